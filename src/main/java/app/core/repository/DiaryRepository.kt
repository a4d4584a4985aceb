package app.core.repository

import android.content.Context
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.diet.MenuDietDay
import diet.api.DietRepository

/**
 * The member's diary of a day (yyyy-MM-dd) as the home and diet cards read it: the day's diet menu,
 * kept as menuDiet. A member without consent or without a diet gets the server's error (6006, 6005).
 */
class DiaryRepository(
    private val context: Context,
    private val dietRepository: DietRepository
) {
    /** The menu of the last day loaded (DietRepository keeps it); null until then. */
    val menuDiet: MenuDietDay? get() = dietRepository.menuDiet

    /** The day's diet; the home's card asks with isToday for the current day. */
    suspend fun getDiary(day: String, isToday: Boolean = false): Result<DietViewData> =
        when (val result = dietRepository.getMenuDietDay(day)) {
            is SuccessResult -> SuccessResult(DietViewData(menuDiet = result.data))
            is Failure -> Failure(result.error, result.exception)
            else -> Failure(IllegalStateException(result.toString()))
        }

    suspend fun loadDiary(day: String): Result<DietViewData> = getDiary(day)
}
