/*
 * Builds, once when the class is initialized, a table that turns each WeightDataDetailsType
 * constant's ordinal into a fixed case number from 1 to 9. Code that switches on the enum through
 * this table keeps working even if the constants are reordered.
 */
package app.healthtest;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

public abstract class WeightDetailsTypeMapping {
    /**
     * The table is indexed by ordinal. For example, BODY_FAT's slot holds 3, and slots for
     * constants not listed here stay at 0.
     */
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType;

    static {
        // It is sized from the enum's current constant count, so every ordinal is a valid index.
        int[] iArr = new int[WeightDataDetailsType.values().length];
        // Each assignment is guarded separately. If a constant is missing at run time,
        // NoSuchFieldError leaves its slot at 0 and the remaining entries still get filled.
        try {
            iArr[WeightDataDetailsType.WEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[WeightDataDetailsType.MUSCLE_MASS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[WeightDataDetailsType.BODY_FAT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[WeightDataDetailsType.BONE_MASS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[WeightDataDetailsType.PORCENTAGE_WATER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[WeightDataDetailsType.BASAL_METABOLISM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[WeightDataDetailsType.VISCERAL_FAT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[WeightDataDetailsType.IMC.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[WeightDataDetailsType.DIARY_CALORIES.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        // The table is published only after every slot has been set.
        $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType = iArr;
    }
}
