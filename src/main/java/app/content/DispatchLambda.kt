/*
 * Turns one untyped callback argument into a navigation step on the shared ComposeNavController,
 * with caseId fixed at construction choosing how the argument is cast and which route it becomes.
 * Every case casts the argument to the type its route builder expects and calls navigate, except
 * case 0, which readies and refreshes the controller inside a disposable effect. Cases 4 and 7
 * forward a String to the String overload, where caseId picks the route a second time. An argument
 * of the wrong type fails at its cast with a ClassCastException.
 */
package app.content

import androidx.compose.runtime.DisposableEffectScope
import booking.ScheduleDataArgs
import chat.ChatAction
import chat.ChatNavArgs
import chat.ChatNavOptions
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import effects.ControllerDisposableResult
import icebreaker.IcebreakerNavOptions
import app.nav.graph.IcebreakerNavTags
import app.navigation2.ComposeNavController
import ui.workout2.ProgramEditableEventData
import app.qr.nav.QrNavDestinations
import app.qr.QrData
import app.rewards.nav.RewardsRoutes
import services.ServiceNavArgs
import timer.TimeValue
import video.VideoNavArgs
import app.weight.screen.WeightScreenConfigs
import workout.EditSerieBinding
import workout.ExerciseBankNavArgs
import workout.navigation.ExerciseState
import workout.navigation.ExerciseStateMapper
import workout.ProgramEditableRoutes
import workout.WorkoutNavArgs

/**
 * Shared one-argument callback for navigation screens; [caseId] selects which callback runs.
 */
class DispatchLambda(
    val state: ComposeNavController,
    val caseId: Int,
) : (Any?) -> Any {

    /**
     * Every navigation case returns Unit; only case 0 returns something else, a
     * ControllerDisposableResult built around the controller.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseId) {
            0 -> {
                // The cast only checks that this runs with a DisposableEffectScope; the scope is
                // not used after it.
                p1 as DisposableEffectScope

                // Marks the controller ready, refreshes it and hands back the dispose handler.
                state.isReady = true
                state.update()
                ControllerDisposableResult(10, state)
            }

            1 -> {
                val scheduleData = p1 as ScheduleData

                scheduleData.let {
                    state.navigate(
                        route = ScheduleDataArgs.ScheduleDetail.createRoute(scheduleData)
                    )
                }
                Unit
            }

            2 -> {
                val otherAssistantsData = p1 as OtherAssistantsData

                state.navigate(route = ScheduleDataArgs.OtherAssistants.createRoute(otherAssistantsData))
                Unit
            }

            3 -> {
                val action = p1 as ChatAction

                // Only a Select action navigates, opening the professional chat for its category
                // with the chat nav options; any other ChatAction is ignored and the result is
                // still Unit.
                if (action is ChatAction.Select) {
                    state.navigate(
                        route = ChatNavArgs.ProfessionalChat.createRoute(action.category),
                        ChatNavOptions.professionalChat,
                    )
                }
                Unit
            }

            4 -> {
                // The expression has static type String, so this call resolves to the String
                // overload below rather than back into this method; case 7 makes the same call.
                invoke(p1 as String)
                Unit
            }

            5 -> {
                // The Boolean is only type-checked, so true and false both open the icebreaker
                // start route.
                p1 as Boolean

                state.navigate(
                    route = IcebreakerNavTags.initTag.route,
                    IcebreakerNavOptions.icebreaker,
                )
                Unit
            }

            6 -> {
                val qrData = p1 as QrData

                state.navigate(route = QrNavDestinations.qrActionStrategyNav.buildRoute(qrData))
                Unit
            }

            7 -> {
                invoke(p1 as String)
                Unit
            }

            8 -> {
                val referralData = p1 as ReferralData

                state.navigate(route = RewardsRoutes.guestPassRoute.buildRoute(referralData))
                Unit
            }

            9 -> {
                val it = p1 as ServiceIntoCategoryDto

                state.navigate(route = ServiceNavArgs.ServiceItem.createRoute(it))
                Unit
            }

            10 -> {
                val it = p1 as Video

                state.navigate(route = VideoNavArgs.Player.createRoute(it))
                Unit
            }

            11 -> {
                val it = p1 as ExerciseBankItem

                state.navigate(route = ExerciseBankNavArgs.ExerciseDetail.createRoute(it))
                Unit
            }

            12 -> {
                val restTime = p1 as TimeValue

                state.navigate(route = WorkoutNavArgs.RestTime.createRoute(restTime))
                Unit
            }

            13 -> {
                val exercise = p1 as ExerciseState

                // The exercise state is mapped to a workout exercise item first, because the
                // edit-serie route is built from that item.
                state.navigate(
                    route = EditSerieBinding.EditSerie.createRoute(
                        ExerciseStateMapper.toWorkoutExerciseItem(exercise),
                    ),
                )
                Unit
            }

            else -> {
                // Any caseId outside 0 to 13, negatives included, lands here and expects
                // ProgramEditableEventData.
                val eventData = p1 as ProgramEditableEventData

                state.navigate(route = ProgramEditableRoutes.Event.createRoute(eventData))
                Unit
            }
        }
    }

    /**
     * Reached from cases 4 and 7 of the untyped invoke; caseId 4 opens the weight detail for the
     * given id, and every other caseId treats the string as an ambassador URL.
     */
    fun invoke(value: String) {
        when (caseId) {
            4 -> {
                val id = value
                state.navigate(route = WeightScreenConfigs.weightProDetail.buildRoute(id))
            }

            else -> {
                val urlAmbassador = value
                // The referrals route is built from the URL wrapped in BasicValue, not from the
                // raw String.
                state.navigate(route = RewardsRoutes.referralsRoute.buildRoute(BasicValue(urlAmbassador)))
            }
        }
    }
}
