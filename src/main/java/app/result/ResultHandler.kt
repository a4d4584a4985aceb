package app.result

/**
 * What a screen does with a yes/no answer handed to it (ResultActionListener kinds 1 and 18): handle
 * whatever the answer, confirm only on yes.
 */
interface ResultHandler {
    fun handle()

    fun confirm()
}
