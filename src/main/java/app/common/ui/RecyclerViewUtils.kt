package app.common.ui

import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.R

/** Helpers of the health-test lists. */
object RecyclerViewUtils {
    /** Fades the list's rows in, one after another, the next time it lays them out. */
    fun animateItems(recyclerView: RecyclerView) {
        recyclerView.layoutAnimation =
            LayoutAnimationController(AnimationUtils.loadAnimation(recyclerView.context, R.anim.anim_fade_in))
        recyclerView.scheduleLayoutAnimation()
    }
}
