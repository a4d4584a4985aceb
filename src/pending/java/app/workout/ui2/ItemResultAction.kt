/*
 * Reports an item's id, turned into a string, and its name to onResult. Kind 0 needs a non-null
 * name and throws NullPointerException otherwise; any other kind passes an empty string in place
 * of a null name.
 */
package app.workout.ui2

import workout.navigation.ExerciseState

class ItemResultAction(
    private val onResult: Function2<String, String, Unit>,
    private val item: ExerciseState,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val id = item.id.toString()
                val name = item.name!!
                onResult(id, name)
            }
            else -> {
                val id = item.id.toString()
                val name = item.name
                onResult(id, name ?: "")
            }
        }
    }
}
