package callbacks

/** Told when a custom button is clicked. */
fun interface ActionCallback {
    fun onClick()
}
