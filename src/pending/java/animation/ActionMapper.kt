/*
 * Sends one value to the stored callback, and the integer mode fixed at construction picks how
 * that value is cast, converted or wrapped first. Some modes map a packed Long through mapVertical
 * or mapHorizontal. Others convert numbers, read a ViewBinding from a view's tag, or build actions
 * such as OpenBookingAction or OpenUrlAction from screen data. String modes go through the
 * invoke(String) overload and diet modes through emitDietAction, and both branch again on the same
 * mode. Modes 0 to 4, 7, 8 and 9 return a value; most others return Unit.
 */
package animation

import Dh.D0_2
import actions.OpenBookingAction
import actions.OpenDietAction
import actions.OpenLinkAction
import actions.OpenRedeemAction
import actions.OpenScheduleAction
import actions.OpenUrlAction
import actions.OpenVideoCallAction
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import kotlin.jvm.internal.Lambda

class ActionMapper(
    val mode: Int,
    val callback: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * An argument of the wrong type for the mode fails its cast. Modes 0 and 1 take identical
     * paths, and so do modes 2 and 3.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> Z0.j_2(mapVertical((p1 as Z0.j_2).a))
        1 -> Z0.j_2(mapVertical((p1 as Z0.j_2).a))
        // Reads the Long from a Z0.j_2 but returns it wrapped in a Z0.h_2.
        2 -> Z0.h_2(mapHorizontal((p1 as Z0.j_2).a))
        3 -> Z0.h_2(mapHorizontal((p1 as Z0.j_2).a))
        4 -> callback((p1 as Number).toLong())
        5 -> {
            android.support.v4.media.d_2.y(p1)
            throw NullPointerException()
        }
        // Integer division truncates toward zero, so 2,999,999 gives 2 and -1,500,000 gives -1.
        7 -> callback((p1 as Number).toLong() / 1000000L)
        8 -> {
            // Taking the id here and the write in mode 9 both lock f0.p_2.b, so those two blocks
            // never run at the same time.
            val snapshot = p1 as f0.n_2
            // Post-increment returns the id taken before the counter moves on
            val id = synchronized(f0.p_2.b) { f0.p_2.d++ }
            f0.g_2(id, snapshot, callback)
        }
        9 -> {
            // The callback runs outside the lock. Only the update of f0.p_2.c, which folds in
            // result.d(), is guarded, and the callback's result is returned as it is.
            val result = callback(p1 as f0.n_2) as f0.i_2
            synchronized(f0.p_2.b) {
                f0.p_2.c = f0.p_2.c.r(result.d())
            }
            result
        }
        10 -> {
            val scope = p1 as q0.e_2
            // The callback sees the scope before a() is called on it. A scope that is not also an
            // F0.K_2 fails the cast only after the callback has already run.
            callback(scope)
            (scope as F0.K_2).a()
            Unit
        }
        11 -> {
            // The view must hold a ViewBinding as its tag under this key. Otherwise the cast
            // throws, and it also throws when the tag is missing and null.
            val uiBinding = (p1 as View).getTag(2131362037) as ViewBinding
            callback(uiBinding)
            Unit
        }
        12 -> {
            val uiBinding = (p1 as View).getTag(2131362037) as ViewBinding
            callback(uiBinding)
            Unit
        }
        13 -> {
            // toInt truncates a fractional Number, so 3.9 reaches the callback as 3.
            callback((p1 as Number).toInt())
            Unit
        }
        14 -> {
            // This call goes to the String overload below and not back to this method, because
            // String is the more specific parameter type.
            invoke(p1 as String)
            Unit
        }
        15 -> {
            callback(p1 as List<*>)
            Unit
        }
        16 -> {
            p1 as Unit
            // The argument must be Unit, and the callback always receives null.
            callback(null)
            Unit
        }
        17 -> {
            invoke(p1 as String)
            Unit
        }
        18 -> {
            val action = p1 as DiaryActivityDataItem
            // action.action is compared with the ids of DiaryActivityActions. An id that matches
            // none of them gives null, and then the callback is skipped.
            val clickedLink = when (action.action) {
                // INDUCTION_TASK items are emitted carrying SERVICE's id in their BookingAction.
                DiaryActivityActions.INDUCTION_TASK.id, DiaryActivityActions.SERVICE.id -> {
                    OpenBookingAction(
                        BookingAction(
                            bookingId = action.idV2,
                            serviceId = action.idActionV2,
                            title = action.name,
                            actionType = BookingActionType.CANCEL_APPOINTMENT,
                            urlImage = action.urlImage,
                            duration = action.duration,
                            id = DiaryActivityActions.SERVICE.id
                        )
                    )
                }
                // Adds room, url, staff and date to the booking fields used in the case above.
                DiaryActivityActions.ACTIVITY_TO_WEB.id -> {
                    OpenBookingAction(
                        BookingAction(
                            bookingId = action.idV2,
                            serviceId = action.idActionV2,
                            title = action.name,
                            actionType = BookingActionType.CANCEL_APPOINTMENT,
                            urlImage = action.urlImage,
                            room = action.room,
                            duration = action.duration,
                            url = action.url,
                            staff = action.staff,
                            datetime = action.date,
                            id = DiaryActivityActions.ACTIVITY_TO_WEB.id
                        )
                    )
                }
                // Uses the same fields as the web case, plus description as title2, and wraps the
                // result in OpenVideoCallAction.
                DiaryActivityActions.VIDEO_CALL_DIARY.id -> {
                    OpenVideoCallAction(
                        BookingAction(
                            bookingId = action.idV2,
                            serviceId = action.idActionV2,
                            title = action.name,
                            title2 = action.description,
                            actionType = BookingActionType.CANCEL_APPOINTMENT,
                            urlImage = action.urlImage,
                            room = action.room,
                            duration = action.duration,
                            url = action.url,
                            staff = action.staff,
                            datetime = action.date,
                            id = DiaryActivityActions.VIDEO_CALL_DIARY.id
                        )
                    )
                }
                else -> null
            }
            if (clickedLink != null) {
                callback(clickedLink)
            }
            Unit
        }
        19 -> {
            callback(OpenScheduleAction(p1 as ScheduleData))
            Unit
        }
        20 -> {
            emitDietAction(p1 as DietViewData)
            Unit
        }
        21 -> {
            emitDietAction(p1 as DietViewData)
            Unit
        }
        22 -> {
            emitDietAction(p1 as DietViewData)
            Unit
        }
        23 -> {
            val clickedLink = p1 as RedeemViewData
            callback(OpenRedeemAction(clickedLink))
            Unit
        }
        24 -> {
            invoke(p1 as String)
            Unit
        }
        25 -> {
            invoke(p1 as String)
            Unit
        }
        26 -> {
            callback(p1 as ParamsAnswerPoll)
            Unit
        }
        27 -> {
            callback((p1 as Number).toInt())
            Unit
        }
        28 -> {
            // Only the cast to Function2 is checked, not its parameter types, because generics are
            // erased.
            callback(p1 as Function2<*, *, *>)
            Unit
        }
        else -> {
            callback(p1 as Function2<*, *, *>)
            Unit
        }
    }

    /**
     * invoke(Any?) calls this for modes 14, 17, 24 and 25. Mode 25, like any mode not listed, gets
     * an OpenLinkAction.
     */
    fun invoke(url: String) {
        when (mode) {
            // trim drops leading and trailing whitespace, so "  a b " becomes "a b".
            14 -> callback(url.trim().toString())
            17 -> callback(url)
            24 -> callback(OpenUrlAction(url))
            else -> callback(OpenLinkAction(url))
        }
    }

    /**
     * Every mode emits the same OpenDietAction; modes 20 to 22 are the ones that reach this
     * method.
     */
    fun emitDietAction(item: DietViewData) {
        when (mode) {
            20 -> callback(OpenDietAction(item))
            21 -> callback(OpenDietAction(item))
            else -> callback(OpenDietAction(item))
        }
    }

    // Keeps the high 32 bits and maps the low 32 bits through the callback
    fun mapVertical(packed: Long): Long = when (mode) {
        // The low word is read as a signed int, so 0xFFFFFFFF reaches the callback as -1. The
        // callback must return a Number. Both branches are identical.
        0 -> D0_2.c(
            (packed shr 32).toInt(),
            (callback((packed and 0xFFFFFFFFL).toInt()) as Number).toInt()
        )

        else -> D0_2.c(
            (packed shr 32).toInt(),
            (callback((packed and 0xFFFFFFFFL).toInt()) as Number).toInt()
        )
    }

    // Maps the low 32 bits through the callback and packs them with a zero first component
    fun mapHorizontal(packed: Long): Long = when (mode) {
        // The input's high 32 bits are dropped: with high word 3 and low word 7, the callback gets
        // 7 and the 3 is lost.
        2 -> yh.v_2.m(
            0,
            (callback((packed and 0xFFFFFFFFL).toInt()) as Number).toInt()
        )

        else -> yh.v_2.m(
            0,
            (callback((packed and 0xFFFFFFFFL).toInt()) as Number).toInt()
        )
    }
}
