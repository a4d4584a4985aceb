package com.zalnerix.common.entities.uimodel.icebreaker

import android.os.Parcelable
import com.zalnerix.common.entities.api.booking.AvatarImage
import com.zalnerix.common.entities.api.booking.GuestData
import kotlinx.parcelize.Parcelize
import kotlin.jvm.internal.DefaultConstructorMarker
import java.util.UUID

/**
 * Without an explicit id each instance gets a random UUID, so equals() tells apart profiles with
 * identical fields.
 */
@Parcelize
data class MemberPublicProfile(
    val id : String,
    val publicName : String?,
    val instagram : String?,
    val tiktok : String?,
    val avatar : AvatarImage?,
    val isPublicProfile : Boolean,
    val isUserLogin: Boolean,
    val guest: GuestData?
):Parcelable {
    /**
     * Java callers' form of the constructor with the default id: bit 1 of mask (or a null id)
     * gives a random UUID.
     */
    constructor(
        id: String?, publicName: String?, instagram: String?, tiktok: String?, avatar: AvatarImage?,
        isPublicProfile: Boolean, isUserLogin: Boolean, guest: GuestData?, mask: Int, marker: DefaultConstructorMarker?
    ) : this(
        if (mask and 1 != 0 || id == null) UUID.randomUUID().toString() else id,
        publicName, instagram, tiktok, avatar, isPublicProfile, isUserLogin, guest
    )
}
