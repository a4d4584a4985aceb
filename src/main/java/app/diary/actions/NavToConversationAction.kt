/*
 * Describes a navigation step to a conversation screen, carrying the conversation and an optional
 * staff category. The nav controller reads actionId and arguments, and each read of arguments
 * builds a fresh Bundle.
 */
package app.diary.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.io.Serializable

data class NavToConversationAction(
    val conversation: ConversationActive,
    val staffCategory: String?
) : NavDirections {
    override val actionId: Int = 2131361907

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked first, so it wins if the type implements both; a type that is
            // neither makes the getter throw.
            if (Parcelable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                bundle.putParcelable("conversation", conversation as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                    throw UnsupportedOperationException(
                        ConversationActive::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("conversation", conversation as Serializable)
            }
            // Stored under the all-lowercase key "staffcategory"; a null category is stored as
            // null.
            bundle.putString("staffcategory", staffCategory)
            return bundle
        }

    override fun toString(): String =
        "ActionNavToConversation(conversation=" + conversation + ", staffcategory=" + staffCategory + ")"
}
