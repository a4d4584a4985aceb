/*
 * Maps a ProfessionalCategoryDto to the UI ProfessionalCategory model. Its image is turned into a
 * URL, and each staff entry becomes a ProfessionalForNewChat that also carries the category's
 * name. The staff keep the order of the DTO's staff list.
 */
package com.zalnerix.common.entities.api.chat;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ProfessionalCategoryDtoKt {
    public static final ProfessionalCategory toProfessionalCategory(ProfessionalCategoryDto professionalCategoryDto) {
        Intrinsics.checkNotNullParameter(professionalCategoryDto, "<this>");
        int id = professionalCategoryDto.getId();
        String name = professionalCategoryDto.getName();
        int type = professionalCategoryDto.getType();
        String color = professionalCategoryDto.getColor();
        ImageDto image = professionalCategoryDto.getImage();
        // With no image the category gets a null URL rather than failing.
        String urlImage = image != null ? ImageDtoKt.toUrlImage(image) : null;
        Iterable<ProfessionalForNewChatDto> staff = professionalCategoryDto.getStaff();
        ArrayList<ProfessionalForNewChat> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(staff, 10));
        for (ProfessionalForNewChatDto professionalForNewChatDto : staff) {
            // The category name is passed as the second argument of every staff entry, so each
            // professional carries the name of the category it was listed under.
            arrayList.add(new ProfessionalForNewChat(professionalForNewChatDto.getFriendlyName(), professionalCategoryDto.getName(), professionalForNewChatDto.getUrlPhoto(), professionalForNewChatDto.getIdUser(), professionalForNewChatDto.getIdCenter()));
        }
        return new ProfessionalCategory(color, id, urlImage, name, arrayList, type);
    }
}
