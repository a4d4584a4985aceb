/*
 * Shows a shop category's products in a one-column list. onViewCreated reads the selected category
 * and the categories data from the arguments and builds the adapter only when the data is present.
 * It then subscribes the observer, requests the categories, and starts two coroutines: one hides
 * the loader after a minimum time, the other collects product pages. reloadCategories saves the
 * scroll position, requests again and restarts collection, and loadCategoriesData restores that
 * position once. onDestroyView detaches the observer and logs the time spent on screen.
 */
package com.zalnerix.shop.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.listeners.FragmentResultObserver
import app.shop.filter.CategoriesAdapter
import app.shop.filter.ShopHeaderDelegate
import app.tasks.ui.MultiActionCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.R
import databinding.FragmentCategoriesBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import shop.viewmodel.SettingsViewModel
import shop.viewmodel.getProducts
import shop.ui.listeners.CategoriesCollector

class CategoriesShopFragment : Fragment(), ShopHeaderDelegate {

    val viewModel by viewModel<SettingsViewModel>()
    /**
     * Stays null when the categories data argument is missing, and the RecyclerView then has no
     * adapter.
     */
    var adapter: CategoriesAdapter? = null
    private lateinit var navController: NavController
    lateinit var binding: FragmentCategoriesBinding
    private var categoriesData: ShopCategoriesDto? = null
    lateinit var categorySelected: CategorySelectedProperties

    // The number selects which reaction the observer runs
    private val observer = FragmentResultObserver(2, this)
    /**
     * Set only by reloadCategories, then consumed and cleared by the next loadCategoriesData run.
     */
    var layoutManagerState: Parcelable? = null
    val firstLoad = AtomicBoolean(true)
    /**
     * Taken when the fragment instance is built, not when its view is created, so both the loader
     * wait and the logged time count from that moment.
     */
    private val startTimeMillis = System.currentTimeMillis()
    /**
     * Holds the single running product collection; restartLoadJob cancels it before starting
     * another.
     */
    var loadJob: Job? = null
    val categoryChanged = AtomicBoolean(false)

    companion object {
        const val TAG_CATEGORY_SELECTED = "CATEGORY_SELECTED"
        const val TAG_CATEGORIES_DATA = "CATEGORIES_DATA"
        const val defaultTag = 0
    }

    fun showMessage(text: String) {
        // Posting to the main looper lets this run from any thread; the context is read when the
        // post runs.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent container.
        binding = FragmentCategoriesBinding.inflate(layoutInflater)
        binding.data = viewModel.settingsRepository.getLanguage()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        navController = view.findNavController()
        val arguments = arguments
        val categorySelectedArg = arguments?.let {
            BundleCompat.getParcelable(it, TAG_CATEGORY_SELECTED, ShopCategoryItemDto::class.java)
        }
        // Only the category comes from the arguments; the other fields start null, with mode
        // GETPRODUCTS and an empty string.
        categorySelected =
            CategorySelectedProperties(categorySelectedArg, null, null, Pair(ModeShopAdapterTypeEnum.GETPRODUCTS, ""), null)

        categoriesData = arguments?.let {
            BundleCompat.getParcelable(it, TAG_CATEGORIES_DATA, ShopCategoriesDto::class.java)
        }

        binding.ltvCategories.visibility = View.VISIBLE

        adapter = categoriesData?.let {
            CategoriesAdapter(
                delegate = this,
                dataStore = childFragmentManager,
                categorySelected = categorySelected,
                categoriesDto = it,
                currency = viewModel.settingsRepository.getCurrency(),
                // One column: the list is laid out by a LinearLayoutManager below.
                spanCount = 1,
                languageDto = viewModel.settingsRepository.getLanguage(),
                pathDomain = viewModel.settingsRepository.getPathDomain()
            )
        }
        // If no adapter was built, the safe call skips setting the callback as well.
        adapter?.setCallback(MultiActionCallback(15, this))
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.adapter = adapter
        // Bound to the view lifecycle and also removed by hand in onDestroyView.
        viewModel.state.observe(viewLifecycleOwner, observer)

        // The id is null when no selected category was passed.
        viewModel.getShopCategories(categorySelected.category?.id)

        // launchWhenResumed holds the wait until the fragment is resumed and pauses it while it is
        // not.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            waitForCategories()
        }
        restartLoadJob()
    }

    fun restartLoadJob() {
        loadJob?.cancel()
        // Uses the fragment's lifecycleScope rather than the view's, so collection lasts until the
        // fragment is destroyed or the next restart.
        loadJob = lifecycleScope.launch {
            loadCategoriesData()
        }
    }

    fun reloadCategories() {
        binding.ltvCategories.visibility = View.VISIBLE
        // Saved before the new request so the list can return to the same scroll position after it
        // refills.
        layoutManagerState = binding.rvItems.layoutManager?.onSaveInstanceState()
        viewModel.getShopCategories(categorySelected.category?.id)
        restartLoadJob()
    }

    override fun onDestroyView() {
        viewModel.state.removeObserver(observer)
        // Integer division drops the remainder: 2999 ms gives 2 seconds.
        val timeOnScreen = (System.currentTimeMillis() - startTimeMillis) / 1000
        val bundle = Bundle().apply {
            putLong("timeInSeconds", timeOnScreen)
        }
        FirebaseAnalytics.getInstance(requireContext()).logEvent("TimeView_Marketplace_Screen", bundle)
        super.onDestroyView()
    }

    override fun onProductClick(
        product: Product,
    ) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Evnt_Btn_Product_Marketplace", null)
        // A tap made while the current destination lacks this action is ignored instead of
        // throwing from navigate.
        if (navController.currentDestination?.getAction(R.id.navigate_detailsShopProduct) != null) {
            navController.navigate(
                R.id.navigate_detailsShopProduct,
                bundleOf(
                    "idProduct" to product.id,
                )
            )
        }
    }

    // Keeps the loader on screen for at least two seconds after the fragment was created
    private suspend fun waitForCategories() {
        val minimumTimeInMillis = 2000L
        // Worked example: 500 ms after creation the delay is 1500 ms; after 2500 ms the value is
        // -500 and no delay happens.
        val delayer = minimumTimeInMillis - (System.currentTimeMillis() - startTimeMillis)
        if (delayer > 0) {
            delay(delayer)
        }
        // The fragment may have been detached or paused during the delay, so the loader is hidden
        // only if it is still added and resumed.
        if (isAdded && isResumed) {
            binding.ltvCategories.visibility = View.GONE
        }
    }

    private suspend fun loadCategoriesData() {
        // Runs before collection starts so the saved position is applied once and then dropped.
        layoutManagerState?.let {
            binding.rvItems.layoutManager?.onRestoreInstanceState(it)
            layoutManagerState = null
        }
        // The selection's product pages go to the list until the next restart cancels this job.
        viewModel.getProducts(categorySelected).collect(CategoriesCollector(this, 0))
    }
}
