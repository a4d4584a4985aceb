/*
 * Reads the image URL from an ImageDto, after checking that the argument is not null.
 */
package com.zalnerix.common.entities.api.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDtoKt {
    public static final String toUrlImage(ImageDto imageDto) {
        Intrinsics.checkNotNullParameter(imageDto, "<this>");
        return imageDto.getUrl();
    }
}
