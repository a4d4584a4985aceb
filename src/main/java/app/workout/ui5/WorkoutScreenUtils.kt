@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.workout.ui5

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import assign.AssignWorkoutViewModel
import chips.ChipState
import io.ktor.utils.io.charsets.decode
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import io.ktor.http.content.NullBody
import kotlinx.coroutines.internal.platformExceptionHandlers
import dialogs.ActionDialog
import dialogs.DialogType
import dialogs.ResultDialogConfig
import dialogs.WorkoutNameDialog
import dialogstate.NameDialogState
import dialogstate.NoteDialogState
import exercisebank.ExerciseBankBottomBar
import exercisebank.ExerciseBankContent
import exercisebank.ExerciseBankViewModel
import exercisebank.WorkoutSummary
import geometry.PointTarget
import numbers.formatDecimal
import numbers.roundTo
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.core.readTextExactBytes
import io.ktor.utils.io.core.writeText
import io.ktor.utils.io.streams.asInput
import io.ktor.utils.io.core.InsufficientSpaceException
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.internal.CharMappings
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.json.internal.WriteMode
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.unboxState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import lifecycleutil.StartedObserver
import messages.SnackbarMessage
import okio.FileSystem
import okio.Path
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import org.slf4j.helpers.FormattingTuple
import org.slf4j.helpers.Util
import pooling.ListenerHolder
import seeworkout.SeeWorkoutContent
import seeworkout.SeeWorkoutSheetContent
import seeworkout.SeeWorkoutViewModel
import seeworkout.WorkoutOwner
import shared.WorkoutNoteDialog
import sizing.SizedContainer
import stores.SharedStore
import time.TimeHms
import timing.TimeoutPolicy
import util.CommonUtils
import app.ui3.DateUtils
import util.ExerciseOption
import workoutdetail.WorkoutDetailContent
import workoutdialogs.WorkoutOptionsDialog
import workoutui.HistoryPeriod
import workoutui.PendingExerciseAction
import workoutui.SheetSelection

/**
 * Abstract base that supplies empty onAnimationStart and onAnimationCancel callbacks, so a
 * subclass still has to implement onAnimationEnd from the listener interface, together with
 * consumePoint and forTimeUnit. Every helper after these members lives in the companion object and
 * needs no instance.
 */
public abstract class WorkoutScreenUtils : ViewPropertyAnimatorListener {

    public abstract fun consumePoint(x: Float, y: Float, target: PointTarget)

    public abstract fun forTimeUnit(unit: TimeUnit): TimeoutPolicy

    /**
     * Left empty so that subclasses need no code for a cancelled animation; the end of an
     * animation is the only callback they must handle.
     */
    override fun onAnimationCancel(view: View) {}

    override fun onAnimationStart(view: View) {}

