/*
 * Holds the two primitive navigation arguments of the register activity logs calendar screen,
 * subFilterId and timeInMillis, and both are required. fromBundle reads subFilterId first and
 * throws on the first missing key. equals, hashCode and toString compare, combine and print both
 * values.
 */
package app.navigation.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import animation.U_2;

public final class RegisterActivityLogsInCalendarFragmentArgs implements NavArgs {
    public final int subFilterId;
    public final long timeInMillis;

    public RegisterActivityLogsInCalendarFragmentArgs(int subFilterId, long timeInMillis) {
        this.subFilterId = subFilterId;
        this.timeInMillis = timeInMillis;
    }

    public static final RegisterActivityLogsInCalendarFragmentArgs fromBundle(Bundle bundle) {
        if (!U_2.x(bundle, "bundle", RegisterActivityLogsInCalendarFragmentArgs.class, "subFilterId")) {
            throw new IllegalArgumentException("Required argument \"subFilterId\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getInt falls back to 0 when the stored value is not an int, even though the key
        // itself was found.
        int subFilterId = bundle.getInt("subFilterId");
        if (!bundle.containsKey("timeInMillis")) {
            throw new IllegalArgumentException("Required argument \"timeInMillis\" is missing and does not have an android:defaultValue");
        }
        long timeInMillis = bundle.getLong("timeInMillis");
        return new RegisterActivityLogsInCalendarFragmentArgs(subFilterId, timeInMillis);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegisterActivityLogsInCalendarFragmentArgs)) {
                return false;
            }
            RegisterActivityLogsInCalendarFragmentArgs registerActivityLogsInCalendarFragmentArgs = (RegisterActivityLogsInCalendarFragmentArgs) obj;
            // Both primitives are compared by value; a difference in either one makes the args
            // unequal.
            if (this.subFilterId != registerActivityLogsInCalendarFragmentArgs.subFilterId || this.timeInMillis != registerActivityLogsInCalendarFragmentArgs.timeInMillis) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The Integer hash times 31, plus the Long hash. For example, subFilterId 13 and
        // timeInMillis 5 give 13*31 + 5 = 408.
        return Long.hashCode(this.timeInMillis) + (Integer.hashCode(this.subFilterId) * 31);
    }

    public String toString() {
        return "RegisterActivityLogsInCalendarFragmentArgs(subFilterId=" + this.subFilterId + ", timeInMillis=" + this.timeInMillis + ")";
    }
}
