package com.zalnerix.common.entities.uimodel.icebreaker

import android.os.Parcelable
import com.zalnerix.common.entities.api.booking.AvatarImage
import com.zalnerix.common.entities.api.booking.GuestData
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Without an explicit id each instance gets a random UUID, so equals() tells apart profiles with
 * identical fields.
 */
@Parcelize
data class MemberPublicProfile(
    val id : String = UUID.randomUUID().toString(),
    val publicName : String?,
    val instagram : String?,
    val tiktok : String?,
    val avatar : AvatarImage?,
    val isPublicProfile : Boolean,
    val isUserLogin: Boolean,
    val guest: GuestData?
):Parcelable
