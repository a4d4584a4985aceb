package com.zalnerix.common.entities.api

/** The "d" wrapper of the change-password answer; nothing in the app reads its fields yet. */
class ApiResponse
