package app.home.viewmodel

/** What the today tab does with the workout (TodayTabNavHandler, by ordinal): open the workout (0), the gym access (1), or go on with the centre's checks (2). */
enum class WorkoutNavAction {
    OPEN_WORKOUT,
    OPEN_GYM_ACCESS,
    CHECK_CENTER_PERMISSIONS
}
