/*
 * Builds navigation directions carrying one RegisterInCalendarDetailsData under the key "data",
 * with a new Bundle built on each read.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import java.io.Serializable

data class ActionToRegisterLogsInCalendarDetailsFragment(val data: RegisterInCalendarDetailsData) : NavDirections {

    /**
     * This id is also used by the V2 variant, so both lead to the same destination.
     */
    override val actionId: Int
        get() = R.id.actionToRegisterLogsInCalendarDetailsFragment

    override val arguments: Bundle
        get() = Bundle().also {
            // The branch is fixed by the declared type, so an object's subclass never changes it.
            // If neither interface applies, each read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java))
                it.putParcelable("data", data as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java))
                it.putSerializable("data", data as Serializable)
            else throw UnsupportedOperationException(RegisterInCalendarDetailsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
}
