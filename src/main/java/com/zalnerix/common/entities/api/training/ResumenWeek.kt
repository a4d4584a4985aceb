package com.zalnerix.common.entities.api.training

/** Weekly summary of a workout; nothing in the app reads its fields yet. */
class ResumenWeek
