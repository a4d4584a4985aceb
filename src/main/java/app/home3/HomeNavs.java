/*
 * Value pair of the home menu's primary and secondary entry lists, compared, hashed and printed by
 * both lists in order.
 */
package app.home3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavs {
    public final List navsPrimary;
    public final List navsSecundary;

    public HomeNavs(List navsPrimary, List navsSecundary) {
        this.navsPrimary = navsPrimary;
        this.navsSecundary = navsSecundary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeNavs)) {
            return false;
        }
        HomeNavs other = (HomeNavs) o;
        if (!Intrinsics.areEqual(navsPrimary, other.navsPrimary)) {
            return false;
        }
        if (!Intrinsics.areEqual(navsSecundary, other.navsSecundary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 × primary hash + secondary hash. Unlike equals, it calls hashCode
        // directly, so a null list throws NullPointerException here.
        int hash = navsPrimary.hashCode() * 31;
        return navsSecundary.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "HomeNavs(navsPrimary=" + navsPrimary + ", navsSecundary=" + navsSecundary + ")";
    }
}
