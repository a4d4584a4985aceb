/*
 * Wraps the fragment_conversation layout: inflate builds the view tree, and the private
 * constructor looks up the toolbar, the video-call card and component, the progress bar, the
 * refresh layout, the list and the bottom bar. Setting flags stores the colour and pushes it at
 * once to the toolbar and the bottom bar.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnerix.R
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent
import com.zalnerix.chat.ui.components.ToolbarConversationComponent
import com.zalnerix.chat.ui.components.VideoCallComponent

/**
 * Binding of layout fragment_conversation (ConversationFragment), with its variable flags: the
 * centre's colour, given to the toolbar and the bottom bar.
 */
class ConversationBinding private constructor(val root: LinearLayout) {
    /**
     * requireViewById throws if an id is absent, so a layout without one of these views fails
     * while the binding is built rather than later.
     */
    val toolbar: ToolbarConversationComponent = ViewCompat.requireViewById(root, R.id.toolbar)
    val cardVideocallComponent: FrameLayout = ViewCompat.requireViewById(root, R.id.card_videocall_component)
    val videoCallComponent: VideoCallComponent = ViewCompat.requireViewById(root, R.id.video_call_component)
    val progress: ProgressBar = ViewCompat.requireViewById(root, R.id.progress)
    val refreshLayout: SwipeRefreshLayout = ViewCompat.requireViewById(root, R.id.refresh_layout)
    val list: RecyclerView = ViewCompat.requireViewById(root, R.id.list)
    val bottomBar: BottomBarSendMessageComponent = ViewCompat.requireViewById(root, R.id.bottom_bar)

    var flags: Int = 0
        set(value) {
            field = value
            toolbar.setCustomColor(value)
            bottomBar.setCustomColor(value)
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ConversationBinding {
            // Inflating without attaching returns the layout's own root rather than the parent,
            // and the constructor needs that root as a LinearLayout. Attaching is done by hand
            // below, and a null parent leaves the view unattached.
            val root = inflater.inflate(R.layout.fragment_conversation, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return ConversationBinding(root as LinearLayout)
        }
    }
}
