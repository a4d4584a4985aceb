/*
 * Shows a shop panel in the diary with a load-more button, and opens a product detail screen when
 * a product is clicked. bindView takes the inflated ComponentShopBinding, shows the status and
 * panel areas, hides the list and action card, and wires the button to clickListener. start
 * subscribes observer to the view model's events for the lifetime of lifecycleOwner and launches
 * RecommendedProductsCoroutine. start does not read binding, so start and bindView can run in
 * either order.
 */
package app.diary

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.chat.nav.FragmentStateObserver
import app.home.viewmodel.RecommendedProductsCoroutine
import app.home.viewmodel.ShopViewModel
import androidx.navigation.NavController
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.databinding.ComponentShopBinding
import listeners.ShopProductListener
import actions.ClickAction
import app.diary.base.DiaryComponent
import com.zalnerix.R
import kotlinx.coroutines.launch

internal class ShopComponent(
    val lifecycleOwner: LifecycleOwner,
    val navController: NavController,
    val shopDiaryViewModel: ShopViewModel,
) : DiaryComponent, ShopProductListener {

    /**
     * Set only by bindView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: ComponentShopBinding
    val observer = FragmentStateObserver(6, this)
    val clickListener = ClickAction(14, this)

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.SHOP
    }

    override fun start() {
        shopDiaryViewModel.events.observe(lifecycleOwner, observer)
        // The coroutine runs in viewModelScope, so it is cancelled with the view model rather than
        // with lifecycleOwner, and each call to start launches a new one.
        shopDiaryViewModel.viewModelScope.launch { shopDiaryViewModel.RecommendedProductsCoroutine() }
    }

    override fun bindView(view: Any?) {
        // A null or differently typed view makes this cast throw.
        binding = view as ComponentShopBinding
        binding.statusBinding.root.visibility = VISIBLE
        binding.panelLayout.visibility = VISIBLE
        binding.recyclerView.visibility = GONE
        binding.actionBinding.materialCard.visibility = GONE
        binding.statusBinding.itemButtonWithIcon.setOnClickListener(clickListener)
        (binding.statusBinding.itemButtonWithIcon.findViewById<View>(R.id.buttonText) as TextView).text =
            binding.rootView.context.getString(R.string.top_sales_load_more)
        binding.statusBinding.root.visibility = VISIBLE
    }

    override fun onProductClick(product: Product) {
        // Navigate only when the current destination defines this action
        val currentDestination = navController.currentDestination
        if (currentDestination != null && currentDestination.getAction(R.id.purchaseDetailToShopProductDetail) != null) {
            // For a product with id 42, the bundle holds idProduct = 42.
            val bundle = Bundle().apply { putInt("idProduct", product.id) }
            navController.navigate(R.id.purchaseDetailToShopProductDetail, bundle)
        }
    }
}
