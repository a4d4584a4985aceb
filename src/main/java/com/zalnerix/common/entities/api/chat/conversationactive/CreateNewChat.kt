/*
 * Bundles staff users with an untyped usersMember list that defaults to empty.
 */
package com.zalnerix.common.entities.api.chat.conversationactive

import com.zalnerix.common.entities.api.chat.auth.UsersMember

data class CreateNewChat(
    val usersStaff: List<UsersMember>,
    val usersMember: List<Any> = listOf()
)
