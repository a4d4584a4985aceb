/*
 * Hosts the product screen's navigation flow. It inflates its layout and checks that the nav host
 * container exists, then takes the nav host's controller, whose graph comes from the layout. It
 * then moves on to the product destination with the product id from the activity's nav args, but
 * only if the current destination declares that action.
 */
package com.zalnerix.shop.ui.activities

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.viewbinding.ViewBindings
import app.shop.action.ShopProductAction
import com.zalnerix.shop.R
import ui.scale.FontScaleBaseActivity

class ShopProductActivity : FontScaleBaseActivity() {

    /**
     * Resolved lazily from the activity's intent extras on first access.
     */
    private val viewModel by navArgs<ShopProductAction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.shop_product_activity, null, false)
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.navigation_shop_main_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.navigation_shop_main_fragment)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        setContentView(view as CoordinatorLayout)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigation_shop_main_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val args = viewModel
        // If the current destination has no shopProduct action, nothing is navigated and the start
        // destination stays on screen; calling navigate with an action it lacks would throw.
        if (navController.currentDestination?.getAction(R.id.shopProduct) != null) {
            val bundle = Bundle()
            // The key matches the "idProduct" argument name that the category list also uses when
            // it opens a product.
            bundle.putInt("idProduct", args.idProduct)
            navController.navigate(R.id.shopProduct, bundle)
        }
    }
}
