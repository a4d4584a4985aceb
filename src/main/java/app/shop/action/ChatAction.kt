/*
 * Carries two optional values between screens as a Bundle. toBundle writes them under
 * "categoriesData" and "categorySelected", and fromBundle reads those same keys back, so the key
 * strings in both methods must stay in step.
 */
package app.shop.action

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/**
 * CategoriesShopActivity's arguments (Safe Args form): the shop's category tree and the category
 * to open (both optional).
 */
data class ChatAction(
    val categoriesData: ShopCategoriesDto? = null,
    val categorySelected: ShopCategoryItemDto? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("categoriesData", categoriesData)
        putParcelable("categorySelected", categorySelected)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatAction {
            // The class loader is set before any read so the parcelables can be rebuilt from the
            // app's classes. A key that is absent, or was written as null, reads back as null,
            // which matches the constructor's defaults.
            bundle.classLoader = ChatAction::class.java.classLoader
            return ChatAction(
                BundleCompat.getParcelable(bundle, "categoriesData", ShopCategoriesDto::class.java),
                BundleCompat.getParcelable(bundle, "categorySelected", ShopCategoryItemDto::class.java)
            )
        }
    }
}
