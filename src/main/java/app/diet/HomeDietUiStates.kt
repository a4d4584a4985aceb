package app.diet

import com.zalnerix.common.entities.uimodel.diary.DietTodayData

/**
 * The diet card's state by what LoadDietCoroutine knows of the day: the server's "LOPD consent
 * needed" (6006) is requestLOPD, its "diet expired" (6004) expiredDiet, and the centre's permission to
 * create a diet generateDiet, as the diary's DietViewData names them.
 */
fun HomeDietUiState(
    isLoading: Boolean = false,
    canCreateDiet: Boolean = false,
    dietEnabled: Boolean = false,
    isError: Boolean = false,
    dietTodayData: DietTodayData? = null,
) = HomeDietUiState(isLoading, isError, dietTodayData, canCreateDiet, dietEnabled, 0)
