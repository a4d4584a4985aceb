package com.zalnerix.common.entities.api.chat.auth

/** A staff user offered for a new chat; nothing in the app reads its fields yet. */
class UsersMember
