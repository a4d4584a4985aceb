package com.zalnerix.common.entities.api.training

/**
 * Named by the training API; its fields come with the files that read them: the exercises of the
 * session's three parts (warm-up, main, calm-down) and its state (0: not started).
 */
class Session(
    val warmUpPart: ArrayList<Exercise> = arrayListOf(),
    val mainPart: ArrayList<Exercise> = arrayListOf(),
    val calmDownPart: ArrayList<Exercise> = arrayListOf(),
    val sessionState: Int = 0,
)
