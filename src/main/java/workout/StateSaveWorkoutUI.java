/*
 * Immutable snapshot of the save-workout screen: loading and error flags, an optional
 * FragmentHost, an optional image Uri, the workout data and a saved-confirmation flag. View models
 * build a new instance on each change and set it on a MutableStateFlow, whose equality check skips
 * values equal to the current one. equals therefore decides which updates reach collectors.
 */
package workout;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.ui3.FragmentHost;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import animation.BooleanHash;

import text.DoubleHashUtils;

public final class StateSaveWorkoutUI {
    public final Uri imageUri;
    public final boolean loading;
    public final MyWorkoutTemplate myWorkoutData;
    public final boolean onSavedWorktoutConfirm;
    public final FragmentHost permissions;
    public final boolean saveError;

    // bits of i select the defaults of the matching arguments
    public StateSaveWorkoutUI(boolean loading, boolean saveError, FragmentHost fragmentHost, Uri uri, MyWorkoutTemplate myWorkoutData, boolean onSavedWorktoutConfirm, int i) {
        // With mask 63, every argument is replaced: false flags, null host and uri, and a new
        // MyWorkoutTemplate. With mask 32, as the view models pass, only onSavedWorktoutConfirm is
        // forced to false.
        if ((i & 1) != 0) {
            loading = false;
        }
        if ((i & 2) != 0) {
            saveError = false;
        }
        if ((i & 4) != 0) {
            fragmentHost = null;
        }
        if ((i & 8) != 0) {
            uri = null;
        }
        if ((i & 16) != 0) {
            myWorkoutData = new MyWorkoutTemplate();
        }
        // The check runs after the bit-16 default, so a null template passes only when bit 16 is
        // set; otherwise it throws.
        Intrinsics.checkNotNullParameter(myWorkoutData, "myWorkoutData");
        if ((i & 32) != 0) {
            onSavedWorktoutConfirm = false;
        }
        this.loading = loading;
        this.saveError = saveError;
        this.permissions = fragmentHost;
        this.imageUri = uri;
        this.myWorkoutData = myWorkoutData;
        this.onSavedWorktoutConfirm = onSavedWorktoutConfirm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateSaveWorkoutUI)) {
            return false;
        }
        StateSaveWorkoutUI stateSaveWorkoutUI = (StateSaveWorkoutUI) other;
        // permissions is compared by identity, unlike imageUri and myWorkoutData, which use
        // equals; two states holding equal but distinct hosts count as different.
        if (this.loading != stateSaveWorkoutUI.loading || this.saveError != stateSaveWorkoutUI.saveError || this.permissions != stateSaveWorkoutUI.permissions || !Intrinsics.areEqual(this.imageUri, stateSaveWorkoutUI.imageUri) || !Intrinsics.areEqual(this.myWorkoutData, stateSaveWorkoutUI.myWorkoutData) || this.onSavedWorktoutConfirm != stateSaveWorkoutUI.onSavedWorktoutConfirm) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash field by field with multiplier 31. A null host or uri adds 0, and
        // onSavedWorktoutConfirm is added last without a further multiply.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        int iHashCode2 = BooleanHash.combine(this.saveError, hashCode, 31);
        FragmentHost fragmentHost = this.permissions;
        int iHashCode3 = (iHashCode2 + (fragmentHost == null ? 0 : fragmentHost.hashCode())) * 31;
        Uri uri = this.imageUri;
        int iHashCode4 = (iHashCode3 + (uri != null ? uri.hashCode() : 0)) * 31;
        int iHashCode5 = (this.myWorkoutData.hashCode() + iHashCode4) * 31;
        return Boolean.hashCode(this.onSavedWorktoutConfirm) + iHashCode5;
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order; the last value and the closing parenthesis are
        // added by DoubleHashUtils.appendAndBuild.
        StringBuilder sb = new StringBuilder("StateSaveWorkoutUI(loading=");
        sb.append(this.loading);
        sb.append(", saveError=");
        sb.append(this.saveError);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", myWorkoutData=");
        sb.append(this.myWorkoutData);
        sb.append(", onSavedWorktoutConfirm=");
        return DoubleHashUtils.appendAndBuild(sb, this.onSavedWorktoutConfirm, ")");
    }
}
