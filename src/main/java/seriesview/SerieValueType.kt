package seriesview

/** The value of a serie a SerieDetailView shows: its duration or its distance. */
enum class SerieValueType {
    DURATION,
    DISTANCE
}
