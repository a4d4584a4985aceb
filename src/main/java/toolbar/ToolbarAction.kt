package toolbar

/**
 * Where a photo picked for a profile or a workout came from (the shared content lambda's kinds 3 and
 * 17 hand it on with the photo's uri).
 */
enum class ToolbarAction {
    CAMERA,
    GALLERY,
}
