/*
 * Three onboarding action states, each pairing a numeric id with image, text and optional color
 * resources for display.
 */
package com.zalnerix.common.entities.uimodel.braveVan

import com.zalnerix.common.R

enum class BraveVanActionType(
    val id: Int,
    val resourceImage: Int,
    val resourceString: Int,
    val resourceColor: Int? = null
) {
    /**
     * Pending omits the color, so its resourceColor stays null; only assigned and performed share
     * the circle drawable with a tint color.
     */
    ACTION_PENDING(0, R.drawable.ic_action_start, R.string.onboarding_pending),
    ACTION_ASSIGNED(
        1,
        R.drawable.circle_color,
        R.string.onboarding_assigned,
        R.color.otp_selector
    ),
    ACTION_PERFORMED(
        2,
        R.drawable.circle_color,
        R.string.onboarding_performed,
        R.color.onBoarding_done
    )
}
