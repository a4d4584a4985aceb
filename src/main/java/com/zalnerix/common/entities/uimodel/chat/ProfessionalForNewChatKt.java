/*
 * Maps a ProfessionalForNewChat to a MemberPublicProfile.
 */
package com.zalnerix.common.entities.uimodel.chat;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.booking.AvatarImage;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

public final class ProfessionalForNewChatKt {
    public static final MemberPublicProfile toMemberPublicProfile(ProfessionalForNewChat professionalForNewChat) {
        Intrinsics.checkNotNullParameter(professionalForNewChat, "<this>");
        // Arguments are positional: the name goes second and the avatar, holding only the photo
        // URL, fifth, while every other slot gets a fixed constant.
        return new MemberPublicProfile(null, professionalForNewChat.getName(), null, null, new AvatarImage(null, professionalForNewChat.getUrlPhoto()), true, false, null, 1, null);
    }
}
