/*
 * Pairs a selected member's public profile with the other members' profiles; @Parcelize generates
 * the Parcelable code so instances can be written to a Parcel.
 */
package com.zalnerix.common.entities.uimodel.booking

import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherAssistantsData(
    val memberSelected: MemberPublicProfile,
    val otherAssistants: List<MemberPublicProfile>,
) : Parcelable
