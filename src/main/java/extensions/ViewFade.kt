package extensions

import android.view.View
import android.view.animation.AnimationUtils
import com.zalnerix.R

/** Shows the view, fading it in. */
fun View.fadeVisible() {
    visibility = View.VISIBLE
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade_in))
}
