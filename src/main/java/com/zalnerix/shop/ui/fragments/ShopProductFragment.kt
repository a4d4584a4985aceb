/*
 * Shows one product's details. It reads idProduct from the nav args and hooks two
 * ShopProductObserver instances, differing only by their number, to the view model's details and
 * highlights states. It then requests that product in the view model's scope. Tapping another
 * product does not navigate: it hides the list, shows the loader and loads the new product into
 * this same fragment. Both observers are removed in onDestroyView.
 */
package com.zalnerix.shop.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.shop.filter.ProductActionListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.shop.Product
import databinding.FragmentShopProductBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import shop.ui.listeners.ShopProductFragmentArgs
import shop.ui.listeners.ShopProductObserver
import shop.viewmodel.ProductDetailsViewModel

class ShopProductFragment : Fragment(), ProductActionListener {

    val viewModel by viewModel<ProductDetailsViewModel>()
    private val navArgs by navArgs<ShopProductFragmentArgs>()
    var navController: NavController? = null
    lateinit var binding: FragmentShopProductBinding

    // The number selects which reaction the observer runs
    private val stateObserver = ShopProductObserver(this, 0)
    private val errorObserver = ShopProductObserver(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment instance, not each time its view is rebuilt.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Marketplace_Screen", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentShopProductBinding.inflate(layoutInflater)
        binding.dataLanguage = viewModel.settingsRepository.getLanguage()
        binding.dataCurrency = viewModel.settingsRepository.getPathDomain()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        navController = view.findNavController()
        // Both observers are tied to the view lifecycle and are also removed explicitly in
        // onDestroyView.
        viewModel.detailsState.observe(viewLifecycleOwner, stateObserver)
        viewModel.highlightsState.observe(viewLifecycleOwner, errorObserver)

        val idProduct = navArgs.idProduct
        // Launched in viewModelScope, so the request ends with the view model rather than with
        // this view.
        viewModel.viewModelScope.launch {
            viewModel.getProduct(idProduct)
        }
    }

    override fun onDestroyView() {
        viewModel.detailsState.removeObserver(stateObserver)
        viewModel.highlightsState.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onProductClick(product: Product) {
        // The list is hidden and the loader shown before the new product is requested.
        binding.pvItems.visibility = View.GONE
        binding.ltvProductDetail.visibility = View.VISIBLE

        val id = product.id
        // Each tap starts a separate request, and earlier ones are not cancelled.
        viewModel.viewModelScope.launch {
            viewModel.getProduct(id)
        }
    }

    companion object {
        const val defaultTag = 0
    }
}
