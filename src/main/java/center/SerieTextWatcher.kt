package center

import com.zalnerix.common.entities.uimodel.diary.DietTodayData

/** The centre screen's diet of the day; null until it is known. */
data class SerieTextWatcher(val dietToday: DietTodayData? = null)
