package com.zalnerix.common.entities.api.diet

/**
 * Answer of DietApi.generateDiet: the new diet and its daily kcal objective.
 */
data class ResponseGenerateDiet(
    val idDiet: Int,
    val kcalsObjetive: Int
)
