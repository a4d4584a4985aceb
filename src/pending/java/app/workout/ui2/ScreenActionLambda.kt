/*
 * Packs many unrelated callbacks into one class. id selects a branch, and that branch casts first
 * and second to the types it needs, so a mismatched pair of id and values fails with a
 * ClassCastException when called. invoke returns a value for ids 9 and 13 to 17: a ParameterList,
 * a CachedValue, a Descriptor, a name-to-index map or a name array. Every other id goes to
 * performAction and returns Unit. performAction covers UI and view-model actions, module loading
 * and lazy factory creation, and createDescriptor serves ids 14 and 15.
 */
package app.workout.ui2

import android.content.Context
import android.support.v4.media.d_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.program.ProgramNavArgs
import app.schedule.WorkoutsViewModel
import app.workout.mapper.mapWorkoutItem
import app.workout.navigation.OpenProgramEvent
import app.workout.navigation.OpenWorkoutEvent
import app.workout.shared.SharedWorkoutViewModel
import app.workout.ui.WorkoutEvent
import app.workout.ui4.CloseJobLambda
import app.workout.ui4.ConnectJobLambda
import app.workout.ui4.SyncEvent
import app.workout.ui4.SyncUiState
import app.workout.ui4.SyncViewModel
import app.workout.ui4.WorkoutDetailViewModel
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import di.app.AppContainer
import di.context.ResolutionContext
import di.factory.SingleFactory
import di.params.ParameterList
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonNamingStrategy
import reflect.ClassRef
import serial.builder.buildDescriptor
import serial.core.CachedValue
import serial.core.ClassCache
import serial.core.DescriptorSource
import serial.core.EnumEntriesDescriptor
import serial.descriptor.Descriptor
import serial.descriptor.EnumKind
import serial.descriptor.Kinds
import serial.json.AlternativeNames
import serial.json.JsonFormat
import serial.json.names.putName
import serial.json.names.validateNames
import util.EmptyMapHolder
import util.arrayToList
import util.elementOrNull
import java.util.Locale

