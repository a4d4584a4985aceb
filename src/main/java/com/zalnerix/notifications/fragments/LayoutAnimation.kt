package com.zalnerix.notifications.fragments

import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/** Replays the list's layout animation with the given animation resource for each item. */
internal fun runLayoutAnimation(recyclerView: RecyclerView, animation: Int) {
    recyclerView.layoutAnimation = LayoutAnimationController(AnimationUtils.loadAnimation(recyclerView.context, animation))
    recyclerView.adapter?.notifyDataSetChanged()
    recyclerView.scheduleLayoutAnimation()
}
