package com.zalnerix.common.entities.api.chat;

import Df.c0_2;

public final class ImageDtoKt {
    /**
     * Returns the stored URL as is, with no null or empty check.
     */
    public static final String toUrlImage(ImageDto imageDto) {
        c0_2.q0(imageDto, "<this>");
        return imageDto.getUrl();
    }
}
