/*
 * Declares three satisfaction levels, each carrying an id from 0 to 2 and two ints named as image
 * and string resources, all returned unchanged by the getters.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum Satisfaction implements Serializable {
    VERY_DIFFICULT(2131953744, 2131231263, 0),
    FINE(2131952868, 2131231117, 1),
    VERY_EASY(2131953745, 2131231264, 2);

    private final int id;
    private final int resourceImage;
    private final int resourceString;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Arguments arrive as (resourceString, resourceImage, id), which is not the field order; each
     * constant lists them this way, so FINE gets id 1.
     */
    private Satisfaction(int resourceString, int resourceImage, int id) {
        this.resourceString = resourceString;
        this.resourceImage = resourceImage;
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public final int getResourceImage() {
        return this.resourceImage;
    }

    public final int getResourceString() {
        return this.resourceString;
    }
}
