package app.common.util

/**
 * What the super serie dialog hands back: its name (title), its number of series (amount) and its
 * rest time in seconds (option).
 */
class ExerciseSelection {
    var title: String = ""
    var amount: Int = 0
    var option: Int = 0
}
