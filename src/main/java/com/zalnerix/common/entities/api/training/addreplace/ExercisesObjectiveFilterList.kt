package com.zalnerix.common.entities.api.training.addreplace

/** Named by the training API; its fields come with the files that read them. */
class ExercisesObjectiveFilterList : ArrayList<ExercisesObjectiveFilterItem>()
