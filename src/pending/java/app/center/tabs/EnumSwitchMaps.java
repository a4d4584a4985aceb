/*
 * Builds int tables once, in the static initializer, that translate enum ordinals into case
 * numbers. Each table is sized to its enum's current values() length, and every slot starts at 0,
 * so an ordinal with no assigned case falls to a switch's default branch. Each assignment sits in
 * its own try block that catches NoSuchFieldError. If a constant is missing from the enum at run
 * time, only that entry is skipped and the rest of the table is still filled.
 */
package app.center.tabs;

import app.training.TrainingAction;

import com.zalnerix.common.entities.api.TypeContact;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType;

// Ordinal lookup tables used by switches over enum values.
public abstract class EnumSwitchMaps {
    /**
     * Indexed by TypeContact.ordinal(). The values 1 to 8 go to CALL, DATE_TECNICAL, WEBSITE,
     * LOCATION, SEND_EMAIL, EXTERNAL_LINK, FACEBOOK and INSTAGRAM in that order, and any other
     * contact type reads 0.
     */
    public static final int[] $SwitchMap$com$zalnerix$common$entities$api$TypeContact;
    /**
     * Holds case 1 at index 2 and case 2 at index 1, and every other slot reads 0.
     */
    public static final int[] $SwitchMap$app$training$TrainingAction;

    static {
        // Case numbers do not depend on ordinals. If WEBSITE had ordinal 0, typeContactMap[0]
        // would still be 3, so a switch keeps matching its case when the enum's constants are
        // reordered.
        int[] typeContactMap = new int[TypeContact.values().length];
        try {
            typeContactMap[TypeContact.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeContactMap[TypeContact.DATE_TECNICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeContactMap[TypeContact.WEBSITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeContactMap[TypeContact.LOCATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeContactMap[TypeContact.SEND_EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeContactMap[TypeContact.EXTERNAL_LINK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeContactMap[TypeContact.FACEBOOK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeContactMap[TypeContact.INSTAGRAM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The table is stored in its field only after all eight entries have been attempted.
        $SwitchMap$com$zalnerix$common$entities$api$TypeContact = typeContactMap;
        int[] trainingActionMap = new int[TrainingAction.values().length];
        try {
            trainingActionMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TrainingAction createTraining = TrainingAction.CREATE_TRAINING;
            trainingActionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] centerTabMap = new int[CenterTabCustomizationType.values().length];
        try {
            centerTabMap[CenterTabCustomizationType.VIRTUALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.ACTIVITIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.QUESTIONNAIRES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.TRAINING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.EXTERNAL_BOOKINGS_SECONDARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.CAPACITY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.EXTERNAL_APP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.SERVICES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.EXTERNAL_BOOKINGS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.NOTIFICATIONS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.FEES.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.REWARDS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.LOYALTY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.CUSTOM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.LESMILLES_INTEGRATION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.T_INNOVA_URL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.POLIWIN_URL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.SPORTRICK_URL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.PROVIS_URL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.GPA_URL.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.CRONOS_URL.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.SPORT_CITY_URL.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.FITNESS_BRAIN_URL.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            centerTabMap[CenterTabCustomizationType.SPORT_CITY_MOSO.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$training$TrainingAction = trainingActionMap;
    }
}
