package time

/** A duration split into hours, minutes and seconds, as the workout timers show it. */
data class TimeHms(
    var hours: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0,
) : TimeValue
