package time

/** A time picked in a workout's duration or rest dialogs; the pickers give it as a [TimeHms]. */
interface TimeValue
