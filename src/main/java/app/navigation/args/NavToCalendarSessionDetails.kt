/*
 * Builds navigation directions holding a Session and two optional image URLs, all put into a new
 * Bundle on each read.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.Session
import java.io.Serializable

data class NavToCalendarSessionDetails(
    val session: Session,
    val urlImage: String?,
    val urlImageBackground: String?
) : NavDirections {

    override val actionId: Int
        get() = R.id.navToCalendarSessionDetails

    override val arguments: Bundle
        get() = Bundle().also {
            // Session is stored as Parcelable if its class allows it, otherwise as Serializable,
            // otherwise reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Session::class.java))
                it.putParcelable("session", session as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(Session::class.java))
                it.putSerializable("session", session as Serializable)
            else throw UnsupportedOperationException(Session::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            // The null URLs are still put under their keys, so the keys exist with null values.
            it.putString("urlImage", urlImage)
            it.putString("urlImageBackground", urlImageBackground)
        }
}
