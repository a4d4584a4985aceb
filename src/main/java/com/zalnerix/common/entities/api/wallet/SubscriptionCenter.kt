/*
 * Carries non-null plan and promotion fields, including paired image and image-URL strings, a
 * premium flag and a price.
 */
package com.zalnerix.common.entities.api.wallet

data class SubscriptionCenter(
    val descriptionPromotion: String,
    val idCenter: Int,
    val idPlan: String,
    val imagePlan: String,
    val imagePlanUrl: String,
    val imagePromotion: String,
    val imagePromotionUrl: String,
    val isActiveServicePremium: Boolean,
    val subscriptionPrice: Double,
    val subtitlePromotion: String,
    val titlePromotion: String
)
