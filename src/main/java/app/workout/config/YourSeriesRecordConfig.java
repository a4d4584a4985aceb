/*
 * Mutable record of one series result: volume and intensity, each as a text value plus an enum
 * type, a numeric total and an optional completion date. It declares no constructor, so fields
 * start as null or 0.0 and are assigned directly. equals, hashCode and toString read all six.
 */
package app.workout.config;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

public final class YourSeriesRecordConfig {
    public String volumenValue;

    public WorkoutVolumenType volumenType;

    public String intensityValue;

    public WorkoutIntensityType intensityType;

    /**
     * Compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 count as different.
     */
    public double totalValue;

    public String dateCompleted;


    /**
     * Fields are checked in declaration order, and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        boolean result = other instanceof YourSeriesRecordConfig;
        if (!result) {
            return false;
        } else {
            YourSeriesRecordConfig that = (YourSeriesRecordConfig) other;
            result = Intrinsics.areEqual(this.volumenValue, that.volumenValue);
            if (!result) {
                return false;
            } else if (this.volumenType != that.volumenType) {
                return false;
            } else {
                result = Intrinsics.areEqual(this.intensityValue, that.intensityValue);
                if (!result) {
                    return false;
                } else if (this.intensityType != that.intensityType) {
                    return false;
                } else {
                    int comparison = Double.compare(this.totalValue, that.totalValue);
                    if (comparison != 0) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.dateCompleted, that.dateCompleted);
                    }
                }
            }
        }
    }


    /**
     * volumenValue, volumenType and intensityType are dereferenced directly, so hashing before
     * they are set throws NullPointerException; only dateCompleted may be null here, and then it
     * adds 0.
     */
    public int hashCode() {
        int i = this.volumenValue.hashCode() * 31;
        int part = this.volumenType.hashCode();
        i = (i + part) * 31;
        i = A.a_2.b(this.intensityValue, i, 31);
        part = this.intensityType.hashCode();
        i = (i + part) * 31;
        i = h.d_2.e(this.totalValue, i, 31);
        String string = this.dateCompleted;
        return i + (string == null ? 0 : string.hashCode());
    }


    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YourSeriesRecordConfig(volumenValue=");
        sb.append(this.volumenValue);
        sb.append(", volumenType=");
        sb.append(this.volumenType);
        sb.append(", intensityValue=");
        sb.append(this.intensityValue);
        sb.append(", intensityType=");
        sb.append(this.intensityType);
        sb.append(", totalValue=");
        sb.append(this.totalValue);
        sb.append(", dateCompleted=");
        sb.append(this.dateCompleted);
        sb.append(")");
        return sb.toString();
    }
}
