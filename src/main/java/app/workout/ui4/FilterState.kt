package app.workout.ui4

import com.zalnerix.common.entities.uimodel.workout.FilterConfigData

/** The workout filter's state: the filters it holds, whose selection CallbackLambda kind 28 hands on. */
class FilterState(val filters: FilterConfigData = FilterConfigData())
