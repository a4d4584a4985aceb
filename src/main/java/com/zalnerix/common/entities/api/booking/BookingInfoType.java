/*
 * Pairs each booking info kind with an Android drawable resource id and a string resource id taken
 * from R.
 */
package com.zalnerix.common.entities.api.booking;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.zalnerix.common.R;

public enum BookingInfoType {
    BOOKING_INFO_PLACE(R.drawable.ic_info_book_place, R.string.booking_info_place),
    BOOKING_INFO_DURATION(R.drawable.ic_info_booking_duration, R.string.booking_info_duration),
    BOOKING_INFO_LEVEL(R.drawable.ic_info_booking_level, R.string.booking_info_level),
    BOOKING_INFO_TECHNICAL(R.drawable.ic_info_booking_technical, R.string.booking_info_technical),
    BOOKING_INFO_PREMIUM(R.drawable.ic_info_booking_premium, R.string.booking_info_premium);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Both resource fields are mutable. Each enum constant exists once per process, so a setter
     * call changes the value that every later reader of that constant sees.
     */
    private int resourceImage;
    private int resourceString;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getResourceImage() {
        return this.resourceImage;
    }

    public final int getResourceString() {
        return this.resourceString;
    }

    public final void setResourceImage(int resourceImage) {
        this.resourceImage = resourceImage;
    }

    public final void setResourceString(int resourceString) {
        this.resourceString = resourceString;
    }

    /**
     * The values come from the constant declarations above until a setter replaces them.
     */
    BookingInfoType(int resourceImage, int resourceString) {
        this.resourceImage = resourceImage;
        this.resourceString = resourceString;
    }
}
