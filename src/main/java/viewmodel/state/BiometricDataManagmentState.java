/*
 * Immutable snapshot of the biometric settings screen: a loading flag, whether the permission is
 * active and the initial data flag, with value-based equals, hashCode and toString.
 */
package viewmodel.state;

import animation.BooleanHash;

import text.DoubleHashUtils;

public final class BiometricDataManagmentState {

    public final boolean loading;
    public final boolean isActivePermission;
    public final boolean initData;

    public BiometricDataManagmentState(boolean loading, boolean isActivePermission, boolean initData) {
        this.loading = loading;
        this.isActivePermission = isActivePermission;
        this.initData = initData;
    }

    /**
     * Compares the three booleans in field order and returns false at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricDataManagmentState)) {
            return false;
        }
        BiometricDataManagmentState biometricDataManagmentState = (BiometricDataManagmentState) obj;
        if (this.loading != biometricDataManagmentState.loading) {
            return false;
        }
        if (this.isActivePermission != biometricDataManagmentState.isActivePermission) {
            return false;
        }
        return this.initData == biometricDataManagmentState.initData;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a non-loading state starts
        // from 1237 * 31 = 38347 before isActivePermission is combined and initData added.
        return Boolean.hashCode(this.initData) + BooleanHash.combineHash(this.isActivePermission, Boolean.hashCode(this.loading) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BiometricDataManagmentState(loading=");
        builder.append(this.loading);
        builder.append(", isActivePermission=");
        builder.append(this.isActivePermission);
        builder.append(", initData=");
        // The last value and the closing parenthesis are appended through
        // DoubleHashUtils.appendWithSuffix, and its return value is the resulting string.
        return DoubleHashUtils.appendWithSuffix(builder, this.initData, ")");
    }
}
