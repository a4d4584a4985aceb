/*
 * At class load, builds a table that turns each ProfileTabCustomizationType ordinal into a case
 * number from 1 to 12 for a switch on that type. Each entry is written inside its own try. A
 * constant missing from the enum at run time raises NoSuchFieldError and leaves its slot at 0
 * instead of failing the whole class.
 */
package healthtest.ui;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;

// Maps each type's ordinal to a switch case index.
public abstract class ProfileTabTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType;

    static {
        // Sized from values(), so every ordinal has a slot. Types not listed below, and any that
        // throw, keep the default 0, which matches no case number.
        int[] is = new int[ProfileTabCustomizationType.values().length];
        try {
            // Example: if WEIGING_HISTORY had ordinal 3, is[3] would become 1 and a switch on the
            // table value would run its case 1.
            is[ProfileTabCustomizationType.WEIGING_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.PAR_Q.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.FOLLOW_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.NUTRITION_ANALYSIS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.MICROFIT_BATTERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.MEASUREMENTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.ROCKPORT_TEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.COOPER_TEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.FLEXIBILITY_TEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.VO2_MAX_TEST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.ONE_RM_TEST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileTabCustomizationType.BLOOD_PRESSURE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is filled, and class initialization finishes before
        // other code can read the field.
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType = is;
    }
}
