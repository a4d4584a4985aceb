package app.profile.edit

/**
 * A no-op callback: any string, empty included, is accepted and discarded.
 */
internal object IgnoreInput : (String) -> Unit {
    override fun invoke(value: String) {
        // the value is ignored
    }
}
