/*
 * Carries the induction screen's single navigation argument, isHomeNav, and rebuilds it from a
 * Bundle. equals, hashCode and toString depend only on that flag.
 */
package app.forms.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import bundles.BundleArgs;

public final class InductionFormFragmentArgs implements NavArgs {
    public final boolean isHomeNav;

    public InductionFormFragmentArgs(boolean isHomeNav) {
        this.isHomeNav = isHomeNav;
    }

    /**
     * When BundleArgs.hasKey reports the key absent, the flag defaults to false. An empty bundle
     * therefore yields args equal to new InductionFormFragmentArgs(false).
     */
    public static final InductionFormFragmentArgs fromBundle(Bundle bundle) {
        boolean isHomeNav;
        if (BundleArgs.hasKey(bundle, "bundle", InductionFormFragmentArgs.class, "isHomeNav")) {
            isHomeNav = bundle.getBoolean("isHomeNav");
        } else {
            isHomeNav = false;
        }
        return new InductionFormFragmentArgs(isHomeNav);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InductionFormFragmentArgs)) {
            return false;
        }
        InductionFormFragmentArgs that = (InductionFormFragmentArgs) object;
        return this.isHomeNav == that.isHomeNav;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isHomeNav);
    }

    @Override
    public final String toString() {
        return "InductionFormFragmentArgs(isHomeNav=" + this.isHomeNav + ")";
    }
}
