/*
 * Builds navigation directions that carry an Int action code and AddOrReplaceBasicData, and
 * creates a new Bundle each time arguments is read.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

data class ActionToAddOrReplaceActivity(
    val action: Int,
    val basicData: AddOrReplaceBasicData
) : NavDirections {

    override val actionId: Int
        get() = R.id.actionToAddOrReplaceActivity

    override val arguments: Bundle
        get() = Bundle().also {
            // Stored under the key "action", whatever its value, including zero or negative codes.
            it.putInt("action", action)
            // The check uses the declared class, not the runtime object, so the same branch runs
            // on every call. Parcelable is chosen first if the class is both.
            if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java))
                it.putParcelable("basicData", basicData as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java))
                it.putSerializable("basicData", basicData as Serializable)
            else throw UnsupportedOperationException(AddOrReplaceBasicData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
}
