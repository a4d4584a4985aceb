package com.zalnerix.common.entities.uimodel.training

/**
 * Marks an Int that holds one of the exercise filter types (FilterExerciseControl.filterType).
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ObjectClassFilter
