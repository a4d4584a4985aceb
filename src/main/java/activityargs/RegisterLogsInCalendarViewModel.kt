package activityargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Launch arguments of RegisterLogsInCalendarActivity (the form Safe Args gives them): the day to log, in milliseconds. */
data class RegisterLogsInCalendarViewModel(val timeInMillis: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterLogsInCalendarViewModel {
            bundle.setClassLoader(RegisterLogsInCalendarViewModel::class.java.classLoader)
            if (!bundle.containsKey("timeInMillis")) {
                throw IllegalArgumentException("Required argument \"timeInMillis\" is missing and does not have an android:defaultValue")
            }
            return RegisterLogsInCalendarViewModel(bundle.getLong("timeInMillis"))
        }
    }
}
