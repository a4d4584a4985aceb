/*
 * Round-trips one required product id through a Bundle under the key "idProduct".
 */
package app.shop.action

import android.os.Bundle
import androidx.navigation.NavArgs

/** ShopProductActivity's arguments (Safe Args form): the product to show. */
data class ShopProductAction(val idProduct: Int) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("idProduct", idProduct) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopProductAction {
            bundle.classLoader = ShopProductAction::class.java.classLoader
            // getInt returns 0 for a missing key, so without this check an absent argument would
            // quietly open product 0 instead of failing with IllegalArgumentException.
            require(bundle.containsKey("idProduct")) { "Required argument \"idProduct\" is missing and does not have an android:defaultValue" }
            return ShopProductAction(bundle.getInt("idProduct"))
        }
    }
}
