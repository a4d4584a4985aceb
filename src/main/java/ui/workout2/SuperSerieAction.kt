package ui.workout2

/**
 * What the member does with the selected elements of a workout (from the options sheet).
 */
enum class SuperSerieAction {
    SHOW_DETAILS,
    EDIT,
    REPLACE,
    REORDER,
    ADD_EXERCISE,
    CREATE_SUPER_SERIES,
    CREATE_BLOCK,
    CLONE_LOAD_OTHER_EXERCISE,
    VALIDATE,
    VALIDATE_MULTIPLE,
    CANCEL,
    CANCEL_MULTIPLE,
    CANCEL_SESSION,
    DELETE,
    DELETE_MULTIPLE,
    UNDO
}
