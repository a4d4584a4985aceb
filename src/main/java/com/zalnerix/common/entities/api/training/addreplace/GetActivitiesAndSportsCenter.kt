package com.zalnerix.common.entities.api.training.addreplace

/** The centre's activities and sports that a member can add to a workout. */
data class GetActivitiesAndSportsCenter(
    val activities: ArrayList<Activity>,
    val sports: ArrayList<Sport>
)
