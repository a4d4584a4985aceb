package timer

/** The rest time DispatchLambda kind 12 hands on: the workout's time value. */
typealias TimeValue = time.TimeValue
