package com.zalnerix.common.entities.api.training.series

/** Named by the training API; its fields come with the files that read them: the execution chosen for an exercise. */
class UpdateTypeExecution(val idExecutionsExercise: Int = 0)
