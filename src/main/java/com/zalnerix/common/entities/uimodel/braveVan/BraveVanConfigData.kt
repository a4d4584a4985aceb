/*
 * Parcelable set of options for this flow: whether to open the home activity, plus an optional
 * booking action and list of onboarding tasks.
 */
package com.zalnerix.common.entities.uimodel.braveVan

import android.os.Parcelable
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class BraveVanConfigData(
    val openHomeActivity: Boolean = false,
    val bookingAction: BookingAction? = null,
    val onBookingActionList: ArrayList<OnBoardingTask>? = null
) : Parcelable
