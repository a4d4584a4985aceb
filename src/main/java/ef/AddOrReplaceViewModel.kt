package ef

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData

/** Launch arguments of AddOrReplaceExerciseActivity (the form Safe Args gives them): add (0) or replace (type, sent as "action" by ActionToAddOrReplaceActivity), and the session's basic data. */
data class AddOrReplaceViewModel(val type: Int, val basicData: AddOrReplaceBasicData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddOrReplaceViewModel {
            bundle.setClassLoader(AddOrReplaceViewModel::class.java.classLoader)
            if (!bundle.containsKey("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            val basicData = BundleCompat.getParcelable(bundle, "basicData", AddOrReplaceBasicData::class.java)
                ?: throw IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.")
            return AddOrReplaceViewModel(bundle.getInt("action"), basicData)
        }
    }
}
