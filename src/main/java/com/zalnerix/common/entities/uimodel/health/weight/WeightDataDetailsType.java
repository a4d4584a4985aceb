/*
 * Lists nine weight detail kinds, each holding two ints named as an icon and a text resource;
 * WeightDataMapper tags each row it builds with one of these constants.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WeightDataDetailsType {
    WEIGHT(2131231277, 2131953789),
    BODY_FAT(2131231029, 2131952532),
    MUSCLE_MASS(2131231176, 2131953133),
    IMC(2131231132, 2131952969),
    VISCERAL_FAT(2131231270, 2131953755),
    BASAL_METABOLISM(2131231027, 2131952510),
    BONE_MASS(2131231031, 2131952533),
    DIARY_CALORIES(2131231048, 2131952703),
    PORCENTAGE_WATER(2131231273, 2131953283);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private int resourceIcon;
    private int resourceText;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private WeightDataDetailsType(int resourceIcon, int resourceText) {
        this.resourceIcon = resourceIcon;
        this.resourceText = resourceText;
    }

    public final int getResourceIcon() {
        return this.resourceIcon;
    }

    public final int getResourceText() {
        return this.resourceText;
    }

    /**
     * Each enum constant is a single shared instance, so a setter call changes the value that
     * every user of that constant sees until it is set again.
     */
    public final void setResourceIcon(int resourceIcon) {
        this.resourceIcon = resourceIcon;
    }

    public final void setResourceText(int resourceText) {
        this.resourceText = resourceText;
    }
}
