/*
 * Turns Google Fit read responses into updates of a view model's fitData, acting as a one-argument
 * function reference whose target depends on kind. Kind 1 targets the sleep handler on a
 * ReadSleepRef, 2 the workout handler on a ReadStepsRef, and other values the data handler on a
 * ReadWeightRef. invoke sends kind 0 to bucket aggregation of steps, distance, calories and active
 * time, and kinds 1 and 2 to handleSessions. Each path builds a new fitData with copy and assigns
 * it back. Kinds 0 and 2 both write activeTime, so whichever finishes last decides that field.
 */
package app.ui3

import app.fit.CurveUtilsKt
import app.format.NumberFormats
import app.math.MathUtils
import app.profile.ReadSleepRef
import app.profile.ReadStepsRef
import app.profile.ReadWeightRef
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.fitness.result.SessionReadResponse
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner class, method name and signature chosen for a given kind must agree, since they
 * describe the same referenced method.
 */
class FitDataCallback(
    val kind: Int,
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        when (kind) {
            1 -> ReadSleepRef::class.java
            2 -> ReadStepsRef::class.java
            else -> ReadWeightRef::class.java
        },
        when (kind) {
            1 -> "onSleepDataSuccess"
            2 -> "onWorkoutDataSuccess"
            else -> "onDataSuccess"
        },
        when (kind) {
            1 -> "onSleepDataSuccess(Lcom/google/android/gms/fitness/result/SessionReadResponse;)V"
            2 -> "onWorkoutDataSuccess(Lcom/google/android/gms/fitness/result/SessionReadResponse;)V"
            else -> "onDataSuccess(Lcom/google/android/gms/fitness/result/DataReadResponse;)V"
        },
        0,
    ),
    Function1<Any?, Any?> {
    fun handleSessions(response: SessionReadResponse?) {
        when (kind) {
            1 -> {
                val owner = receiver as ReadSleepRef
                // Each sleep session's length is truncated to whole minutes before summing. A
                // 90,500 ms session counts as 1 minute, not 1.5.
                val minutes =
                    if (response != null) {
                        response.sessions
                            .filter {
                                it.activity.contains("sleep")
                            }.sumOf { session ->
                                val end = session.getEndTime(TimeUnit.MILLISECONDS)
                                val start = session.getStartTime(TimeUnit.MILLISECONDS)
                                ((end - start) / 1000 / 60)
                            }
                    } else {
                        // A null response records zero sleep rather than leaving the old value.
                        0L
                    }
                owner.viewModel.fitData =
                    owner.viewModel.fitData.copy(
                        timeSleep = minutes.toInt(),
                    )
            }

            else -> {
                val owner = receiver as ReadStepsRef
                // Any exception from the workout calculation is swallowed and fitData stays as it
                // was.
                try {
                    val duration =
                        if (response != null) {
                            CurveUtilsKt.workoutMinutes(response)
                        } else {
                            0.0
                        }
                    owner.viewModel.fitData =
                        owner.viewModel.fitData.copy(
                            activeTime = MathUtils.roundValue(duration),
                        )
                } catch (_: Exception) {}
            }
        }
    }

    // p1 is cast to the response type its kind expects, so a mismatched argument throws
    // ClassCastException.
    override fun invoke(p1: Any?): Any? = run {
        when (kind) {
            0 -> {
                val response = p1 as DataReadResponse?
                val owner = receiver as ReadWeightRef
                if (response != null) {
                    try {
                        val viewModel = owner.viewModel
                        // Every data point from every bucket and data set goes into one flat list
                        // before the totals are computed.
                        val points =
                            response.buckets
                                .flatMap { it.dataSets }
                                .flatMap { it.dataPoints }
                        val activeMinutes = CurveUtilsKt.activeMinutes(points)
                        val steps = CurveUtilsKt.totalSteps(points)
                        val distanceKm = CurveUtilsKt.totalDistanceKm(points)
                        // Anything other than "cm" means imperial units, so the distance is shown in miles.
                        val useMiles = viewModel.settingsRepository.getRegionalSettings().centimetersText != "cm"
                        val settingsRepository = viewModel.settingsRepository
                        // Kilometres are converted at 0.621371 per mile, so 10 km shows as 6.21.
                        // Both branches append the regional kilometersText label.
                        val distance =
                            if (useMiles) {
                                String.format(
                                    "%s %s",
                                    NumberFormats.formatDecimals(2, distanceKm * 0.621371),
                                    settingsRepository.getRegionalSettings().kilometersText,
                                )
                            } else {
                                String.format(
                                    "%s %s",
                                    NumberFormats.formatDecimals(2, distanceKm),
                                    settingsRepository.getRegionalSettings().kilometersText,
                                )
                            }
                        // Calories are rounded to zero decimals as text and then converted back to
                        // Int. A failure anywhere in this block leaves fitData unchanged.
                        val calories = NumberFormats.formatRounded(0, CurveUtilsKt.totalCalories(points))
                        viewModel.fitData =
                            viewModel.fitData.copy(
                                steps = steps.toInt(),
                                distanceTraveled = distance,
                                caloriesConsumed = calories.toInt(),
                                activeTime = activeMinutes,
                            )
                    } catch (_: Exception) {}
                }
            }

            1 -> handleSessions(p1 as SessionReadResponse?)

            else -> handleSessions(p1 as SessionReadResponse?)
        }
    }
}
