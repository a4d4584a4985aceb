/*
 * Carries the single required navigation argument idProduct for the product screen, read from a
 * Bundle and compared by value.
 */
package shop.ui.listeners;

import app.common.repository.ComposeRuntimeKt;

import android.os.Bundle;

import animation.BooleanHash;

public final class ShopProductFragmentArgs implements androidx.navigation.NavArgs {
    public final int idProduct;

    public ShopProductFragmentArgs(int i) {
        this.idProduct = i;
    }

    /**
     * The presence check matters because Bundle.getInt returns 0 for a missing key, which could
     * not be told apart from a real id of 0. A missing key throws IllegalArgumentException
     * instead.
     */
    public static final ShopProductFragmentArgs fromBundle(Bundle bundle) {
        if (!BooleanHash.containsArgument(bundle, "bundle", ShopProductFragmentArgs.class, "idProduct")) {
            throw new IllegalArgumentException("Required argument \"idProduct\" is missing and does not have an android:defaultValue");
        }
        return new ShopProductFragmentArgs(bundle.getInt("idProduct"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopProductFragmentArgs)) {
            return false;
        }
        // equals and hashCode both depend only on idProduct, so two instances built with the same
        // id are interchangeable, for example as map keys.
        return this.idProduct == ((ShopProductFragmentArgs) obj).idProduct;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.idProduct);
    }

    @Override
    public final String toString() {
        return ComposeRuntimeKt.appendAndBuild(new StringBuilder("ShopProductFragmentArgs(idProduct="), this.idProduct, ")");
    }
}
