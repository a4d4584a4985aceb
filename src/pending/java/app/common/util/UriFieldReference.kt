/*
 * Adapts the view model's changeImage into a two-argument callback that forwards a ConfigEntry and
 * a Uri unchanged.
 */
package app.common.util

import android.net.Uri
import app.workout.config.ConfigEntry
import app.workout.detail.ItemEditViewModel

class UriFieldReference(private val receiver: ItemEditViewModel) : Function2<ConfigEntry, Uri, Unit> {
    override fun invoke(arg0: ConfigEntry, arg1: Uri) {
        receiver.changeImage(arg0, arg1)
    }
}
