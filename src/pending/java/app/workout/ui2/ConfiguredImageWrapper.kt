/*
 * Stores every argument of a ConfiguredImage call so that Compose can invoke it again later with
 * only a Composer and an int. On invoke it forwards the stored values unchanged. It sets the
 * lowest bit of the first changed word and passes both words through updateChangedFlags before the
 * call, so the two flag words are not used in their raw stored form.
 */
package app.workout.ui2

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.media.ConfiguredImage

class ConfiguredImageWrapper(val text: String, val uri: Uri, val isEnabled: Boolean, val isSelected: Boolean, val startDelay: Long, val duration: Long, val leadingIcon: Function0<Unit>, val trailingIcon: Function0<Unit>, val onClick: Function1<Any?, Unit>, val onLongClick: Function1<Any?, Unit>, val content: Function2<Composer, Int, Unit>, val changed: Int, val changed1: Int) : Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		ConfiguredImage(this.text, this.uri, this.isEnabled, this.isSelected, this.startDelay, this.duration, this.leadingIcon, this.trailingIcon, this.onClick, this.onLongClick, this.content, p1, updateChangedFlags(this.changed or 1), updateChangedFlags(this.changed1))
	}

}
