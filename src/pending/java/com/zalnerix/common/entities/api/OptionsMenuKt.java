/*
 * Holds integer ids for menu options, a fixed display order of those ids, and a replaceable table
 * pairing ids with drawable resources. getItemMenu finds an id's table entry by a linear scan from
 * the start, so the first match wins, and an id with no entry gives null. The table starts with 14
 * entries from the static block, one for each id in the order array. setICONS_MENU can swap in any
 * non-null array.
 */
package com.zalnerix.common.entities.api;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsMenuKt {
    public static final int DIET = 8;
    public static final int EXTERNAL_BOOKING = 14;
    public static final int FEES = 17;
    public static final int LOYALTY = 10;
    public static final int MY_QUESTIONNAIRE = 9;
    public static final int NOTIFICATIONS = 5;
    public static final int OCCUPANCY_LEVEL = 15;
    public static final int REWARDS = 18;
    public static final int SELF_TRAINING = 2;
    public static final int SERVICE_PREMIUM = 16;
    public static final int VIP_ACTIVITIES = 12;
    public static final int RESERVATION = 3;
    /**
     * -1 is an ordinary id here; getItemMenu matches it like any other value.
     */
    public static final int EXTERNAL_APP = -1;
    public static final int VIRTUAL_CLASS = 1;
    private static IconMenu[] ICONS_MENU;
    /**
     * Lists the same 14 ids as the icon table but in a different order; lookups go by id, so the
     * two orders need not agree. The literal 8 equals DIET.
     */
    private static final int[] ID_MENU_OPTIONS = {VIRTUAL_CLASS, RESERVATION, 8, MY_QUESTIONNAIRE, VIP_ACTIVITIES, OCCUPANCY_LEVEL, SELF_TRAINING, EXTERNAL_APP, EXTERNAL_BOOKING, SERVICE_PREMIUM, NOTIFICATIONS, FEES, REWARDS, LOYALTY};

    public static final IconMenu[] getICONS_MENU() {
        return ICONS_MENU;
    }

    public static final void setICONS_MENU(IconMenu[] iconMenus) {
        Intrinsics.checkNotNullParameter(iconMenus, "<set-?>");
        ICONS_MENU = iconMenus;
    }

    static {
        // Several ids share a drawable; for example RESERVATION, EXTERNAL_BOOKING and
        // SERVICE_PREMIUM all use the same resource.
        ICONS_MENU = new IconMenu[]{new IconMenu(VIRTUAL_CLASS, 2131231190), new IconMenu(RESERVATION, 2131231066), new IconMenu(8, 2131231089), new IconMenu(MY_QUESTIONNAIRE, 2131231197), new IconMenu(SELF_TRAINING, 2131231276), new IconMenu(VIP_ACTIVITIES, 2131231106), new IconMenu(EXTERNAL_APP, 2131231106), new IconMenu(EXTERNAL_BOOKING, 2131231066), new IconMenu(OCCUPANCY_LEVEL, 2131231106), new IconMenu(SERVICE_PREMIUM, 2131231066), new IconMenu(NOTIFICATIONS, 2131231181), new IconMenu(FEES, 2131231110), new IconMenu(REWARDS, 2131231072), new IconMenu(LOYALTY, 2131231106)};
    }

    /**
     * Returns the array field itself, so a caller writing into it changes the order for every
     * later reader.
     */
    public static final int[] getID_MENU_OPTIONS() {
        return ID_MENU_OPTIONS;
    }

    /**
     * Example with the starting table: getItemMenu(REWARDS) stops at the entry with id 18, while
     * getItemMenu(7) checks all 14 entries and returns null.
     */
    public static final IconMenu getItemMenu(int id) {
        IconMenu iconMenu;
        IconMenu[] iconMenus = ICONS_MENU;
        int length = iconMenus.length;
        int index = 0;
        while (true) {
            if (index < length) {
                iconMenu = iconMenus[index];
                if (iconMenu.getId() == id) {
                    break;
                }
                index++;
            } else {
                iconMenu = null;
                break;
            }
        }
        return iconMenu;
    }
}
