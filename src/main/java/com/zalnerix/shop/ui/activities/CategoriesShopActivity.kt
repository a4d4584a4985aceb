/*
 * Hosts the categories shop navigation flow. It inflates the layout and fails early if the nav
 * host container is missing, then sets the categories graph. The categories data and the selected
 * category from the activity's nav args go into the graph's start arguments under the two keys
 * that CategoriesShopFragment reads back in onViewCreated.
 */
package com.zalnerix.shop.ui.activities

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.viewbinding.ViewBindings
import app.shop.action.ChatAction
import com.zalnerix.shop.R
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import ui.scale.FontScaleBaseActivity

class CategoriesShopActivity : FontScaleBaseActivity() {

    /**
     * Read lazily from the activity's intent extras, so it is first resolved inside onCreate when
     * setGraph needs it.
     */
    private val viewModel by navArgs<ChatAction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.main_shop_activity, null, false)
        // Without the container there is no NavHostFragment to look up below, so this throws with
        // the resource name instead of failing later on the cast.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.navigation_shop_main_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.navigation_shop_main_fragment)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
        // ClassCastException here.
        setContentView(view as CoordinatorLayout)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigation_shop_main_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Passing the bundle with setGraph makes these two values the start destination's
        // arguments; both keys must match the constants used by the fragment.
        navController.setGraph(
            R.navigation.categories_shop_navigation, bundleOf(
                CategoriesShopFragment.TAG_CATEGORIES_DATA to viewModel.categoriesData,
                CategoriesShopFragment.TAG_CATEGORY_SELECTED to viewModel.categorySelected
            )
        )
    }
}
