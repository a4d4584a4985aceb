package com.zalnerix.common.entities.api.training

/** One exercise to validate in a workout session; nothing in the app reads its fields yet. */
class ValidateWorkout
