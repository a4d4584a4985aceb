package com.zalnerix.common.entities.api.ads;

import runtime.KotlinRuntime;

import chat.ChatAction;

/**
 * The id is stored per constant, so reordering the constants does not change getId().
 */
public enum AdsType {
    SECTION(0),
    WEB(1);

    private static final ChatAction $ENTRIES = KotlinRuntime.enumEntries(values());
    private final int id;

    AdsType(int id) {
        this.id = id;
    }

    public static ChatAction getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
