/*
 * Builds the navigation action that opens a conversation, packing the conversation and an optional
 * staff category into a Bundle; each read of arguments builds a fresh Bundle from the current
 * fields.
 */
package app.chat.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.io.Serializable

data class ActionToConversationActivity(
    val conversation: ConversationActive,
    val staffcategory: String? = null
) : NavDirections {
    /**
     * The same action id that ProfessionalChatResultCallback checks with getAction before
     * navigating with this class.
     */
    override val actionId: Int = 2131361958

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is preferred when the class implements it; a class with neither interface
            // throws here at runtime.
            if (Parcelable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                bundle.putParcelable("conversation", conversation as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                    throw UnsupportedOperationException(ConversationActive::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("conversation", conversation as Serializable)
            }
            // Stored even when null, under the key staffcategory.
            bundle.putString("staffcategory", staffcategory)
            return bundle
        }
}
