/*
 * Immutable UI state for the health-connect screen: five flags that are compared, hashed and
 * printed field by field. The short constructor always leaves loading and navToSelectPermission
 * false, and lets bits of mask reset the other three.
 */
package healthconnect;

import animation.BooleanHash;

import app.common.hashing.DoubleHashUtils;

public final class HealthConnectState {
    public final boolean loading;
    public final boolean navToHealthConnectDownload;
    public final boolean navToSelectPermission;
    public final boolean onCloseActivity;
    public final boolean onRequestPermission;

    /**
     * Bits 2, 8 and 16 of mask reset navToHealthConnectDownload, onCloseActivity and
     * onRequestPermission to false. Bits 1 and 4 change nothing, because loading and
     * navToSelectPermission are passed as false anyway. Mask 31 gives all five false.
     */
    public HealthConnectState(boolean navToHealthConnectDownload, boolean onCloseActivity, boolean onRequestPermission, int mask) {
        this(false, (mask & 2) != 0 ? false : navToHealthConnectDownload, false, (mask & 8) != 0 ? false : onCloseActivity, (mask & 16) != 0 ? false : onRequestPermission);
    }

    public HealthConnectState(boolean loading, boolean navToHealthConnectDownload, boolean navToSelectPermission, boolean onCloseActivity, boolean onRequestPermission) {
        this.loading = loading;
        this.navToHealthConnectDownload = navToHealthConnectDownload;
        this.navToSelectPermission = navToSelectPermission;
        this.onCloseActivity = onCloseActivity;
        this.onRequestPermission = onRequestPermission;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthConnectState)) {
            return false;
        }
        final HealthConnectState healthConnectState = (HealthConnectState) obj;
        if (this.loading != healthConnectState.loading) {
            return false;
        }
        if (this.navToHealthConnectDownload != healthConnectState.navToHealthConnectDownload) {
            return false;
        }
        if (this.navToSelectPermission != healthConnectState.navToSelectPermission) {
            return false;
        }
        if (this.onCloseActivity != healthConnectState.onCloseActivity) {
            return false;
        }
        // The last flag decides the result once the first four match.
        return this.onRequestPermission == healthConnectState.onRequestPermission;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with 31 as the multiplier, in the order equals compares them, so
        // equal states hash equally.
        int result = Boolean.hashCode(this.loading) * 31;
        result = BooleanHash.combine(this.navToHealthConnectDownload, result, 31);
        result = BooleanHash.combine(this.navToSelectPermission, result, 31);
        result = BooleanHash.combine(this.onCloseActivity, result, 31);
        return Boolean.hashCode(this.onRequestPermission) + result;
    }

    @Override
    public final String toString() {
        // Prints the five flags in constructor order, ending with the closing parenthesis.
        final StringBuilder sb = new StringBuilder();
        sb.append("HealthConnectState(loading=");
        sb.append(this.loading);
        sb.append(", navToHealthConnectDonwload=");
        sb.append(this.navToHealthConnectDownload);
        sb.append(", navToSelectPermission=");
        sb.append(this.navToSelectPermission);
        sb.append(", onCloseActivity=");
        sb.append(this.onCloseActivity);
        sb.append(", onRequestPermission=");
        return DoubleHashUtils.appendAndBuild(sb, this.onRequestPermission, ")");
    }
}
