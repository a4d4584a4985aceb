/*
 * Maps four booking outcomes to fixed numeric codes; getId exposes the code, and finding a
 * constant by code means scanning getEntries, as no reverse map is kept.
 */
package com.zalnerix.common.entities.uimodel.services;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BookResponseTypes {
    SUBSCRIBE_OR_BUY_PACK(1131),
    SUBSCRIBE(1130),
    BLOCKED_RESERVE(7006),
    INSUFFICIENT_CREDITS(5312);

    private final int id;

    BookResponseTypes(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
