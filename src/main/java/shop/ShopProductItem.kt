package shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.shop.Product

/** A product of the shop's grid: its name and price; a tap hands the product to onProductClick. */
@Composable
fun ShopProductItem(product: Product, onProductClick: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val onClick = onProductClick as (Product) -> Any?
    Column(Modifier.clickable { onClick(product) }.padding(8.dp)) {
        Text(product.name.orEmpty())
        Text(product.priceProduct?.price?.toString().orEmpty())
    }
}
