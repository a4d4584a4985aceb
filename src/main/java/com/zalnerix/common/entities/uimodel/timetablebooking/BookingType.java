/*
 * Gives each booking type a numeric id that is not its ordinal: ids skip 2 and 6, so
 * VIPACTIVITIESURL has ordinal 10 but id 12, and conversions must go through getId, not ordinal().
 */
package com.zalnerix.common.entities.uimodel.timetablebooking;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BookingType {
    NONE(0),
    PROVIS(1),
    TINNOVA(3),
    ZALNERIX(4),
    SANO(5),
    SPORTCONSULTING(7),
    POLIWIN(8),
    SPORTRICK(9),
    FITCLOUD(10),
    TANKUAM(11),
    VIPACTIVITIESURL(12),
    PROVISHMAC(13),
    RECREAR(14),
    VOUTTERDS(15);

    private final int id;

    BookingType(int id) {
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
