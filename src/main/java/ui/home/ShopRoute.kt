package ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.result.SuccessResult
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.shop.R
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import diet.api.continuation.ShopRepository
import org.koin.core.context.GlobalContext

private const val SHOP_TAG = "categories_shop_navigation"

/**
 * The shop section: loads the centre's category tree, then hosts the shop's categories graph
 * (categories_shop_navigation) with the tree and no selected category as its start destination's
 * arguments, as CategoriesShopActivity does. Shows nothing while the tree loads or when it fails.
 */
@Composable
fun ShopRoute(activity: FragmentActivity) {
    val shopRepository = GlobalContext.get().get<ShopRepository>()
    val categories by produceState<ShopCategoriesDto?>(null) {
        value = (shopRepository.getCategories() as? SuccessResult<ShopCategoriesDto>)?.data
    }
    val tree = categories ?: return
    FragmentRoute(activity, SHOP_TAG) {
        NavHostFragment.create(
            R.navigation.categories_shop_navigation, bundleOf(
                CategoriesShopFragment.TAG_CATEGORIES_DATA to tree,
                CategoriesShopFragment.TAG_CATEGORY_SELECTED to null as ShopCategoryItemDto?
            )
        )
    }
}
