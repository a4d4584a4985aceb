package com.zalnerix.common.entities.api.booking

/** The member's favourite activities as the server sends them: a JSON array. */
class FavoriteActivities : ArrayList<FavoriteActivity>()

data class FavoriteActivity(
    val idActivity: Int
)
