package common.time

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A rest time as the workout navigation hands it on: hours, minutes, seconds and milliseconds. */
@Parcelize
data class TimeHms(
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0,
    val milliseconds: Int = 0,
) : Parcelable
