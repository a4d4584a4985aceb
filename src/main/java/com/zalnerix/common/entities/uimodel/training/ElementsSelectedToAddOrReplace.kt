/*
 * Holds three ArrayLists of selected exercises, sports and activities, each starting empty; the
 * sports and activities lists can also be replaced with new ones.
 */
package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import java.util.ArrayList

data class ElementsSelectedToAddOrReplace(
    val exercisesSelected: ArrayList<ExercisesObjectiveFilterItem> = arrayListOf(),
    var sportsSelected: ArrayList<Sport> = arrayListOf(),
    var activitiesSelected: ArrayList<Activity> = arrayListOf(),
)
