package app.workout

import android.os.Parcelable
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlinx.parcelize.Parcelize

/** What the sign-up hands on to its form (WorkoutEventLambda kind 1, RouteContent 7): the email and the centre chosen. */
@Parcelize
data class DataToRegister(val email: String, val center: CenterRegisterInfo, val code: String?) : Parcelable
