/*
 * Groups three ConfigBoxData values for the left, center and right positions. Equality and hashing
 * delegate to each box's own equals and hashCode.
 */
package app.ui.config;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigThreeBoxData {
    public final ConfigBoxData leftBox;
    public final ConfigBoxData centerBox;
    public final ConfigBoxData rightBox;

    public ConfigThreeBoxData(ConfigBoxData leftBox, ConfigBoxData centerBox, ConfigBoxData rightBox) {
        this.leftBox = leftBox;
        this.centerBox = centerBox;
        this.rightBox = rightBox;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConfigThreeBoxData)) {
            return false;
        } else {
            ConfigThreeBoxData that = (ConfigThreeBoxData) o;
            if (!Intrinsics.areEqual(this.leftBox, that.leftBox)) {
                return false;
            } else if (!Intrinsics.areEqual(this.centerBox, that.centerBox)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.rightBox, that.rightBox);
            }
        }
    }

    public int hashCode() {
        // Calls each box's hashCode directly, so hashing requires all three boxes to be non-null,
        // even though the constructor and equals accept nulls.
        int result = this.leftBox.hashCode();
        result = result * 31 + this.centerBox.hashCode();
        result = result * 31 + this.rightBox.hashCode();
        return result;
    }

    public String toString() {
        return "ConfigThreeBoxData(leftBox=" + this.leftBox + ", centerBox=" + this.centerBox + ", rightBox=" + this.rightBox + ")";
    }
}
