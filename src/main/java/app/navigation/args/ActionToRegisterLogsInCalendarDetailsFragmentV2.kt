/*
 * Gives the same directions as ActionToRegisterLogsInCalendarDetailsFragment: the same action id
 * and the same "data" key and Bundle layout. As a separate data class, it never equals an instance
 * of that class.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import java.io.Serializable

data class ActionToRegisterLogsInCalendarDetailsFragmentV2(val data: RegisterInCalendarDetailsData) : NavDirections {

    /**
     * This id is shared with ActionToRegisterLogsInCalendarDetailsFragment.
     */
    override val actionId: Int
        get() = R.id.actionToRegisterLogsInCalendarDetailsFragment

    override val arguments: Bundle
        get() = Bundle().also {
            // Parcelable is tried before Serializable. The choice depends only on the declared
            // class.
            if (Parcelable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java))
                it.putParcelable("data", data as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java))
                it.putSerializable("data", data as Serializable)
            else throw UnsupportedOperationException(RegisterInCalendarDetailsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

    /**
     * Gives the text a default toString of the non-V2 class would give, so logs cannot tell the
     * two apart.
     */
    override fun toString(): String = "ActionToRegisterLogsInCalendarDetailsFragment(data=$data)"
}
