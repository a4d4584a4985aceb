/*
 * Immutable UI state for the health-connect home screen: six flags plus today's activity and sleep
 * data maps. Equality, hash and text form cover all eight fields. HealthConnectHomeViewModel
 * builds a new instance for each emission instead of changing an existing one.
 */
package healthconnect;

import animation.BooleanHash;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class HealthConnectHomeState {
    public final boolean isConnected;
    public final boolean isLoading;
    public final boolean isPermissionRequested;
    public final boolean navToHealthConnectDownload;
    public final boolean navToSelectPermission;
    public final boolean onRequestPermission;
    public final Map todayActivityData;
    public final Map todaySleepData;

    /**
     * Bit 1 of mask forces isLoading to false; every other flag starts false and both maps start
     * empty. With mask 255, as the home view model uses, everything is false and empty.
     */
    public HealthConnectHomeState(boolean isLoading, int mask) {
        this((mask & 1) != 0 ? false : isLoading, false, false, false, false, false, MapsKt.emptyMap(), MapsKt.emptyMap());
    }

    public HealthConnectHomeState(boolean isLoading, boolean isConnected, boolean isPermissionRequested, boolean navToHealthConnectDownload, boolean navToSelectPermission, boolean onRequestPermission, Map todayActivityData, Map todaySleepData) {
        // Both maps are required non-null; no data is represented by an empty map.
        Intrinsics.checkNotNullParameter(todayActivityData, "todayActivityData");
        Intrinsics.checkNotNullParameter(todaySleepData, "todaySleepData");
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.isPermissionRequested = isPermissionRequested;
        this.navToHealthConnectDownload = navToHealthConnectDownload;
        this.navToSelectPermission = navToSelectPermission;
        this.onRequestPermission = onRequestPermission;
        this.todayActivityData = todayActivityData;
        this.todaySleepData = todaySleepData;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthConnectHomeState)) {
            return false;
        }
        final HealthConnectHomeState healthConnectHomeState = (HealthConnectHomeState) obj;
        if (this.isLoading != healthConnectHomeState.isLoading) {
            return false;
        }
        if (this.isConnected != healthConnectHomeState.isConnected) {
            return false;
        }
        if (this.isPermissionRequested != healthConnectHomeState.isPermissionRequested) {
            return false;
        }
        if (this.navToHealthConnectDownload != healthConnectHomeState.navToHealthConnectDownload) {
            return false;
        }
        if (this.navToSelectPermission != healthConnectHomeState.navToSelectPermission) {
            return false;
        }
        if (this.onRequestPermission != healthConnectHomeState.onRequestPermission) {
            return false;
        }
        // Maps compare by content through Intrinsics.areEqual, so two states with equal entries
        // are equal even when the map instances differ.
        if (!Intrinsics.areEqual((Object) this.todayActivityData, (Object) healthConnectHomeState.todayActivityData)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.todaySleepData, (Object) healthConnectHomeState.todaySleepData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with 31 as the multiplier, in the same order equals checks them, so
        // equal states give equal hashes.
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = BooleanHash.combine(this.isConnected, result, 31);
        result = BooleanHash.combine(this.isPermissionRequested, result, 31);
        result = BooleanHash.combine(this.navToHealthConnectDownload, result, 31);
        result = BooleanHash.combine(this.navToSelectPermission, result, 31);
        result = BooleanHash.combine(this.onRequestPermission, result, 31);
        result = (this.todayActivityData.hashCode() + result) * 31;
        return this.todaySleepData.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all eight fields in the order of the full constructor's parameters.
        return "HealthConnectHomeState(isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", isPermissionRequested=" + this.isPermissionRequested + ", navToHealthConnectDonwload=" + this.navToHealthConnectDownload + ", navToSelectPermission=" + this.navToSelectPermission + ", onRequestPermission=" + this.onRequestPermission + ", todayActivityData=" + this.todayActivityData + ", todaySleepData=" + this.todaySleepData + ")";
    }
}
