package com.zalnerix.common.entities.api.chat.auth

/** A staff user offered for a new chat (CreateNewChat.usersStaff): the professional's user and centre. */
data class UsersMember(val idUser: Int, val idCenter: Int)
