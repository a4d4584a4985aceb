/*
 * A value type pairing a product with its list of highlighted products. Two states are equal when
 * both parts are equal by Intrinsics.areEqual.
 */
package shop.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.shop.Product;

import java.util.ArrayList;

public final class ProductDetailsState {
    public final Product productDetails;
    public final ArrayList productsHighlights;

    public ProductDetailsState(Product product, ArrayList arrayList) {
        // The product must be non-null, but the highlights list is not checked.
        Intrinsics.checkNotNullParameter(product, "productDetails");
        this.productDetails = product;
        this.productsHighlights = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsState)) {
            return false;
        }
        ProductDetailsState productDetailsState = (ProductDetailsState) obj;
        return Intrinsics.areEqual(this.productDetails, productDetailsState.productDetails) && Intrinsics.areEqual(this.productsHighlights, productDetailsState.productsHighlights);
    }

    @Override
    public final int hashCode() {
        // The hash adds the list's hash to 31 times the product's hash; for example, a product
        // hash of 2 and a list hash of 5 give 67.
        return this.productsHighlights.hashCode() + (this.productDetails.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductDetails(productDetails=" + this.productDetails + ", productsHighlights=" + this.productsHighlights + ")";
    }
}
