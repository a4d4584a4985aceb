package app.center.tabs

/** The routes of the centre tab's navigation graph. */
object CenterTabRoutes {
    const val main = "center_main"
}
