package app.home.viewmodel

/** What the today tab does with the day's diet (TodayTabNavHandler, by ordinal): open it (0, 1) or scroll to the nutritionist's contact (2). */
enum class DietNavAction {
    OPEN_DIET,
    OPEN_DIET_WITHOUT_DAY,
    SHOW_NUTRITIONAL_CONTACT
}
