package app.exercise.adapter

/**
 * What the header row of an exercise list shows: title, description, subtitle and the two images.
 */
class WorkoutHeaderData(
    val title: String?,
    val description: String?,
    val subtitle: String?,
    val urlImage: String?,
    val urlBackground: String?
)
