package app.common.ui

import androidx.recyclerview.widget.RecyclerView
import viewutils.ImageViewUtils

/**
 * Shows a list's rows fading in, as the routine screens replay it after a failed confirmation.
 */
fun RecyclerView.setUpRecyclerView() {
    ImageViewUtils.runLayoutAnimation(this)
}
