package details

/** The routes of a detail screen's Compose navigation. */
sealed class DetailDestination(val route: String) {
    object Main : DetailDestination("detail_main")
}