/** Several small actions, chosen by [id], that work on the two captured values. */
class ScreenActionLambda(
    @JvmField val first: Any?,
    @JvmField val id: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            9 -> {
                // Id 9 puts the String and then the WorkoutItemInProgram, in that order, into a
                // ParameterList.
                val values = arrayOf<Any?>(first as String, second as WorkoutItemInProgram)
                return ParameterList(arrayToList(values))
            }
            // Id 13 runs the cache's compute function on the ClassRef and wraps the result in a
            // new CachedValue.
            13 -> return CachedValue((first as ClassCache).compute.invoke(second as ClassRef))
            // Ids 14 and 15 both go through createDescriptor, which branches on id again.
            14 -> return createDescriptor()
            15 -> return createDescriptor()
            16 -> {
                val descriptor = first as Descriptor
                val json = second as JsonFormat
                // Id 16 maps every accepted JSON name to its element index, and LinkedHashMap
                // keeps the order in which names are put.
                val map = LinkedHashMap<String, Int>()
                // Names are matched in lower case when the format ignores case
                val lowercase = json.configuration.caseInsensitiveEnums && descriptor.kind == EnumKind
                // validateNames runs on the descriptor and format before any name is added.
                validateNames(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(index)
                    val candidates = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            candidates.add(annotation)
                        }
                    }
                    // The collected AlternativeNames annotations pass through elementOrNull. A
                    // null result skips the alternative-name step for this element.
                    val alternative = elementOrNull(candidates) as AlternativeNames?
                    if (alternative != null) {
                        val names: Array<out String>? = alternative.names
                        if (names != null) {
                            for (name in names) {
                                // Alternative names are lowered with Locale.ROOT only when
                                // lowercase is true. For example, "Easy" on element 2 is put as
                                // "easy" mapped to 2.
                                val key = if (lowercase) name.lowercase(Locale.ROOT) else name
                                putName(map, descriptor, key, index)
                            }
                        }
                    }
                    // The element's own name is put only in case-insensitive mode. Otherwise
                    // lowerName stays null and only alternative names enter the map.
                    val lowerName = if (lowercase) {
                        descriptor.getElementName(index).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (lowerName != null) {
                        putName(map, descriptor, lowerName, index)
                    }
                }
                // An empty map is replaced by EmptyMapHolder.EMPTY. For example, a case-sensitive
                // descriptor without any AlternativeNames puts no entries at all.
                return if (map.isEmpty()) EmptyMapHolder.EMPTY else map
            }
            17 -> {
                val descriptor = first as Descriptor
                val count = descriptor.elementsCount
                // Id 17 fills an array of elementsCount slots with the naming strategy's JSON name
                // for each element, in index order. A descriptor with 0 elements gives an empty
                // array.
                val names = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    val name = descriptor.getElementName(index)
                    names[index] = (second as JsonNamingStrategy).serialNameForJson(descriptor, index, name)
                }
                return names
            }
            else -> {
                // Every id not listed above falls through to performAction and yields Unit.
                performAction()
                return Unit
            }
        }
    }

    fun performAction() {
        when (id) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Boolean>).value = false
                val viewModel = first as WorkoutDetailViewModel
                viewModel.viewModelScope.launch(block = CloseJobLambda(viewModel, null))
            }
            1 -> {
                val viewModel = first as WorkoutsViewModel
                // Id 1 clears the selection first, so the callback receives viewModel.selection as
                // read after clearing.
                viewModel.clearSelection()
                @Suppress("UNCHECKED_CAST")
                (second as (Any?) -> Unit).invoke(viewModel.selection)
            }
            2 -> {
                val sharedViewModel = first as SharedWorkoutViewModel
                // Id 2 resets the shared view model and then selects the current selection of the
                // WorkoutsViewModel passed as second.
                sharedViewModel.reset()
                sharedViewModel.select((second as WorkoutsViewModel).selection)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (first as (SelfAssignedListItem) -> Unit).invoke(second as SelfAssignedListItem)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Unit).invoke((second as SelfAssignedRoutine).id)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Any?, Any?, Any?) -> Unit
                val workout = second as SelfAssignedWorkout
                // Ids 5 and 6 pass the item's id, its isFavorite and a fixed false to the
                // three-argument callback.
                callback.invoke(workout.id, workout.isFavorite, false)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Any?, Any?, Any?) -> Unit
                val program = second as SelfAssignedProgram
                callback.invoke(program.id, program.isFavorite, false)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Unit).invoke(mapWorkoutItem(second as WorkoutExerciseItem))
            }
            8 -> {
                val training = first as MyTrainingModelUI
                @Suppress("UNCHECKED_CAST")
                val onNavigate = second as (Any?) -> Unit
                // Id 8 sends OpenWorkoutEvent only for the WORKOUT type and OpenProgramEvent for
                // any other type. A null isFavorite becomes false, and the third argument is true
                // in both events.
                if (training.typeTraining == MyTrainingType.WORKOUT) {
                    onNavigate.invoke(
                        OpenWorkoutEvent(WorkoutNavArgs(training.id, training.isFavorite ?: false, fromMyTraining = true))
                    )
                } else {
                    onNavigate.invoke(
                        OpenProgramEvent(ProgramNavArgs(training.id, training.isFavorite ?: false, true))
                    )
                }
            }
            10 -> {
                val viewModel = first as SyncViewModel
                val context = second as Context
                // Id 10 reads isConnected from the current uiState. When it is true, it posts a
                // loading SyncEvent and launches ConnectJobLambda with the context. Otherwise it
                // only posts a needsConnection event.
                val isConnected = viewModel.uiState.isConnected
                val events = viewModel.events
                if (isConnected) {
                    events.post(SyncEvent(isLoading = true))
                    viewModel.viewModelScope.launch(block = ConnectJobLambda(context, viewModel, null))
                } else {
                    events.post(SyncEvent(needsConnection = true))
                }
            }
            11 -> {
                val viewModel = first as SyncViewModel
                @Suppress("UNCHECKED_CAST")
                val expanded = !(second as State<SyncUiState>).value.isExpanded
                val newState = viewModel.uiState.copy(isExpanded = expanded)
                viewModel.uiState = newState
                viewModel.state.post(newState)
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (first as (WorkoutEvent) -> Unit).invoke(second as WorkoutEvent)
            }
            18 -> {
                val container = first as AppContainer
                val modules = second as List<*>
                // Id 18 loads the module list into the container's registry using the container's
                // own allowOverride setting.
                container.registry.loadModules(modules, container.allowOverride)
            }
            else -> {
                val factory = first as SingleFactory
                // Any remaining id treats first as a SingleFactory and creates its value only
                // while it is null. Later calls leave an existing value untouched.
                if (factory.value == null) {
                    factory.value = factory.create(second as ResolutionContext)
                }
            }
        }
    }

    /**
     * invoke reaches this method only for ids 14 and 15. Any id other than 14 builds a STRUCTURE
     * descriptor named by first, with no type-parameter descriptors and SharedLambda(20, source)
     * as its builder.
     */
    fun createDescriptor(): Descriptor {
        when (id) {
            14 -> {
                val source = first as DescriptorSource
                // Id 14 returns the source's stored descriptor when it has one. Otherwise it
                // builds an EnumEntriesDescriptor named by second, with one element per enum
                // constant in array order. That result is not written back to source, so each call
                // made while the stored descriptor is null builds a new one.
                var descriptor = source.descriptor as Descriptor?
                if (descriptor == null) {
                    val serialName = second as String
                    @Suppress("UNCHECKED_CAST")
                    val values = source.values as Array<Enum<*>>
                    val enumDescriptor = EnumEntriesDescriptor(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                return descriptor
            }
            else -> return buildDescriptor(
                first as String,
                Kinds.STRUCTURE,
                arrayOf<Descriptor>(),
                SharedLambda(20, second as DescriptorSource)
            )
        }
    }
}
