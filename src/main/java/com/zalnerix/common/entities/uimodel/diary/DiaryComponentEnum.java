/*
 * Names nine diary components, each with an int value equal to its position, from 0 for HEADER to
 * 8 for REWARDS.
 */
package com.zalnerix.common.entities.uimodel.diary;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DiaryComponentEnum {
    HEADER(0),
    ASSISTANT(1),
    DIARY(2),
    TRAINING(3),
    WEIGHT(4),
    DIET(5),
    CHAT(6),
    SHOP(7),
    REWARDS(8);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private DiaryComponentEnum(int value) {
        this.value = value;
    }

    /**
     * The value is stored explicitly, so unlike ordinal() it stays the same if the constants are
     * reordered.
     */
    public final int getValue() {
        return this.value;
    }
}
