package app.chat2

/** The video-call screen as its call sees it: told when the call failed. */
interface CallViewListener {
    fun showErrorDialog()
}