    public companion object {
        /**
         * Process-wide and mutable, and null until some caller assigns it, so any reader has to
         * handle the null case.
         */
        @JvmField
        public var sharedStore: SharedStore? = null

        /**
         * Starts true. setLayoutSuppressed sets it to false the first time suppressLayout turns
         * out to be missing on a device below API 29, and nothing in this class sets it back, so
         * later calls skip the attempt.
         */
        @JvmField
        public var layoutSuppressSupported: Boolean = true

        /**
         * Chooses the unit text shown after an intensity value. KILOGRAMS takes the regional
         * settings' kilogramsText, so the label follows the user's unit system. OTHER yields an
         * empty string, which formatIntensityWithValue trims away. Every other type resolves its
         * abbreviation resource, which is why the function must run inside a composition.
         */
        @Composable
        @JvmStatic
        public fun intensityLabel(type: WorkoutIntensityType, settings: RegionalConfigurationDataSettings): String {
            return if (type == WorkoutIntensityType.KILOGRAMS) {
                settings.kilogramsText
            } else if (type == WorkoutIntensityType.OTHER) {
                ""
            } else {
                stringResource(type.abbreviation)
            }
        }

        /**
         * Formats a volume as "number unit": the number comes from formatVolumeForDisplay and the
         * unit from volumeUnitLabel. The trim drops the dangling space when the label is empty
         * (type OTHER), so "12" with OTHER gives "12" and not "12 ". Text that is not numeric is
         * passed through unchanged before the label is appended.
         */
        @Composable
        @JvmStatic
        public fun formatVolumeValue(value: String, type: WorkoutVolumenType, settings: RegionalConfigurationDataSettings): String {
            return String.format("%s %s", formatVolumeForDisplay(value, type, settings), volumeUnitLabel(type, settings))
                .trim()
        }

        /**
         * METERS and KILOMETERS take their labels from the regional settings, so they match the
         * factors that formatVolumeForDisplay applies to the number. OTHER has no label, and the
         * remaining types use their abbreviation string resource.
         */
        @Composable
        @JvmStatic
        public fun volumeUnitLabel(type: WorkoutVolumenType, settings: RegionalConfigurationDataSettings): String {
            return if (type == WorkoutVolumenType.METERS) {
                settings.distanceText
            } else if (type == WorkoutVolumenType.KILOMETERS) {
                settings.kilometersText
            } else if (type == WorkoutVolumenType.OTHER) {
                ""
            } else {
                stringResource(type.abbreviation)
            }
        }

        /**
         * Returns the bitmap's byte size, preferring the platform's allocationByteCount. If
         * reading it throws, the size is estimated from the dimensions instead. The check throws
         * IllegalStateException for a recycled bitmap before either path runs, and the message
         * carries its dimensions and config for diagnosis.
         */
        @JvmStatic
        public fun safeAllocationByteCount(bitmap: Bitmap): Int {
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Estimate the size from the pixel count and the bytes per pixel of the config.
                val config = bitmap.config
                // ALPHA_8 counts 1 byte, RGB_565 and ARGB_4444 count 2, and RGBA_F16 counts 8.
                // Every other config, a null config included, falls to 4.
                val bytesPerPixel = if (config == Bitmap.Config.ALPHA_8) {
                    1
                } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                    2
                } else if (config == Bitmap.Config.RGBA_F16) {
                    8
                } else {
                    4
                }
                // For example, a 100 × 50 RGB_565 bitmap gives 100 * 50 * 2 = 10,000 bytes.
                bitmap.width * bitmap.height * bytesPerPixel
            }
        }

        /**
         * Picks the image URL for a list item. The item's own image wins when it is non-null and
         * not blank; otherwise the caller's customWorkoutPhoto is returned. The three subtypes are
         * checked one after another because each declares its own image property. Any other
         * SelfAssignedListItem subtype always gets the fallback.
         */
        @Composable
        @JvmStatic
        public fun selfAssignedItemImage(item: SelfAssignedListItem, customWorkoutPhoto: String): String {
            var photo = customWorkoutPhoto
            if (item is SelfAssignedWorkout) {
                val image = item.image
                if (image != null && !image.isBlank()) {
                    // The null and blank check just above guarantees that this assertion cannot
                    // fail.
                    photo = item.image!!
                }
            } else if (item is SelfAssignedRoutine) {
                val image = item.image
                if (image != null && !image.isBlank()) {
                    photo = item.image!!
                }
            } else if (item is SelfAssignedProgram) {
                val image = item.image
                if (image != null && !image.isBlank()) {
                    photo = item.image!!
                }
            }
            return photo
        }

        /**
         * Returns (start, end) as timestamps formatted as yyyy-MM-dd'T'HH:mm:ss in the default
         * zone. The end is the current time and the start is the same moment period.months months
         * earlier. Two Calendar instances are read, so the two timestamps can differ by the few
         * milliseconds between the calls, which the seconds-level format usually hides.
         */
        @JvmStatic
        public fun buildDateRange(period: HistoryPeriod): Pair<String, String> {
            val time = Calendar.getInstance().time
            val s = DateUtils.formatDateDefaultZone(time, "yyyy-MM-dd'T'HH:mm:ss")
            val instance = Calendar.getInstance()
            // Calendar.add clamps the day of the month when the target month is shorter. For
            // example, March 31 minus one month becomes the last day of February, not March 3.
            instance.add(Calendar.MONTH, -period.months)
            val time1 = instance.time
            val s2 = DateUtils.formatDateDefaultZone(time1, "yyyy-MM-dd'T'HH:mm:ss")
            return Pair(s2, s)
        }

        /**
         * OTHER maps to an empty label, which the trim in formatEffortValue removes. Any other
         * effort type shows its abbreviation resource.
         */
        @Composable
        @JvmStatic
        public fun effortTypeLabel(type: WorkoutEffortType): String {
            return if (type == WorkoutEffortType.OTHER) {
                ""
            } else {
                stringResource(type.abbreviation)
            }
        }

        /**
         * Builds a one-line summary from the first series of an exercise item only. Any other kind
         * of WorkoutItem yields an empty string. Volume, intensity and effort are each added only
         * when both their type and their value are present, in that fixed order. For example,
         * volume "10" in METERS plus an effort, but no intensity, gives "<volume text> | <effort
         * text>".
         */
        @Composable
        @JvmStatic
        public fun workoutItemSummary(workoutItem: WorkoutItem, settings: RegionalConfigurationDataSettings): String {
            val builder = StringBuilder()
            if (workoutItem is WorkoutExerciseItem) {
                // series[0] is read without a size check, so a WorkoutExerciseItem passed here
                // must hold at least one series, and that series must be a WorkoutSeries or the
                // cast throws.
                if ((workoutItem.series[0] as WorkoutSeries).volumenValue != null &&
                    (workoutItem.series[0] as WorkoutSeries).volumenType != null
                ) {
                    val volumenValue = (workoutItem.series[0] as WorkoutSeries).volumenValue!!
                    val volumenType = (workoutItem.series[0] as WorkoutSeries).volumenType!!
                    builder.append(formatVolumeValue(volumenValue, volumenType, settings))
                }
                val intensityType = (workoutItem.series[0] as WorkoutSeries).intensityType
                if (intensityType != null && (workoutItem.series[0] as WorkoutSeries).intensityValue != null) {
                    val type = (workoutItem.series[0] as WorkoutSeries).intensityType!!
                    val intensityValue = (workoutItem.series[0] as WorkoutSeries).intensityValue!!
                    // The " | " separator goes in only when something was already written, so a
                    // summary never starts with a separator even when the volume is missing.
                    builder.append(
                        (if (!builder.isBlank()) " | " else "") +
                            formatIntensityWithValue(intensityValue, type, settings)
                    )
                }
                if ((workoutItem.series[0] as WorkoutSeries).effortType != null &&
                    (workoutItem.series[0] as WorkoutSeries).effortValue != null
                ) {
                    val effortType = (workoutItem.series[0] as WorkoutSeries).effortType!!
                    val effortValue = (workoutItem.series[0] as WorkoutSeries).effortValue!!
                    builder.append((if (!builder.isBlank()) " | " else "") + formatEffortValue(effortValue, effortType))
                }
            }
            return builder.toString()
        }

        /**
         * Single-series form of workoutItemSummary, with the same order and separator rule. A
         * series that has only an intensity gives just the intensity text. A series that has none
         * of the three pairs gives an empty string.
         */
        @Composable
        @JvmStatic
        public fun workoutSeriesSummary(workoutSerie: WorkoutSeries, settings: RegionalConfigurationDataSettings): String {
            val builder = StringBuilder()
            if (workoutSerie.volumenValue != null && workoutSerie.volumenType != null) {
                val volumenValue = workoutSerie.volumenValue!!
                val volumenType = workoutSerie.volumenType!!
                builder.append(formatVolumeValue(volumenValue, volumenType, settings))
            }
            val intensityType = workoutSerie.intensityType
            if (intensityType != null && workoutSerie.intensityValue != null) {
                val type = workoutSerie.intensityType!!
                val intensityValue = workoutSerie.intensityValue!!
                builder.append(
                    (if (!builder.isBlank()) " | " else "") + formatIntensityWithValue(intensityValue, type, settings)
                )
            }
            if (workoutSerie.effortType != null && workoutSerie.effortValue != null) {
                val effortType = workoutSerie.effortType!!
                val effortValue = workoutSerie.effortValue!!
                builder.append((if (!builder.isBlank()) " | " else "") + formatEffortValue(effortValue, effortType))
            }
            return builder.toString()
        }

        /**
         * Formats an intensity number for display. Text that Double parsing rejects is returned
         * unchanged, so free-form entries survive. Numeric text goes through roundTo(2, …) and
         * formatDecimal, and for KILOGRAMS it is first multiplied by settings.kilograms whenever
         * the regional centimetersText is not "cm". For example, "10" with a factor of 2.2 becomes
         * 22.0 before rounding. With "cm" settings the stored number is shown as it is.
         */
        @JvmStatic
        public fun formatIntensityValue(s: String, type: WorkoutIntensityType, settings: RegionalConfigurationDataSettings): String {
            return if (isDoubleString(s)) {
                if (settings.centimetersText != "cm" && type == WorkoutIntensityType.KILOGRAMS) {
                    val parsed = s.toDouble()
                    formatDecimal(roundTo(2, settings.kilograms * parsed))
                } else {
                    formatDecimal(roundTo(2, s.toDouble()))
                }
            } else {
                s
            }
        }

        /**
         * Gives each View one lazily created ListenerHolder, kept in the view's tags under a fixed
         * key. The first call creates and stores the holder; later calls on the same view return
         * that same instance, so listeners registered through it persist with the view. The cast
         * throws if another object was already stored under that key.
         */
        @JvmStatic
        public fun getViewTagState(view: View): ListenerHolder {
            var tag = view.getTag(2131363142) as ListenerHolder?
            if (tag == null) {
                tag = ListenerHolder()
                view.setTag(2131363142, tag)
            }
            return tag
        }

        /**
         * Splits an int time value into a TimeHms by asking CommonUtils.calendarField for the
         * HOUR, MINUTE and SECOND fields in turn. A fresh TimeHms is returned on every call.
         */
        @JvmStatic
        public fun timeOf(value: Int): TimeHms {
            val time = TimeHms()
            time.hours = CommonUtils.calendarField(value, Calendar.HOUR)
            time.minutes = CommonUtils.calendarField(value, Calendar.MINUTE)
            time.seconds = CommonUtils.calendarField(value, Calendar.SECOND)
            return time
        }

        /**
         * Reports through [onChangeValue] whether [s] is invalid for the input criteria
         * (maximum length and keyboard type), together with the value to keep.
         */
        @JvmStatic
        public fun validateInput(
            dataInputCriteria: Pair<Int, KeyboardType>,
            s: String?,
            onChangeValue: (Pair<Boolean, String?>) -> Unit
        ) {
            // Null yields (false, null) and blank text yields (false, s). Empty input is therefore
            // never flagged, whatever the criteria say.
            if (s != null) {
                if (!s.isBlank()) {
                    val keyboardType = dataInputCriteria.second
                    var decimals = 0
                    val maxLength = dataInputCriteria.first
                    // For Number keyboards the text must have no '.' or ',', be at most maxLength
                    // characters, and parse to a non-negative number. For example, with maxLength
                    // 3: "120" gives (false, "120"), "1200" and "-5" are flagged, and "1.5" is
                    // flagged because it has a separator.
                    if (keyboardType == KeyboardType.Number) {
                        if (s.isBlank()) {
                            onChangeValue(Pair(false, s))
                        } else if (!s.contains(".", false) && !s.contains(",", false)) {
                            if (s.length <= maxLength) {
                                try {
                                    if (s.toDouble() >= 0.0) {
                                        onChangeValue(Pair(false, s))
                                    } else {
                                        onChangeValue(Pair(true, s))
                                    }
                                } catch (e: Exception) {
                                    // Text that does not parse, such as "12a", is flagged rather
                                    // than allowed to throw into the caller.
                                    onChangeValue(Pair(true, s))
                                }
                            } else {
                                onChangeValue(Pair(true, s))
                            }
                        } else {
                            onChangeValue(Pair(true, s))
                        }
                    } else if (keyboardType == KeyboardType.Decimal) {
                        // Flags only when the part before the first '.' and the part before the
                        // first ',' are both longer than maxLength. With maxLength 3, "1234.5" is
                        // flagged here ("1234" and "1234.5" are both too long), while "12,5"
                        // passes to parsing because its part before '.' is the whole text but its
                        // part before ',' is "12".
                        if (s.substringBefore(".").length > maxLength &&
                            s.substringBefore(",").length > maxLength && !s.isBlank()
                        ) {
                            onChangeValue(Pair(true, s))
                        } else {
                            try {
                                // A comma is accepted as the decimal mark and normalized to a dot
                                // before parsing, so "2,5" parses as 2.5.
                                val parsed = s.replace(",", ".").toDouble()
                                try {
                                    // Counts the digits after the dot in the parsed number's text.
                                    // If the split yields no second part, the exception is
                                    // swallowed and decimals stays 0.
                                    decimals = parsed.toString().split(".")[1].length
                                } catch (e: Exception) {
                                }
                                // Valid decimals come back with the comma replaced, so "2,5" is
                                // reported as (false, "2.5"). "1.234" has 3 decimals and is
                                // flagged, and so is a negative value; flagged text is returned
                                // exactly as typed.
                                if (parsed >= 0.0 && decimals <= 2) {
                                    onChangeValue(Pair(false, s.replace(",", ".")))
                                } else {
                                    onChangeValue(Pair(true, s))
                                }
                            } catch (e: Exception) {
                                onChangeValue(Pair(true, s))
                            }
                        }
                    } else if (s.length > maxLength && !s.isBlank()) {
                        onChangeValue(Pair(true, s))
                    } else {
                        onChangeValue(Pair(false, s))
                    }
                } else {
                    onChangeValue(Pair(false, s))
                }
            } else {
                onChangeValue(Pair(false, null))
            }
        }

        /**
         * Same shape as formatIntensityValue, but for volume. When the regional centimetersText is
         * not "cm", METERS values are multiplied by settings.distance and KILOMETERS values by
         * settings.kilometers before rounding. Any other numeric type is only rounded and
         * formatted, and non-numeric text is returned untouched.
         */
        @JvmStatic
        public fun formatVolumeForDisplay(s: String, type: WorkoutVolumenType, settings: RegionalConfigurationDataSettings): String {
            return if (isDoubleString(s)) {
                if (settings.centimetersText != "cm" && type == WorkoutVolumenType.METERS) {
                    val parsed = s.toDouble()
                    formatDecimal(roundTo(2, settings.distance * parsed))
                } else if (settings.centimetersText != "cm" && type == WorkoutVolumenType.KILOMETERS) {
                    val parsed = s.toDouble()
                    formatDecimal(roundTo(2, settings.kilometers * parsed))
                } else {
                    formatDecimal(roundTo(2, s.toDouble()))
                }
            } else {
                s
            }
        }

        /**
         * Forwards to the kotlinx.coroutines entry point, which tries a CoroutineExceptionHandler
         * in the context before falling back to global handling.
         */
        @JvmStatic
        public fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            kotlinx.coroutines.handleCoroutineException(context, exception)
        }

        /**
         * Delivers an unhandled coroutine exception to every platform exception handler in turn,
         * stopping early when one signals ExceptionSuccessfullyProcessed. If no handler stops it,
         * the exception gets a diagnostic suppressed entry describing the context and is passed to
         * the current thread's uncaught-exception handler.
         */
        @JvmStatic
        public fun handleCoroutineExceptionImpl(context: CoroutineContext, exception: Throwable) {
            for (handler in platformExceptionHandlers) {
                try {
                    // A handler that throws anything else does not stop the loop; its failure is
                    // reported and the next handler still runs.
                    handler.handleException(context, exception)
                } catch (processed: ExceptionSuccessfullyProcessed) {
                    return
                } catch (t: Throwable) {
                    val error: Throwable
                    // When the handler rethrew the very same exception, it is reported as is
                    // instead of being wrapped around itself. Otherwise the handler's failure is
                    // wrapped, with the original attached as suppressed so neither is lost.
                    if (exception === t) {
                        error = exception
                    } else {
                        error = RuntimeException("Exception while trying to handle coroutine exception", t)
                        error.addSuppressed(exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, error)
                }
            }
            try {
                // addSuppressed can fail, for example when suppression is disabled on that
                // throwable, so any failure here is ignored and delivery still goes ahead.
                exception.addSuppressed(DiagnosticCoroutineContextException(context))
            } catch (t: Throwable) {
            }
            val currentThread = Thread.currentThread()
            // getUncaughtExceptionHandler falls back to the thread group when no handler was set
            // on the thread, so this call always has a receiver.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        /**
         * Returns true when the text is accepted by Double parsing. That includes forms such as
         * "1e3", "NaN" and text with surrounding spaces, so a true result does not mean the text
         * is a plain decimal. Only NumberFormatException is caught, and it maps to false.
         */
        @JvmStatic
        public fun isDoubleString(text: String): Boolean {
            var parsed = false
            try {
                text.toDouble()
                parsed = true
            } catch (e: NumberFormatException) {
            }
            return parsed
        }

        @JvmStatic
        public fun readBytes(packet: ByteReadPacket): ByteArray {
            // Reads every remaining byte of the packet into a new array and leaves the packet
            // empty.
            return packet.readBytes()
        }

        /**
         * Copies exactly length readable bytes from the chunk into bytes starting at offset, then
         * marks them consumed. Readable bytes are writePosition − readPosition: with readPosition
         * 4, writePosition 10 and length 8, only 6 are available, so EOFException is thrown and
         * nothing is consumed.
         */
        @JvmStatic
        public fun copyChunkToArray(chunk: ChunkBuffer, bytes: ByteArray, offset: Int, length: Int) {
            val readPosition = chunk.readPosition
            if (chunk.writePosition - readPosition < length) {
                throw EOFException("Not enough bytes to read a byte array of size $length.")
            }
            val buffer = chunk.memory.buffer
            // An accessible backing array allows a direct arraycopy, with arrayOffset added
            // because the buffer may start partway into its array.
            if (buffer.hasArray() && !buffer.isReadOnly) {
                System.arraycopy(buffer.array(), buffer.arrayOffset() + readPosition, bytes, offset, length)
            } else {
                (buffer.duplicate().position(readPosition) as ByteBuffer).get(bytes, offset, length)
            }
            // Consuming the bytes only after the copy means a failed copy leaves readPosition
            // where it was.
            chunk.discardExact(length)
        }

        /**
         * Decodes the whole packet with a fresh decoder. Int.MAX_VALUE as the character limit
         * means decoding stops only when the packet runs out.
         */
        @JvmStatic
        public fun readTextFromPacket(packet: ByteReadPacket, charset: Charset): String {
            return charset.newDecoder().decode(packet, Int.MAX_VALUE)
        }

        @JvmStatic
        public fun readStringFromInput(byteCount: Int, input: Input): String {
            // Reads exactly byteCount bytes and decodes them as UTF-8.
            return input.readTextExactBytes(byteCount, Charsets.UTF_8)
        }

        /**
         * Sets each slot from startIndex up to but not including endIndex to null. Nothing changes
         * when startIndex >= endIndex, and indexes outside the array throw.
         */
        @JvmStatic
        public fun checkErrors(startIndex: Int, endIndex: Int, array: Array<Any?>) {
            var index = startIndex
            while (index < endIndex) {
                array[index] = null
                index++
            }
        }

        /**
         * Runs block immediately and turns its outcome into a coroutine result. Note that block
         * receives receiver first and coroutine second. A thrown exception becomes a
         * CompletedExceptionally state instead of escaping straight away, so it goes through the
         * same completion path as a normal value.
         */
        @JvmStatic
        public fun runCoroutine(
            coroutine: ScopeCoroutine<Any?>,
            receiver: ScopeCoroutine<Any?>,
            block: (ScopeCoroutine<Any?>, ScopeCoroutine<Any?>) -> Any?
        ): Any? {
            val result: Any? = try {
                block(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            // The block suspended, so completion happens later through the coroutine itself.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // makeCompletingOnce records the result once. COMPLETING_WAITING_CHILDREN means
            // children are still running, so the caller sees a suspension until they finish.
            val state = coroutine.makeCompletingOnce(result)
            if (state === COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is CompletedExceptionally) {
                // A failed completion, whether from the block or from a child, is rethrown to the
                // caller.
                throw state.cause
            }
            // Any other state is a plain result; unboxState removes the internal wrapping around a
            // value that has no completion handler.
            return state.unboxState()
        }

        /**
         * Suppresses or restores layout passes on the group. From API 29 suppressLayout is called
         * directly. Below 29 it is still attempted, because some devices have the method, and the
         * first NoSuchMethodError switches off layoutSuppressSupported so that later calls do
         * nothing instead of throwing again.
         */
        @JvmStatic
        public fun setLayoutSuppressed(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
            } else if (layoutSuppressSupported) {
                try {
                    group.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    layoutSuppressSupported = false
                }
            }
        }

        /**
         * Chooses how a JSON encoder writes a value from its descriptor's kind: polymorphic values
         * as POLY_OBJ, lists as LIST, and anything not a list or map as OBJ. For maps the key's
         * real kind decides: primitive or enum keys give MAP, so Map<String, Int> writes as a JSON
         * object.
         */
        @JvmStatic
        public fun switchMode(desc: SerialDescriptor, json: Json): WriteMode {
            val kind = desc.kind
            return if (kind is PolymorphicKind) {
                WriteMode.POLY_OBJ
            } else if (kind == StructureKind.LIST) {
                WriteMode.LIST
            } else if (kind == StructureKind.MAP) {
                // Contextual and inline key descriptors are first resolved to the descriptor that
                // actually encodes the key, so a value class wrapping String still counts as a
                // primitive key.
                val keyDescriptor = carrierDescriptor(desc.getElementDescriptor(0), json.serializersModule)
                val keyKind = keyDescriptor.kind
                if (keyKind !is PrimitiveKind && keyKind != SerialKind.ENUM) {
                    // A structured key, such as a class, can only be written when
                    // allowStructuredMapKeys is on; the map is then written as a flat list of
                    // alternating keys and values. Without it, encoding fails with
                    // InvalidKeyKindException.
                    if (!json.configuration.allowStructuredMapKeys) {
                        throw InvalidKeyKindException(keyDescriptor)
                    }
                    WriteMode.LIST
                } else {
                    WriteMode.MAP
                }
            } else {
                WriteMode.OBJ
            }
        }

        /**
         * Lays out the exercise bank as a Scaffold whose bottom bar handles confirmation and whose
         * body shows the list. It holds no state: every value and callback comes from the caller,
         * usually ExerciseBankRoute. The arguments are forwarded positionally, so a change in the
         * order of ExerciseBankContent's parameters must be matched here.
         */
        @Composable
        @JvmStatic
        public fun ExerciseBankScreen(
            onBackPressed: () -> Unit,
            exerciseOption: ExerciseOption? = null,
            selectedCategory: Int?,
            isLoading: Boolean,
            backgroundColor: Color,
            contentColor: Color,
            hasFilters: Boolean,
            searchText: String,
            onSearchTextChange: (String) -> Unit,
            exercises: List<ExerciseBankItem>,
            selectedExercises: List<ExerciseBankItem>,
            onSelectExercise: (ExerciseBankItem) -> Unit,
            onCategoryClick: (Int) -> Unit,
            onClickFilters: () -> Unit,
            onClickConfirm: () -> Unit,
            onClickInExercise: (ExerciseBankItem) -> Unit,
            showConfirmButton: Boolean,
            selectedExerciseId: Int,
            showError: Boolean = false
        ) {
            Scaffold(
                bottomBar = {
                    ExerciseBankBottomBar(exerciseOption, selectedExercises, backgroundColor, contentColor, onClickConfirm)
                }
            ) { paddingValues ->
                ExerciseBankContent(
                    paddingValues,
                    exercises,
                    exerciseOption,
                    onBackPressed,
                    searchText,
                    onSearchTextChange,
                    showError,
                    selectedCategory,
                    onClickFilters,
                    backgroundColor,
                    isLoading,
                    onCategoryClick,
                    hasFilters,
                    selectedExercises,
                    onClickInExercise,
                    showConfirmButton,
                    selectedExerciseId,
                    onSelectExercise
                )
            }
        }

        @JvmStatic
        public fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
            return Pair(first, second)
        }

        /**
         * Stateful entry point for the exercise bank. The view model comes from Koin and is built
         * with exerciseOption as its parameter. The route keeps the selection, the search text and
         * the filter sheet's visibility itself, and passes everything else through from the view
         * model's uiState and filters. Confirming hands the caller a snapshot copy of the
         * selection, so later changes to the list do not alter what was confirmed.
         */
        @Composable
        @JvmStatic
        public fun ExerciseBankRoute(
            onBackPressed: () -> Unit,
            exerciseOption: ExerciseOption?,
            onClickInExercise: (ExerciseBankItem) -> Unit,
            onClickConfirmExerciseSelected: (List<ExerciseBankItem>) -> Unit,
            viewModel: ExerciseBankViewModel = getViewModel(parameters = { parametersOf(exerciseOption) })
        ) {
            // Colors are read from the view model's settings on every composition; they are not
            // stored.
            val backgroundColor = viewModel.appSettings.colors.primaryColor()
            val contentColor = viewModel.appSettings.colors.secondaryColor()
            val uiState = viewModel.uiState.collectAsState()
            // remember keeps these values across recompositions only; they reset when the route
            // leaves the composition.
            val selectedExercises = remember { mutableStateListOf<ExerciseBankItem>() }
            val searchText = remember { mutableStateOf("") }
            val showFilters = remember { mutableStateOf(false) }
            ExerciseBankScreen(
                onBackPressed,
                exerciseOption,
                uiState.value.selectedCategory,
                uiState.value.isLoading,
                backgroundColor,
                contentColor,
                !viewModel.filters.isEmpty(),
                searchText.value,
                { text ->
                    searchText.value = text
                    // The typed text is stored locally and also sent to the view model as a
                    // search, so both stay in step with what the field shows.
                    viewModel.searchExercises(text)
                },
                uiState.value.exercises,
                selectedExercises,
                { item -> if (selectedExercises.contains(item)) selectedExercises.remove(item) else selectedExercises.add(item) },
                { category ->
                    selectedExercises.clear()
                    // Changing category clears the selection first, then reloads with the current
                    // search text, so no exercises remain selected from the previous category.
                    viewModel.selectCategory(category, searchText.value)
                },
                { showFilters.value = true },
                { onClickConfirmExerciseSelected(selectedExercises.toList()) },
                onClickInExercise,
                exerciseOption != null && selectedExercises.size >= 1,
                if (exerciseOption != null && !selectedExercises.isEmpty()) selectedExercises.first().id else -1,
                uiState.value.isError
            )
            // The filter sheet closes after apply and after clear. Both pass the current search
            // text so the reloaded list keeps the search.
            exercisebank.ExerciseBankFilterSheet(
                showFilters.value,
                backgroundColor,
                contentColor,
                { showFilters.value = false },
                viewModel.filters,
                {
                    viewModel.applyFilters(searchText.value)
                    showFilters.value = false
                },
                {
                    viewModel.clearFilters(searchText.value)
                    showFilters.value = false
                }
            )
            // An error dialog shown whenever uiState reports an error. Its only action is the view
            // model's retry; the strings come from resources.
            dialogs.ResultDialog(
                uiState.value.isError,
                ResultDialogConfig(
                    stringResource(2131953255),
                    stringResource(2131953572),
                    stringResource(2131952261),
                    stringResource(2131952264),
                    stringResource(2131951785),
                    null,
                    null,
                    { viewModel.retry() },
                    null,
                    null,
                    false,
                    null
                ),
                LevelResultScreen.ERROR
            )
        }

        /**
         * Returns a read-only copy of the list sized to its content: an empty list, a singleton
         * list for one element, or an unmodifiable wrapper around a fresh ArrayList. Because the
         * larger case wraps a copy, later changes to the source list do not show through.
         */
        @JvmStatic
        public fun immutableListCopy(list: ArrayList<*>): List<Any?> {
            val size = list.size
            return if (size != 0) {
                if (size != 1) {
                    Collections.unmodifiableList(ArrayList<Any?>(list))
                } else {
                    Collections.singletonList(list.first())
                }
            } else {
                emptyList()
            }
        }

        /**
         * Stateless Scaffold for the workout detail view: contentBottomBar fills the bottom bar
         * and WorkoutDetailContent gets every other argument, forwarded positionally. Optional
         * values, such as subtitle, imageUrl, summary, owner and the delete handler, default to
         * null or false, and that content receives them as given.
         */
        @Composable
        @JvmStatic
        public fun WorkoutDetailScreen(
            backgroundColor: Color,
            subtitle: String? = null,
            settings: RegionalConfigurationDataSettings,
            onBackPressed: () -> Unit,
            toolbarText: String,
            imageUrl: String? = null,
            isEditable: Boolean = false,
            isLoading: Boolean,
            showSync: Boolean,
            showQr: Boolean,
            workoutItems: List<WorkoutItem>,
            isFavorite: Boolean = false,
            onClickElementToSheetMenu: (WorkoutItem) -> Unit,
            summary: WorkoutSummary? = null,
            onClickSelectItem: (WorkoutItem) -> Unit,
            contentBottomBar: @Composable () -> Unit,
            openShowExercise: (Int, Int, Boolean) -> Unit,
            owner: WorkoutOwner? = null,
            onClickEditWorkoutItem: (WorkoutItem) -> Unit,
            onClickDeleteWorkoutItem: ((WorkoutItem) -> Unit)? = null,
            onClickSync: () -> Unit,
            onClickReadQR: () -> Unit
        ) {
            Scaffold(bottomBar = { contentBottomBar() }) { paddingValues ->
                WorkoutDetailContent(
                    paddingValues,
                    backgroundColor,
                    settings,
                    summary,
                    owner,
                    toolbarText,
                    subtitle,
                    imageUrl,
                    workoutItems,
                    onBackPressed,
                    onClickSync,
                    onClickReadQR,
                    onClickDeleteWorkoutItem,
                    onClickElementToSheetMenu,
                    onClickEditWorkoutItem,
                    onClickSelectItem,
                    openShowExercise,
                    isLoading,
                    showSync,
                    isFavorite,
                    isEditable,
                    showQr
                )
            }
        }

        /**
         * Map counterpart of immutableListCopy. With two or more entries it copies into a
         * LinkedHashMap, which keeps the source's iteration order, and wraps the copy so the
         * result cannot change. One entry becomes a singleton map and none an empty map.
         */
        @JvmStatic
        public fun immutableMapCopy(map: Map<*, *>): Map<Any?, Any?> {
            val size = map.size
            return if (size != 0) {
                if (size != 1) {
                    Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
                } else {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
            } else {
                emptyMap()
            }
        }

        /**
         * Screen for viewing and editing one workout. Workout and action state come from
         * seeWorkoutViewModel's flows and assignment state from assignWorkoutViewModel. Local
         * flags, created here, are shared with both the sheet and the main content, which set them
         * to open dialogs; the dialogs below read the same flags and reset them. Loading starts
         * once per entry into the composition and is refreshed on each ON_RESUME.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        public fun SeeWorkoutScreen(
            seeWorkoutViewModel: SeeWorkoutViewModel,
            onBackPressed: (Boolean) -> Unit,
            isEditable: Boolean,
            isCustomWorkout: Boolean,
            isFromProgram: Boolean,
            openAddOrReplaceExercise: (Int) -> Unit,
            openAddOrReplaceExerciseInSuperSet: (Int, Int) -> Unit,
            openShowExercise: (Int, Int, Boolean) -> Unit,
            openSaveToMyWorkouts: (Int) -> Unit,
            openReorderWorkout: (Int) -> Unit,
            openReorderSuperSerie: (Int) -> Unit,
            onCloneLoad: (Int, Boolean) -> Unit,
            onClickReadQR: () -> Unit,
            onClickNavToWorkoutAssigned: (Int) -> Unit,
            assignWorkoutViewModel: AssignWorkoutViewModel = getViewModel()
        ) {
            // asStateFlow wraps the view model's flows read-only before collecting, so this screen
            // only reads them; every change goes back through view-model calls.
            val workoutState = seeWorkoutViewModel.workoutStateFlow.asStateFlow().collectAsState()
            val actionsState = seeWorkoutViewModel.actionsStateFlow.asStateFlow().collectAsState()
            val assignState = assignWorkoutViewModel.uiState.collectAsState()
            // The sheet starts hidden and skips its half-expanded state, so it is either closed or
            // fully open.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            val colors = seeWorkoutViewModel.colors
            val backgroundColor = colors.primaryColor()
            val contentColor = colors.secondaryColor()
            val label = colors.label()
            // These remembered holders are passed as MutableState objects, not values, so the
            // sheet, the content and the dialogs all read and write the same instance.
            val sheetSelection = remember { mutableStateOf(SheetSelection()) }
            val nameDialog = remember { mutableStateOf(NameDialogState(false)) }
            val noteDialog = remember { mutableStateOf(NoteDialogState()) }
            val showOptionsDialog = remember { mutableStateOf(false) }
            val pendingAction = remember { mutableStateOf<PendingExerciseAction?>(null) }
            val showDiscardWarning = remember { mutableStateOf(false) }
            val pendingPosition = remember { mutableStateOf<Int?>(null) }
            val isSharing = remember { mutableStateOf(false) }
            // The same scope is used by the sheet, the content and the delete, remove and
            // overwrite actions, so launched work is cancelled when this screen leaves the
            // composition.
            val scope = rememberCoroutineScope()
            val shareTitle = stringResource(2131953633)
            val context = LocalContext.current
            val onShareReady: () -> Unit = { seeWorkoutViewModel.onShareReady() }
            // The sheet's content and the screen content receive the same state holders and the
            // same sheetState, so an action in either can open or close the sheet and the dialogs.
            ModalBottomSheetLayout(
                sheetContent = {
                    SeeWorkoutSheetContent(
                        isCustomWorkout,
                        sheetSelection,
                        workoutState,
                        scope,
                        openAddOrReplaceExercise,
                        openReorderWorkout,
                        seeWorkoutViewModel,
                        sheetState,
                        nameDialog,
                        pendingPosition,
                        openSaveToMyWorkouts,
                        openShowExercise,
                        pendingAction,
                        onCloneLoad,
                        openAddOrReplaceExerciseInSuperSet,
                        openReorderSuperSerie,
                        noteDialog
                    )
                },
                modifier = Modifier.fillMaxSize(),
                sheetState = sheetState
            ) {
                SeeWorkoutContent(
                    onBackPressed,
                    seeWorkoutViewModel,
                    backgroundColor,
                    label,
                    openShowExercise,
                    onClickReadQR,
                    workoutState,
                    actionsState,
                    assignState,
                    pendingPosition,
                    scope,
                    sheetSelection,
                    sheetState,
                    isFromProgram,
                    isEditable,
                    isCustomWorkout,
                    contentColor,
                    assignWorkoutViewModel,
                    showDiscardWarning,
                    showOptionsDialog,
                    shareTitle,
                    pendingAction,
                    nameDialog,
                    noteDialog,
                    isSharing
                )
            }

            // Dismissing or confirming the rename dialog replaces its state with a hidden
            // NameDialogState, which also drops any text it held.
            WorkoutNameDialog(
                nameDialog.value.visible,
                nameDialog.value.editable,
                nameDialog.value.text,
                backgroundColor,
                contentColor,
                { nameDialog.value = NameDialogState(false) },
                { name ->
                    seeWorkoutViewModel.renameWorkout(name)
                    nameDialog.value = NameDialogState(false)
                }
            )

            // A null note text is shown as an empty field. Both close and save reset the dialog to
            // a default NoteDialogState.
            val noteText = noteDialog.value.text
            WorkoutNoteDialog(
                noteDialog.value.visible,
                { noteDialog.value = NoteDialogState() },
                noteText ?: "",
                noteDialog.value.title,
                noteDialog.value.placeholder,
                backgroundColor,
                contentColor,
                { note ->
                    seeWorkoutViewModel.saveNote(note)
                    noteDialog.value = NoteDialogState()
                }
            )

            // The exit confirmation is driven by the view model's showExitDialog flag; confirm and
            // cancel are both left to the view model.
            dialogs.QuestionDialog(
                backgroundColor,
                stringResource(2131952990),
                stringResource(2131952702),
                stringResource(2131951709),
                stringResource(2131951699),
                { seeWorkoutViewModel.confirmExit() },
                { seeWorkoutViewModel.cancelExit() },
                workoutState.value.showExitDialog
            )

            // One error dialog covers load, action and sync errors and shows if any of the three
            // flags is set.
            val showLoadError = workoutState.value.hasLoadError || actionsState.value.hasError ||
                workoutState.value.hasSyncError
            val errorTitle = stringResource(2131953255)
            val errorSubtitle = stringResource(2131953572)
            val errorMessage = stringResource(2131952261)
            // The detail line prefers the workout state's message, then the actions state's
            // message, and falls back to a generic resource string when neither exists.
            val detail = workoutState.value.errorMessage ?: actionsState.value.errorMessage
            val errorDetail = detail ?: stringResource(2131952264)
            val errorButton = stringResource(2131951785)
            dialogs.ResultDialog(
                showLoadError,
                ResultDialogConfig(
                    errorTitle,
                    errorSubtitle,
                    errorMessage,
                    errorDetail,
                    errorButton,
                    null,
                    null,
                    {
                        // Errors are cleared before leaving, so the dialog does not reappear if
                        // the screen comes back.
                        seeWorkoutViewModel.clearErrors()
                        onBackPressed(false)
                    },
                    null,
                    null,
                    false,
                    null
                ),
                LevelResultScreen.ERROR
            )

            // Overwrite warning: one button dismisses it and the other overwrites the workout in
            // the shared scope.
            dialogs.ResultDialog(
                actionsState.value.showOverwriteWarning,
                ResultDialogConfig(
                    stringResource(2131953773),
                    stringResource(2131952819),
                    stringResource(2131952820),
                    null,
                    stringResource(2131951797),
                    stringResource(2131951675),
                    null,
                    { seeWorkoutViewModel.dismissOverwriteWarning() },
                    { seeWorkoutViewModel.overwriteWorkout(scope) },
                    null,
                    false,
                    null
                ),
                LevelResultScreen.WARNING
            )

            // Three-way prompt about unsaved changes: save, discard or cancel. Each choice hides
            // the prompt before acting, so it is closed even if the action fails.
            ActionDialog(
                showDiscardWarning.value,
                { showDiscardWarning.value = false },
                stringResource(2131953773),
                DialogType.WARNING,
                stringResource(2131952818),
                stringResource(2131953772),
                stringResource(2131952459),
                {
                    showDiscardWarning.value = false
                    seeWorkoutViewModel.saveChanges()
                },
                stringResource(2131952457),
                {
                    showDiscardWarning.value = false
                    seeWorkoutViewModel.discardChanges()
                },
                stringResource(2131952456),
                { showDiscardWarning.value = false }
            )

            // Picking an option closes the dialog before the view model handles the choice;
            // dismiss and cancel only close it.
            WorkoutOptionsDialog(
                showOptionsDialog.value,
                seeWorkoutViewModel.options,
                backgroundColor,
                contentColor,
                { showOptionsDialog.value = false },
                { option ->
                    showOptionsDialog.value = false
                    seeWorkoutViewModel.selectOption(option)
                },
                { showOptionsDialog.value = false }
            )

            // Shown while an exercise action is pending. Its three buttons all call
            // applyPendingAction with the same holders and indexes 0, 1 and 2, and the view model
            // decides what each index means.
            dialogs.ResultDialog(
                pendingAction.value != null,
                ResultDialogConfig(
                    stringResource(2131953255),
                    stringResource(2131953659),
                    stringResource(2131952602),
                    null,
                    stringResource(2131952799),
                    stringResource(2131952801),
                    stringResource(2131952800),
                    { seeWorkoutViewModel.applyPendingAction(pendingAction, pendingPosition, 0) },
                    { seeWorkoutViewModel.applyPendingAction(pendingAction, pendingPosition, 1) },
                    { seeWorkoutViewModel.applyPendingAction(pendingAction, pendingPosition, 2) },
                    true,
                    {
                        // Dismissing clears both the pending action and its position, which hides
                        // the dialog because its visibility depends on pendingAction.
                        pendingAction.value = null
                        pendingPosition.value = null
                    }
                ),
                LevelResultScreen.ERROR
            )

            // The success and save-error dialogs both pass isSharing to the view model on dismiss,
            // so it can tell whether the save belonged to a share.
            dialogs.ResultDialog(
                actionsState.value.showSavedSuccess,
                ResultDialogConfig(
                    stringResource(2131952674),
                    stringResource(2131953364),
                    stringResource(2131953368),
                    null,
                    stringResource(2131951730),
                    null,
                    null,
                    { seeWorkoutViewModel.dismissSavedSuccess(isSharing) },
                    null,
                    null,
                    false,
                    null
                ),
                LevelResultScreen.SUCCESS
            )

            dialogs.ResultDialog(
                actionsState.value.showSaveError,
                ResultDialogConfig(
                    stringResource(2131953255),
                    stringResource(2131953572),
                    stringResource(2131953367),
                    stringResource(2131953348),
                    stringResource(2131951785),
                    null,
                    null,
                    { seeWorkoutViewModel.dismissSaveError(isSharing) },
                    null,
                    null,
                    false,
                    null
                ),
                LevelResultScreen.ERROR
            )

            // Locale.ROOT makes the uppercasing independent of the device language; under a
            // Turkish locale, for example, 'i' would otherwise become the dotted 'İ'.
            val locale = Locale.ROOT
            val deleteConfirm = stringResource(2131951711).uppercase(locale)
            val deleteCancel = stringResource(2131951699).uppercase(locale)
            dialogs.QuestionDialog(
                backgroundColor,
                stringResource(2131952736),
                stringResource(2131952735),
                deleteConfirm,
                deleteCancel,
                { seeWorkoutViewModel.deleteWorkout(scope) },
                { seeWorkoutViewModel.cancelDelete() },
                actionsState.value.showDeleteConfirm
            )

            // The remove prompt reuses the delete prompt's title and button strings and differs
            // only in its message and its actions.
            val removeConfirm = stringResource(2131951711).uppercase(locale)
            val removeCancel = stringResource(2131951699).uppercase(locale)
            dialogs.QuestionDialog(
                backgroundColor,
                stringResource(2131952736),
                stringResource(2131952738),
                removeConfirm,
                removeCancel,
                { seeWorkoutViewModel.removeWorkout(scope) },
                { seeWorkoutViewModel.cancelRemove() },
                actionsState.value.showRemoveConfirm
            )

            // The snackbar receives the view model's current message on every recomposition; how
            // it reacts to a new message is up to SnackbarMessage.
            SnackbarMessage(actionsState.value.message, backgroundColor)

            // The sync and QR info prompts have a single acknowledge button, so the cancel text
            // and handler are null.
            dialogs.QuestionDialog(
                backgroundColor,
                stringResource(2131953641),
                stringResource(2131953642),
                stringResource(2131951679).uppercase(locale),
                null,
                { seeWorkoutViewModel.dismissSyncInfo() },
                null,
                actionsState.value.showSyncInfo
            )

            dialogs.QuestionDialog(
                backgroundColor,
                stringResource(2131953635),
                stringResource(2131952755),
                stringResource(2131951679).uppercase(locale),
                null,
                { seeWorkoutViewModel.dismissQrInfo() },
                null,
                actionsState.value.showQrInfo
            )

            // assignedResult.first is cast to Boolean, so the assign view model must keep a
            // Boolean there or this line throws when composed.
            ActionDialog(
                assignState.value.assignedResult.first as Boolean,
                { assignWorkoutViewModel.dismissAssigned() },
                stringResource(2131952674),
                DialogType.SUCCESS,
                stringResource(2131953806),
                stringResource(2131953119),
                stringResource(2131951730),
                {
                    assignWorkoutViewModel.dismissAssigned()
                    // The workout id is read when the button is clicked, not when the dialog is
                    // composed, so it reflects the latest assignment state.
                    onClickNavToWorkoutAssigned(assignState.value.assignedWorkoutId)
                },
                null,
                null,
                null,
                null
            )

            // Replace warning for an existing assignment: confirming hands seeWorkoutViewModel to
            // the assign view model so it can replace the assignment with this workout.
            ActionDialog(
                assignState.value.showReplaceWarning,
                { assignWorkoutViewModel.dismissReplaceWarning() },
                stringResource(2131953773),
                DialogType.WARNING,
                stringResource(2131952451),
                stringResource(2131952452),
                stringResource(2131951794),
                { assignWorkoutViewModel.replaceAssignedWorkout(seeWorkoutViewModel) },
                stringResource(2131951738),
                { assignWorkoutViewModel.dismissReplaceWarning() },
                null,
                null
            )

            val assignErrorTitle = stringResource(2131953255)
            val assignErrorSubtitle = stringResource(2131953572)
            // Joins two resource strings with a blank line between them to make the error body.
            val assignErrorMessage = String.format(
                "%s\n\n%s",
                stringResource(2131952261),
                stringResource(2131952264)
            )
            ActionDialog(
                assignState.value.showError,
                { assignWorkoutViewModel.dismissError() },
                assignErrorTitle,
                DialogType.ERROR,
                assignErrorSubtitle,
                assignErrorMessage,
                stringResource(2131951785),
                { assignWorkoutViewModel.dismissError() },
                null,
                null,
                null,
                null
            )

            // A Unit key means the load runs once when the screen enters the composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                seeWorkoutViewModel.loadWorkout(context, onShareReady)
            }
            // Fires on every resume, including returns from other screens, and hands onResume the
            // same share callback and isSharing holder used by the rest of the screen.
            androidx.lifecycle.compose.LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                seeWorkoutViewModel.onResume(context, onShareReady, isSharing)
            }
            // The handler is registered with enabled set to false, so it does not intercept back
            // presses while that stays false.
            androidx.activity.compose.BackHandler(false, { onBackPressed(false) })
        }

        /**
         * Maps a JSON lexer token code to the wording used in error messages: 1 is a quotation
         * mark, 4 a comma, 10 end of input and 127 an invalid token. Any code not listed,
         * including 0 and 3, is described as "valid token".
         */
        @JvmStatic
        public fun tokenDescription(token: Byte): String {
            return if (token.toInt() == 1) {
                "quotation mark '\"'"
            } else if (token.toInt() == 2) {
                "string escape sequence '\\'"
            } else if (token.toInt() == 4) {
                "comma ','"
            } else if (token.toInt() == 5) {
                "colon ':'"
            } else if (token.toInt() == 6) {
                "start of the object '{'"
            } else if (token.toInt() == 7) {
                "end of the object '}'"
            } else if (token.toInt() == 8) {
                "start of the array '['"
            } else if (token.toInt() == 9) {
                "end of the array ']'"
            } else if (token.toInt() == 10) {
                "end of the input"
            } else if (token.toInt() == 127) {
                "invalid token"
            } else {
                "valid token"
            }
        }

        @JvmStatic
        public fun defaultContainer(): SizedContainer {
            // Each call builds a new container with the argument 8; callers never share an
            // instance.
            return SizedContainer(8)
        }

        /**
         * Walks down the cause chain past cancellation wrappers and returns the first cause that
         * is not a CancellationException. For example, a CancellationException caused by an
         * IOException yields the IOException. A cancellation that is its own cause, or whose chain
         * ends without a cause, returns the original exception instead.
         */
        @JvmStatic
        public fun unwrapCancellation(exception: Throwable): Throwable {
            var current: Throwable? = exception
            while (current is CancellationException) {
                if (current == current.cause) {
                    return exception
                }
                current = current.cause
            }
            return current ?: exception
        }

        @JvmStatic
        public fun primitiveSerialDescriptor(serialName: String): SerialDescriptor {
            // Builds a descriptor of STRING kind under the given serial name, so the value is
            // encoded as a plain JSON string.
            return PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)
        }

        @JvmStatic
        public suspend fun writeFully(channel: ByteWriteChannel, bytes: ByteArray) {
            // Writes the entire array, suspending while the channel has no room.
            channel.writeFully(bytes, 0, bytes.size)
        }

        @JvmStatic
        public fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            // Writing a MutableState schedules recomposition of everything that reads it.
            state.value = value
        }

        /**
         * Copies length bytes from source, starting at offset, into the chunk at its writePosition
         * and then commits them. Free space is limit − writePosition: with limit 16, writePosition
         * 10 and length 8 only 6 bytes fit, so InsufficientSpaceException is thrown before
         * anything is written.
         */
        @JvmStatic
        public fun writeBytesToChunk(chunk: ChunkBuffer, source: ByteArray, offset: Int, length: Int) {
            val writePosition = chunk.writePosition
            val free = chunk.limit - writePosition
            if (free < length) {
                throw InsufficientSpaceException("byte array", length, free)
            }
            // slice makes index 0 of the new buffer match offset in source, which is why the copy
            // below reads from 0; big-endian order matches Memory's default.
            val buffer = ByteBuffer.wrap(source, offset, length).slice().order(ByteOrder.BIG_ENDIAN)
            Memory(buffer).copyTo(chunk.memory, 0, length, writePosition)
            // Committing advances writePosition by length, so the bytes become readable and the
            // next write goes after them.
            chunk.commitWritten(length)
        }

        @Composable
        @JvmStatic
        public fun EmptyResultsMessage() {
            // A fixed 150 dp strip with a message centred in it, inset 32 dp on each side, for
            // lists with no results.
            Box(modifier = Modifier.fillMaxWidth().height(150.dp)) {
                Text(
                    text = stringResource(2131953476),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp).align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = androidx.compose.material.MaterialTheme.typography.body1
                )
            }
        }

        @JvmStatic
        public fun writeTextToPacket(output: Output, text: CharSequence, fromIndex: Int, toIndex: Int, charset: Charset) {
            // Encodes text[fromIndex, toIndex) with the given charset into the output.
            output.writeText(text, fromIndex, toIndex, charset)
        }

        @JvmStatic
        public fun isSupersetType(integer: Int?): Boolean {
            // True only for 5 or 7. Because && binds tighter than ||, this reads as (non-null and
            // 5) or (non-null and 7), so null gives false.
            return integer != null && integer == 5 || integer != null && integer == 7
        }

        @JvmStatic
        public fun writeText(builder: BytePacketBuilder, s: String) {
            // Writes the whole string as UTF-8 through writeTextToPacket.
            writeTextToPacket(builder, s, 0, s.length, Charsets.UTF_8)
        }

        /**
         * A disabled chip stays DISABLE even when it is the selected one. Otherwise it is SELECTED
         * only when selectedId equals the option's id; a null selectedId always gives UNSELECTED.
         */
        @JvmStatic
        public fun chipStateFor(option: ExerciseOption, selectedId: Int?, isDisabled: Boolean): ChipState {
            return if (isDisabled) {
                ChipState.DISABLE
            } else if (selectedId == null || selectedId != option.id) {
                ChipState.UNSELECTED
            } else {
                ChipState.SELECTED
            }
        }

        /**
         * Compares array[offset until offset + length] with other element by element using equals,
         * nulls included. Different sizes give false without reading the array. For example,
         * offset 2 and length 3 compare array[2], array[3] and array[4] with other[0], other[1]
         * and other[2].
         */
        @JvmStatic
        public fun subarrayContentEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            if (length == other.size) {
                for (i in 0 until length) {
                    if (array[offset + i] != other[i]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Renders array[offset until offset + length] as "[a, b, c]". The starting capacity
         * guesses about three characters per element. An element that is the owning collection is
         * written as "(this Collection)", so a collection containing itself does not recurse
         * forever through toString.
         */
        @JvmStatic
        public fun subarrayContentToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: Collection<*>): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        /**
         * Fills "{}" placeholders in messagePattern with args in order. A Throwable in the last
         * position is taken out of the arguments and returned separately. For example, "failed {}"
         * with ["x", an IOException] yields "failed x", the exception and the one-element argument
         * array. Extra placeholders stay as literal "{}", and extra arguments are ignored.
         */
        @JvmStatic
        public fun arrayFormat(messagePattern: String, argArray: Array<Any?>): FormattingTuple {
            var args = argArray
            var throwable: Throwable? = null
            if (args.size != 0) {
                val last = args[args.size - 1]
                if (last is Throwable) {
                    throwable = last
                }
            }
            var argIndex = 0
            if (throwable != null) {
                if (args.size == 0) {
                    throw IllegalStateException("non-sensical empty or null argument array")
                }
                val trimmedLength = args.size - 1
                // The throwable is not used as a placeholder value, so the tuple's argument array
                // holds only the earlier arguments.
                val trimmed = arrayOfNulls<Any>(trimmedLength)
                if (trimmedLength > 0) {
                    System.arraycopy(args, 0, trimmed, 0, trimmedLength)
                }
                args = trimmed
            }
            val builder = StringBuilder(messagePattern.length + 50)
            var start = 0
            while (argIndex < args.size) {
                var position = messagePattern.indexOf("{}", start)
                // No placeholder is left: the rest of the pattern is appended. If nothing was
                // replaced yet, the original pattern string is returned as it is.
                if (position == -1) {
                    return if (start == 0) {
                        FormattingTuple(messagePattern, args, throwable)
                    } else {
                        FormattingTuple(
                            builder.append(messagePattern, start, messagePattern.length).toString(),
                            args,
                            throwable
                        )
                    }
                }
                if (position != 0 && messagePattern[position - 1] == '\\') {
                    if (position >= 2 && messagePattern[position - 2] == '\\') {
                        // An escaped backslash: the placeholder is still replaced.
                        builder.append(messagePattern, start, position - 1)
                        deeplyAppendParameter(builder, args[argIndex], HashMap())
                        position += 2
                    } else {
                        // An escaped placeholder is written literally and consumes no argument.
                        argIndex--
                        builder.append(messagePattern, start, position - 1)
                        builder.append('{')
                        position++
                    }
                } else {
                    builder.append(messagePattern, start, position)
                    // Arguments are rendered deeply, so arrays print their contents instead of
                    // their identity, with a fresh cycle-tracking map for each argument.
                    deeplyAppendParameter(builder, args[argIndex], HashMap())
                    position += 2
                }
                start = position
                argIndex++
            }
            // This return runs when the arguments run out; the remaining text, including any
            // further "{}", is copied verbatim.
            return FormattingTuple(builder.append(messagePattern, start, messagePattern.length).toString(), args, throwable)
        }

        @JvmStatic
        public fun createByteReadChannel(stream: InputStream): Input {
            // Wraps the stream as a Ktor Input; reading from the Input reads from the stream.
            return stream.asInput()
        }

        /**
         * Returns at once if the lifecycle is already at least STARTED. Otherwise it suspends
         * after registering a StartedObserver built around the continuation, so resumption depends
         * on that observer. The finally block removes the observer whether the wait ended
         * normally, was cancelled or failed, so it never outlives the call.
         */
        @JvmStatic
        public suspend fun awaitLifecycleStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val started = StartedObserver(continuation)
                    // The observer is stored outside the suspend block so the finally clause can
                    // reach it; it stays null if suspension never got as far as creating it.
                    observer = started
                    lifecycle.addObserver(started)
                }
            } finally {
                val added = observer
                if (added != null) {
                    lifecycle.removeObserver(added)
                }
            }
        }

        /**
         * Builds a class descriptor from a plain function parameter by calling it with the builder
         * as its argument, since the library's builder block expects a receiver.
         */
        @JvmStatic
        public fun buildClassSerialDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builder: (ClassSerialDescriptorBuilder) -> Unit
        ): SerialDescriptor {
            return kotlinx.serialization.descriptors.buildClassSerialDescriptor(serialName, *typeParameters) { builder(this) }
        }

        @JvmStatic
        public fun buildSerialDescriptorWithKind(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builder: (ClassSerialDescriptorBuilder) -> Unit
        ): SerialDescriptor {
            // Same adaptation as buildClassSerialDescriptor, for a caller-chosen kind. The library
            // refuses CLASS here, so class descriptors must go through buildClassSerialDescriptor.
            return buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
        }

        /**
         * Resolves a descriptor to the one that actually encodes the value. A contextual
         * descriptor with a captured class becomes the module's registered contextual descriptor,
         * itself resolved again; if none is registered, the original is kept. An inline descriptor
         * becomes its single element's descriptor, so a value class wrapping Int resolves to Int's
         * primitive descriptor. Anything else is returned unchanged.
         */
        @JvmStatic
        public fun carrierDescriptor(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor {
            var result = descriptor
            if (descriptor.kind == SerialKind.CONTEXTUAL) {
                val kClass = descriptor.capturedKClass
                if (kClass != null) {
                    result = module.getContextual(kClass)?.descriptor?.let { carrierDescriptor(it, module) } ?: descriptor
                }
            } else if (descriptor.isInline) {
                result = carrierDescriptor(descriptor.getElementDescriptor(0), module)
            }
            return result
        }

        @JvmStatic
        public fun charToByteValue(c: Char): Byte {
            // Characters below '~' are looked up in the library's CHAR_TO_TOKEN table; '~' and
            // everything above it map to 0.
            return if (c < '~') CharMappings.CHAR_TO_TOKEN[c.code] else 0
        }

        @JvmStatic
        public fun closeWriteChannel(channel: ByteWriteChannel) {
            // Closing with a null cause is a normal close, so readers see end of input rather than
            // an error.
            channel.close(null)
        }

        /**
         * Appends value the way SLF4J renders arguments. Null becomes "null", and non-arrays use
         * toString, with a failure reported through Util.report and replaced by "[FAILED
         * toString()]". Each primitive array kind prints as "[a, b]". Object arrays recurse
         * element by element, and seen tracks the arrays being printed, by identity since arrays
         * keep default equality, so cycles end.
         */
        @JvmStatic
        public fun deeplyAppendParameter(builder: StringBuilder, value: Any?, seen: HashMap<Any, Any?>) {
            if (value == null) {
                builder.append("null")
                return
            }
            if (!value.javaClass.isArray) {
                try {
                    builder.append(value.toString())
                } catch (t: Throwable) {
                    Util.report("SLF4J: Failed toString() invocation on an object of type [" + value.javaClass.name + "]", t)
                    builder.append("[FAILED toString()]")
                }
            } else if (value is BooleanArray) {
                builder.append('[')
                for (i in value.indices) {
                    builder.append(value[i])
                    if (i != value.size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append(']')
            } else if (value is ByteArray) {
                builder.append('[')
                for (i in value.indices) {
                    builder.append(value[i])
                    if (i != value.size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append(']')
            } else if (value is CharArray) {
                builder.append('[')
                for (i in value.indices) {
                    builder.append(value[i])
                    if (i != value.size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append(']')
            } else if (value is ShortArray) {
                builder.append('[')
                for (i in value.indices) {
                    builder.append(value[i])
                    if (i != value.size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append(']')
            } else if (value is IntArray) {
                builder.append('[')
                for (i in value.indices) {
                    builder.append(value[i])
                    if (i != value.size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append(']')
            } else if (value is LongArray) {
                builder.append('[')
                for (i in value.indices) {
                    builder.append(value[i])
                    if (i != value.size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append(']')
            } else if (value is FloatArray) {
                builder.append('[')
                for (i in value.indices) {
                    builder.append(value[i])
                    if (i != value.size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append(']')
            } else if (value is DoubleArray) {
                builder.append('[')
                for (i in value.indices) {
                    builder.append(value[i])
                    if (i != value.size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append(']')
            } else {
                val objects = value as Array<*>
                builder.append('[')
                // Arrays already being printed are shortened to avoid endless recursion.
                if (!seen.containsKey(objects)) {
                    // An array is marked while its elements print and unmarked afterwards. An
                    // array that contains itself prints as "[[...]]", but the same array appearing
                    // twice side by side prints in full both times.
                    seen[objects] = null
                    for (i in objects.indices) {
                        deeplyAppendParameter(builder, objects[i], seen)
                        if (i != objects.size - 1) {
                            builder.append(", ")
                        }
                    }
                    seen.remove(objects)
                } else {
                    builder.append("...")
                }
                builder.append(']')
            }
        }

        /**
         * Deletes everything inside directory but keeps the directory itself. A directory that
         * cannot be listed because it does not exist counts as already empty. Subdirectories are
         * emptied first, so each is empty by the time it is deleted.
         */
        @JvmStatic
        public fun deleteContents(fileSystem: FileSystem, directory: Path) {
            val files = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var exception: IOException? = null
            for (file in files) {
                try {
                    if (fileSystem.metadata(file).isDirectory) {
                        deleteContents(fileSystem, file)
                    }
                    fileSystem.delete(file)
                } catch (e: IOException) {
                    if (exception == null) {
                        exception = e
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        /**
         * Tries the converters in list order until one returns a non-null value, or until the body
         * can no longer be read. The flow is cold and sequential, so later converters are not
         * called once one succeeds. With no match the outcome depends on the body and the type, as
         * the branches below show.
         */
        @JvmStatic
        public suspend fun convertIncomingBody(
            converters: ArrayList<ContentConverter>,
            body: ByteReadChannel,
            typeInfo: TypeInfo,
            charset: Charset
        ): Any {
            val result = converters.asFlow()
                .map { it.deserialize(charset, typeInfo, body) }
                .firstOrNull { it != null || body.isClosedForRead }
            if (result != null) {
                return result
            }
            // No converter took the body and it is still readable, so the raw channel is returned
            // for the caller to read.
            if (!body.isClosedForRead) {
                return body
            }
            val kotlinType = typeInfo.kotlinType
            // The body is used up and nothing matched. A nullable target type accepts NullBody;
            // for any other type the conversion fails with ContentConvertException.
            if (kotlinType == null || !kotlinType.isMarkedNullable) {
                throw ContentConvertException("No suitable converter found for $typeInfo", null)
            }
            return NullBody
        }

        /**
         * Places the label after the value for most effort types, but before it for
         * REPS_IN_RESERVE and RATE_OF_PERCEIVE_EFFORT; a value of 8 for the latter prints as
         * "<label> 8". Numeric values are rounded and formatted first, other text is kept as
         * typed, and the trim removes the extra space when the label is empty.
         */
        @Composable
        @JvmStatic
        public fun formatEffortValue(s: String, type: WorkoutEffortType): String {
            return if (type != WorkoutEffortType.REPS_IN_RESERVE && type != WorkoutEffortType.RATE_OF_PERCEIVE_EFFORT) {
                String.format(
                    "%s %s",
                    if (isDoubleString(s)) formatDecimal(roundTo(2, s.toDouble())) else s,
                    effortTypeLabel(type)
                ).trim()
            } else {
                String.format(
                    "%s %s",
                    effortTypeLabel(type),
                    if (isDoubleString(s)) formatDecimal(roundTo(2, s.toDouble())) else s
                ).trim()
            }
        }

        @Composable
        @JvmStatic
        public fun formatIntensityWithValue(s: String, type: WorkoutIntensityType, settings: RegionalConfigurationDataSettings): String {
            // Joins the converted, rounded number from formatIntensityValue with intensityLabel;
            // for OTHER the trim leaves just the number.
            return String.format("%s %s", formatIntensityValue(s, type, settings), intensityLabel(type, settings))
                .trim()
        }
    }
}
