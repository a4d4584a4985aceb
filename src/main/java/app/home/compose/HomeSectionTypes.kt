package app.home.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem

/**
 * The names the diary/booking home section gives the things it hands between its parts, joined to the
 * types that carry them: a sheet is composable content (null closes it, as the weight card's sheet);
 * an activity is a row of the member's diary; a booking to open is the extras of the booking screen
 * (null opens its timetable).
 */
typealias ModalSheet = @Composable () -> Unit
typealias ActivityData = DiaryActivityDataItem
typealias BookingConfirm = Bundle
typealias HomeCTAActionsModal = Bundle?
typealias DiaryAlert = HomeCTAActionsModal
typealias DynamicButtonData = BookingConfirm?
typealias DiaryHomeEvent = ModalSheet?
