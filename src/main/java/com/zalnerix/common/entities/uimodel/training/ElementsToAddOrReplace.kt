/*
 * Holds the state for adding or replacing training elements: the exercise filter, the loaded
 * exercise list, the activities and sports, and the current selection. The replace methods clear
 * and refill the existing collections in place rather than assigning new ones, so anyone holding
 * those collections sees the new contents.
 */
package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.Sport

data class ElementsToAddOrReplace(
    val filterExerciseControl: FilterExerciseControl = FilterExerciseControl(),
    val exerciseList: ExercisesObjectiveFilterList = ExercisesObjectiveFilterList(),
    val activitiesAndSports: GetActivitiesAndSportsCenter = GetActivitiesAndSportsCenter(
        arrayListOf(),
        arrayListOf()
    ),
    val elementsSelectedToAddOrReplace: ElementsSelectedToAddOrReplace = ElementsSelectedToAddOrReplace(),
) {

    /**
     * Clearing before addAll leaves only the given items: three old activities plus two given ones
     * leave two.
     */
    fun replaceActivities(activities: List<Activity>) {
        activitiesAndSports.activities.apply {
            clear()
            addAll(activities)
        }
    }

    fun replaceSports(sports: List<Sport>) {
        activitiesAndSports.sports.apply {
            clear()
            addAll(sports)
        }
    }

    /**
     * The parameter has the same name as the property, so this. is needed to refill the property.
     */
    fun replaceExerciseList(exerciseList: List<ExercisesObjectiveFilterItem>) {
        this.exerciseList.apply {
            clear()
            addAll(exerciseList)
        }
    }

}
