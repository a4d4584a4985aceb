/*
 * Maps a MemberPublicProfileDto into the MemberPublicProfile UI model by reading each public field
 * into a local and passing the locals to the constructor by position. A null receiver is rejected
 * by the Kotlin null check before any getter runs.
 */
package com.zalnerix.common.entities.api.icebreaker;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.booking.AvatarImage;
import com.zalnerix.common.entities.api.booking.GuestData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

public final class MemberPublicProfileDtoKt {
   public static final MemberPublicProfile toMemberPublicProfile(MemberPublicProfileDto $this$toMemberPublicProfile) {
      Intrinsics.checkNotNullParameter($this$toMemberPublicProfile, "<this>");
      String publicName = $this$toMemberPublicProfile.getPublicName();
      String instagram = $this$toMemberPublicProfile.getInstagram();
      AvatarImage avatar = $this$toMemberPublicProfile.getAvatar();
      String tiktok = $this$toMemberPublicProfile.getTiktok();
      boolean isPublic = $this$toMemberPublicProfile.isPublic();
      boolean isUserLogin = $this$toMemberPublicProfile.isUserLogin();
      GuestData guest = $this$toMemberPublicProfile.getGuest();
      // The leading argument is always null and the trailing two are fixed. tiktok goes before
      // avatar here, which is a different order from the reads above, so a change to the
      // constructor must keep these positions aligned.
      return new MemberPublicProfile(null, publicName, instagram, tiktok, avatar, isPublic, isUserLogin, guest, 1, null);
   }
}
