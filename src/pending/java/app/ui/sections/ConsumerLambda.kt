/*
 * Picks its behaviour by caseIndex. The companion holds one shared instance for each index from 0
 * to 7, so callers can pass them as ready-made callbacks.
 */
package app.ui.sections

import timing.TimeValue

class ConsumerLambda(
    val caseIndex: Int
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        // Cases 0, 2 and 3 cast the argument, which throws ClassCastException on a wrong type, and
        // then return Unit. Every other index, including 1, returns null.
        when (caseIndex) {
            0 -> { value as Boolean }
			2 -> { value as TimeValue }
			3 -> { value as String }
            else -> return null
        }
        return Unit
    }
	
	companion object {
        @JvmField
        val booleanConsumer: ConsumerLambda = ConsumerLambda(caseIndex = 0)

		@JvmField
		val unitCallback: ConsumerLambda = ConsumerLambda(caseIndex = 1)

		@JvmField
		val itemConsumer: ConsumerLambda = ConsumerLambda(caseIndex = 2)

		@JvmField
		val stringConsumer: ConsumerLambda = ConsumerLambda(caseIndex = 3)

		@JvmField
		val nullMapper: ConsumerLambda = ConsumerLambda(caseIndex = 4)

		@JvmField
		val nullProvider: ConsumerLambda = ConsumerLambda(caseIndex = 5)

		@JvmField
		val nullSelector: ConsumerLambda = ConsumerLambda(caseIndex = 6)

		@JvmField
		val nullResolver: ConsumerLambda = ConsumerLambda(caseIndex = 7)
    }
}
