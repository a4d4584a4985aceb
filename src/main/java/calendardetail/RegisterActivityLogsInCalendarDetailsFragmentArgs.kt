/*
 * Reads the log details screen's required data argument from a bundle. A missing key, a null value
 * and a type that can't travel in a bundle each fail with their own exception.
 */
package calendardetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import java.io.Serializable

/**
 * Navigation arguments for the log details screen: the "data" bundle entry (as
 * ActionToRegisterLogsInCalendarDetailsFragment and the registering activity put it), required.
 */
data class RegisterActivityLogsInCalendarDetailsFragmentArgs(val args: RegisterInCalendarDetailsData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterActivityLogsInCalendarDetailsFragmentArgs {
            // Set first so that a parcelable value is unparcelled with this app's class loader.
            bundle.setClassLoader(RegisterActivityLogsInCalendarDetailsFragmentArgs::class.java.classLoader)
            // Checked before reading, so a missing key and a key set to null give different
            // messages.
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val data: RegisterInCalendarDetailsData
            // The test is on the declared type, so every call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java) ||
                Serializable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java)) {
                // get is untyped; a value of another type throws ClassCastException at the cast.
                @Suppress("DEPRECATION")
                data = bundle.get("data") as RegisterInCalendarDetailsData?
                    ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(RegisterInCalendarDetailsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return RegisterActivityLogsInCalendarDetailsFragmentArgs(data)
        }
    }
}
