/*
 * Inflates a layout resource and wraps its root ImageView in a binding, adding the view to the
 * parent only when asked.
 */
package app.profile.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import databinding.ImageIcLauncherBinding

internal object ImageIcLauncherInflater : (LayoutInflater, ViewGroup?, Boolean) -> ImageIcLauncherBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageIcLauncherBinding {
        // launcher icon image layout
        val view = inflater.inflate(2131558670, parent, false)
        // Inflating with false and then calling addView leaves attachment to this flag. If the
        // flag is true and the parent is null, the !! throws.
        if (attachToParent) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The inflated root must be an ImageView, or the cast throws.
        return ImageIcLauncherBinding(0, view as ImageView)
    }
}
