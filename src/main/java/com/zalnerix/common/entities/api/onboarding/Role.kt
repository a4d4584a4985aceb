package com.zalnerix.common.entities.api.onboarding

/** Role of the staff member a task is scheduled with; nothing in the app reads its fields yet. */
class Role
