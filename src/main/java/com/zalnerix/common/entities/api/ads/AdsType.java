/*
 * Two ad kinds with fixed integer ids, SECTION as 0 and WEB as 1, read through getId; getEntries
 * returns both in declaration order.
 */
package com.zalnerix.common.entities.api.ads;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdsType {
    SECTION(0),
    WEB(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    AdsType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
