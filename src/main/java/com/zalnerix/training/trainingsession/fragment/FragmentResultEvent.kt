package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle

/**
 * What a training screen's view model asks its fragment to do: go back, close with the
 * satisfaction question (Dismiss), ask it on the way back to the previous screen (Previous), or
 * navigate somewhere (Default).
 */
sealed class FragmentResultEvent {
    object BackPressed : FragmentResultEvent()
    object Dismiss : FragmentResultEvent()
    object Previous : FragmentResultEvent()
}

/** Navigates to the destination or action resId with args. */
class Default(val resId: Int, val args: Bundle?) : FragmentResultEvent()
