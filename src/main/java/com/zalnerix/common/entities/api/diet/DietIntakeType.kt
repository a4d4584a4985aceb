/*
 * Gives each meal slot a numeric id and a string resource, and its companion turns a raw id into
 * display text by comparing it with each constant's id.
 */
package com.zalnerix.common.entities.api.diet

import android.content.Context
import com.zalnerix.common.R

/**
 * The id is the number the lookup compares, not the declaration order, so PRE_WORKOUT is 49 and
 * POST_WORKOUT is 12.
 */
enum class DietIntakeType(var id: Int, var resourceString: Int) {
    BREAKFAST(1, R.string.diet_diary_intake_breakfast),
    MIDMORNING(2, R.string.diet_diary_intake_midmorning),
    LUNCH(3, R.string.diet_diary_intake_lunch),
    PRE_WORKOUT(49, R.string.diet_diary_intake_preworkout),
    POST_WORKOUT(12, R.string.diet_diary_intake_postworkout),
    SNACK(4, R.string.diet_diary_intake_snack),
    SECOND_SNACK(5, R.string.diet_diary_intake_secondsnack),
    DINNER(6, R.string.diet_diary_intake_dinner),
    REDINNER(7, R.string.diet_diary_intake_redinner);

    companion object {
        /**
         * Returns the text of the first constant whose id equals intakeId, so 12 gives the
         * POST_WORKOUT string, while an id matching none, such as 8, gives the literal "NONE"
         * instead of a resource.
         */
        fun getResStringWithIntakeType(context: Context, intakeId: Int): String {
            return when (intakeId) {
                BREAKFAST.id -> context.getString(BREAKFAST.resourceString)
                MIDMORNING.id -> context.getString(MIDMORNING.resourceString)
                LUNCH.id -> context.getString(LUNCH.resourceString)
                PRE_WORKOUT.id -> context.getString(PRE_WORKOUT.resourceString)
                POST_WORKOUT.id -> context.getString(POST_WORKOUT.resourceString)
                SNACK.id -> context.getString(SNACK.resourceString)
                DINNER.id -> context.getString(DINNER.resourceString)
                SECOND_SNACK.id -> context.getString(SECOND_SNACK.resourceString)
                REDINNER.id -> context.getString(REDINNER.resourceString)
                else -> "NONE"
            }
        }
    }
}
