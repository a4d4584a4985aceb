/*
 * Lists three referral states, each bound to fixed icon, color and text resource ids that a view
 * can read to style an item for that state; the ids are final and have no setters.
 */
package com.zalnerix.common.entities.uimodel.rewards;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReferralType {
    // drawable, color and string resource ids
    DISCHARGE_CONFIRMED(2131231072, 2131099770, 2131952761),
    PROOF_REQUESTED(2131231162, 2131100414, 2131953339),
    PROOF_VALIDATED(2131231161, 2131100411, 2131953340);

    public static EnumEntries getEntries() {
        return entries;
    }

    private final int resourceIcon;
    private final int colorResource;
    private final int resourceText;

    ReferralType(int resourceIcon, int colorResource, int resourceText) {
        this.resourceIcon = resourceIcon;
        this.colorResource = colorResource;
        this.resourceText = resourceText;
    }

    public final int getResourceIcon() {
        return resourceIcon;
    }

    public final int getColorResource() {
        return colorResource;
    }

    public final int getResourceText() {
        return resourceText;
    }

    /**
     * Built once at class load from values(), so getEntries returns one shared list in declaration
     * order: DISCHARGE_CONFIRMED, PROOF_REQUESTED, PROOF_VALIDATED.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
