package com.zalnerix.common.entities.api.workout

/** A block of a workout as the API returns it; its fields come with the files that read them. */
class WorkoutBlockDetail
