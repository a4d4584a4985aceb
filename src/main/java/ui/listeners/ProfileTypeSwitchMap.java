/*
 * Builds a table once, at class load, from ProfileType ordinal to case numbers 1 to 5.
 * EditImageClickListener reads it, and there cases 1 and 2 pick the fixed-size crop. Each store is
 * guarded, so a NoSuchFieldError leaves that slot at 0.
 */
package ui.listeners;

import image.edit.ProfileType;

public abstract class ProfileTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Indexed by ProfileType ordinal.
    static {
        // Sized by values() so each ordinal has a slot. Resulting mapping: ordinal 0 to 2, 1 to 1,
        // 2 to 5, 3 to 3, 4 to 4.
        int[] mapping = new int[ProfileType.values().length];
        try {
            ProfileType profileType = ProfileType.PROFILE_TYPE_SHAPE;
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ProfileType profileType = ProfileType.PROFILE_TYPE_SHAPE;
            mapping[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ProfileType profileType = ProfileType.PROFILE_TYPE_SHAPE;
            mapping[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ProfileType profileType = ProfileType.PROFILE_TYPE_SHAPE;
            mapping[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ProfileType profileType = ProfileType.PROFILE_TYPE_SHAPE;
            mapping[2] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
