/*
 * Builds edited copies of a workout's item list of plain exercises, blocks and superseries, each
 * holding its own exercises. Each function takes the current list and returns a new list, but many
 * change the items they pass through, such as their order, type, state or series. Superseries and
 * exercises are found by their order field, and exercises also by idExercise. So the other helpers
 * rely on renumberItems to keep orders contiguous from 1. resizeSeries keeps an exercise's series
 * count equal to its superserie's numberOfSeries whenever exercises are cloned, added, replaced or
 * grouped.
 */
package app.workout.items

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/**
 * List-transformation helpers for [WorkoutItem] lists.
 *
 * Every function returns a new list; some of them update the given items in place.
 */
object WorkoutItemOps {

    /**
     * Thumbnail used for every exercise built from a bank item whose imageSecondary is null.
     */
    private const val NO_PHOTO_URL =
        "https://storage.example/tasks/no-photo.jpg"

    /**
     * Resize [series] to [targetSize]. Missing entries are copies of the last series
     * with the next series number.
     */
    fun resizeSeries(targetSize: Int, series: List<WorkoutSeries>): List<WorkoutSeries> {
        // Growing needs a non-empty series list, because new entries copy series.last(), which
        // throws NoSuchElementException on an empty list; shrinking or keeping the size works on
        // any list.
        val currentSize = series.size
        // Example: two series with target 4 give the two originals plus copies of the second
        // numbered 3 and 4; five series with target 3 keep the first three.
        return when {
            currentSize < targetSize -> {
                // The result starts as a new list holding the same series objects, so the caller's
                // list is never grown.
                val newList = ArrayList<WorkoutSeries>().also { it.addAll(series) }
                var i = currentSize
                while (i < targetSize) {
                    // Each added copy takes its position plus one as numberSerie; all other fields
                    // come from the last original series.
                    newList.add(series.last().copy(numberSerie = i + 1))
                    i++
                }
                newList
            }
            // take returns a new list of the first targetSize series; a negative targetSize
            // reaches this branch and makes take throw IllegalArgumentException.
            currentSize > targetSize -> series.take(targetSize)
            else -> ArrayList(series)
        }
    }

    /**
     * Clone the series (loads) of [exerciseToCloneLoads] onto [exerciseSelected].
     */
    fun cloneSeriesLoads(
        exerciseSelected: WorkoutExerciseItem,
        exerciseToCloneLoads: WorkoutExerciseItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item is WorkoutExerciseItem && item.idExercise == exerciseSelected.idExercise &&
            item.order == exerciseSelected.order
        ) {
            // The source's series are copied one by one with idWorkoutExercise switched to the
            // target's id, so the target ends up with as many series as the source. The target's
            // other fields are kept.
            item.copy(
                series = ArrayList(
                    exerciseToCloneLoads.series.map { series ->
                        series.copy(idWorkoutExercise = exerciseSelected.id)
                    }
                )
            )
        } else {
            item
        }
    }

    /** Clone the series (loads) of [exerciseToCloneLoads] onto [exerciseSelected] within a superserie. */
    fun cloneSuperSerieLoads(
        superSerie: WorkoutSuperSerieItem,
        exerciseSelected: WorkoutExerciseItem,
        exerciseToCloneLoads: WorkoutExerciseItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            // The count comes from the superserie found in items, not from the superSerie
            // argument, so the list's current value wins.
            val numberOfSeries = item.numberOfSeries
            val modifiedExercises = item.exercises.mapTo(ArrayList()) { exercise ->
                if (exercise.idExercise == exerciseSelected.idExercise &&
                    exercise.order == exerciseSelected.order
                ) {
                    // Cloned series are cut or padded to the superserie's series count. A source
                    // with no series and a count above zero makes resizeSeries throw.
                    exercise.copy(series = ArrayList(resizeSeries(numberOfSeries,
                        exerciseToCloneLoads.series.map { it.copy(idWorkoutExercise = exerciseSelected.id) })
                    ))
                } else {
                    exercise
                }
            }
            item.copy(exercises = modifiedExercises)
        } else {
            item
        }
    }

    /**
     * Put [newExercise] in place of the exercise matching [exerciseToReplace] (idExercise + order).
     * Order is taken from the original item.
     * The platform becomes [WorkoutPlatformType.UNKNOW_MACHINE] when it is
     * [WorkoutPlatformType.N0T_INTEGRATION].
     */
    fun replaceExerciseItem(
        exerciseToReplace: WorkoutExerciseItem,
        newExercise: WorkoutExerciseItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { workoutItem ->
        if (workoutItem is WorkoutExerciseItem &&
            workoutItem.idExercise == exerciseToReplace.idExercise &&
            workoutItem.order == exerciseToReplace.order
        ) {
            // newExercise is changed in place and the same instance goes into the list. The
            // caller's object therefore carries the new order, type and platform, and it would
            // appear more than once if several items matched.
            newExercise.order = workoutItem.order
            newExercise.type = WorkoutItemType.EXERCISE
            // Only N0T_INTEGRATION is turned into UNKNOW_MACHINE; any other platform is kept as
            // given.
            val platformType = if (newExercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION)
                WorkoutPlatformType.UNKNOW_MACHINE
            else
                newExercise.idWorkoutPlatform
            newExercise.idWorkoutPlatform = platformType
            newExercise
        } else {
            workoutItem
        }
    }

    /** Append [exercise] to the items list. */
    fun appendExercise(
        exercise: WorkoutExerciseItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = ArrayList<WorkoutItem>().also { list ->
        list.addAll(items)
        // Order is the count of existing items plus one, which matches list position only when the
        // existing orders already run 1..n. For example, three items give order 4.
        exercise.order = list.size + 1
        exercise.type = WorkoutItemType.EXERCISE
        exercise.idWorkoutPlatform = if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION)
            WorkoutPlatformType.UNKNOW_MACHINE
        else
            exercise.idWorkoutPlatform
        list.add(exercise)
    }

    /** Add a set of exercises to a superserie [superSerie]. */
    fun addExercisesToSuperSerie(
        superSerie: WorkoutSuperSerieItem,
        exercises: List<ExerciseBankItem>,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            // Series count and rest time are read from the matched item in the list, while the new
            // exercises take idWorkoutSuperseries from the superSerie argument.
            val numberOfSeries = item.numberOfSeries
            val restTime = item.restTime
            // Existing exercises keep their place and orders; new ones are appended after them.
            val modifiedExercises = ArrayList<WorkoutExerciseItem>().also {
                it.addAll(item.exercises)
                // Each order is read before that exercise is added. A superserie with two
                // exercises that gains two bank exercises gives them orders 3 and 4.
                exercises.forEach { el ->
                    it.add(
                        WorkoutExerciseItem.Builder()
                            .idExercise(el.id)
                            .idWorkoutSuperseries(superSerie.id)
                            .title(el.title)
                            .order(it.size + 1)
                            .type(WorkoutItemType.EXERCISE_IN_SUPERSERIE)
                            .typeWorkout(el.idTypeObjetive)
                            .video(el.urlVideoCustom ?: el.urlVideo)
                            .videoEmbedded(el.urlVideoCustomEmbedded ?: el.urlVideoEmbedded)
                            .image(el.image.url)
                            .imageThumbnail(el.imageSecondary?.url ?: NO_PHOTO_URL)
                            .description(el.description)
                            .restTime(restTime)
                            .idMuscleGroup(el.idGroupMuscle)
                            .muscleGroupSet(el.groupMuscleSet)
                            .muscleGroup(el.groupMuscle)
                            .series(ArrayList(resizeSeries(
                                numberOfSeries,
                                listOf(
                                    WorkoutSeries.Builder()
                                        .numberSerie(1)
                                        .volumen(null, null)
                                        .intensity(null, null)
                                        .effort(null, null)
                                        .build()
                                )
                            )))
                            .build()
                    )
                }
            }
            item.copy(exercises = modifiedExercises)
        } else {
            item
        }
    }

    /** Append bank exercises directly to the items list. */
    fun appendBankExercises(
        exercises: List<ExerciseBankItem>,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = ArrayList<WorkoutItem>().also { list ->
        list.addAll(items)
        // Bank exercises become plain exercises with a fixed 60 rest time and one empty series
        // numbered 1. Each order is the list size plus one just before it is added, so three
        // existing items give orders 4, 5, 6.
        exercises.forEach { el ->
            list.add(
                WorkoutExerciseItem.Builder()
                    .idExercise(el.id)
                    .title(el.title)
                    .order(list.size + 1)
                    .type(WorkoutItemType.EXERCISE)
                    .typeWorkout(el.idTypeObjetive)
                    .video(el.urlVideoCustom ?: el.urlVideo)
                    .videoEmbedded(el.urlVideoCustomEmbedded ?: el.urlVideoEmbedded)
                    .image(el.image.url)
                    .imageThumbnail(el.imageSecondary?.url ?: NO_PHOTO_URL)
                    .description(el.description)
                    .idMuscleGroup(el.idGroupMuscle)
                    .muscleGroup(el.groupMuscle)
                    .muscleGroupSet(el.groupMuscleSet)
                    .restTime(60)
                    .series(arrayListOf(
                        WorkoutSeries.Builder()
                            .numberSerie(1)
                            .volumen(null, null)
                            .intensity(null, null)
                            .effort(null, null)
                            .build()
                    ))
                    .build()
            )
        }
    }

    /** Append a new [WorkoutBlockItem] labelled [nameNewBlock]. */
    fun addBlock(
        nameNewBlock: String,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = ArrayList<WorkoutItem>().let { list ->
        list.addAll(items)
        // The block's order is items.size + 1, but renumberItems then rewrites every order from
        // list position anyway.
        list.add(WorkoutBlockItem.Builder().name(nameNewBlock).order(items.size + 1).build())
        // renumberItems sets order on the existing item objects too, so the caller's items are
        // renumbered as well.
        renumberItems(list)
    }

    /** Return true if any exercise, also inside a superserie, is PENDING. */
    fun hasPendingExercise(items: List<WorkoutItem>): Boolean {
        // Superseries are searched recursively through their exercises; blocks and other types
        // never count as pending.
        if (items.isEmpty()) return false
        return items.any { workoutItem ->
            when (workoutItem) {
                is WorkoutExerciseItem -> workoutItem.state == StateExercise.PENDING
                is WorkoutSuperSerieItem -> hasPendingExercise(workoutItem.exercises)
                else -> false
            }
        }
    }

    /**
     * Replace the exercise matching [exerciseToReplace] (idExercise + order) with a copy of
     * [exerciseToReplace] carrying the data of bank exercise [newExercise].
     */
    fun replaceExercise(
        exerciseToReplace: WorkoutExerciseItem,
        newExercise: ExerciseBankItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item is WorkoutExerciseItem && item.idExercise == exerciseToReplace.idExercise &&
            item.order == exerciseToReplace.order
        ) {
            // The result is a copy of the exerciseToReplace argument, not of the matched item, so
            // its id, series, state and order come from the argument. Display and muscle data come
            // from the bank item, and the platform is reset to N0T_INTEGRATION.
            exerciseToReplace.copy(
                title = newExercise.title,
                image = newExercise.image.url,
                imageThumbnail = newExercise.imageSecondary?.url ?: NO_PHOTO_URL,
                video = newExercise.urlVideoCustom ?: newExercise.urlVideo,
                videoEmbedded = newExercise.urlVideoCustomEmbedded ?: newExercise.urlVideoEmbedded,
                idMuscleGroup = newExercise.idGroupMuscle,
                idExercise = newExercise.id,
                typeWorkout = newExercise.idTypeObjetive,
                idWorkoutPlatform = WorkoutPlatformType.N0T_INTEGRATION,
                description = newExercise.description,
                muscleGroup = newExercise.groupMuscle,
                muscleGroupSet = newExercise.groupMuscleSet
            )
        } else {
            item
        }
    }

    /** Set [exercises], renumbered, as the exercises of [superSerie]. */
    fun replaceSuperSerieExercises(
        superSerie: WorkoutSuperSerieItem,
        exercises: ArrayList<WorkoutExerciseItem>,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            // renumberItems changes order on the given exercise objects and returns a new list of
            // them, ordered 1..n by their position in exercises.
            item.copy(exercises = renumberItems(exercises))
        } else {
            item
        }
    }

    /**
     * Put [newExercise] in place of an exercise inside a superserie, matched by idExercise + order,
     * when [exerciseToReplace] has no platform integration.
     */
    fun replaceSuperSerieExerciseItem(
        superSerie: WorkoutSuperSerieItem,
        exerciseToReplace: WorkoutExerciseItem,
        newExercise: WorkoutExerciseItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            // Series count and rest time come from the superserie found in the list, so the new
            // exercise matches its siblings.
            val numberOfSeries = item.numberOfSeries
            val restTime = item.restTime
            // The swap only happens when exerciseToReplace has platform N0T_INTEGRATION. For any
            // other platform the superserie is copied with its exercises unchanged.
            val modified = item.exercises.mapTo(ArrayList()) { exercise ->
                if (exercise.idExercise == exerciseToReplace.idExercise &&
                    exercise.order == exerciseToReplace.order &&
                    exerciseToReplace.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION
                ) {
                    // newExercise is changed in place and placed into the list as the same
                    // instance, taking over the old slot's order, type, superserie id and rest
                    // time.
                    newExercise.order = exercise.order
                    newExercise.type = WorkoutItemType.EXERCISE_IN_SUPERSERIE
                    newExercise.idWorkoutSuperSerie = superSerie.id
                    newExercise.restTime = restTime
                    // The new exercise's own series are cut or padded to the superserie's count,
                    // which throws if it has none and the count is above zero.
                    newExercise.series = ArrayList(resizeSeries(numberOfSeries, newExercise.series))
                    newExercise
                } else {
                    exercise
                }
            }
            item.copy(exercises = modified)
        } else {
            item
        }
    }

    /**
     * Replace [exerciseToReplace] inside a superserie with an exercise built from bank exercise
     * [newExercise], keeping the series, state and cancellation reason of [exerciseToReplace].
     */
    fun replaceSuperSerieExercise(
        superSerie: WorkoutSuperSerieItem,
        exerciseToReplace: WorkoutExerciseItem,
        newExercise: ExerciseBankItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            // A fresh list is filled in the original order, so every exercise but the replaced one
            // keeps its instance and position.
            val modified = ArrayList<WorkoutExerciseItem>()
            val restTime = item.restTime
            item.exercises.forEach { el ->
                if (el.idExercise == exerciseToReplace.idExercise &&
                    el.order == exerciseToReplace.order
                ) {
                    // The replacement takes its identity and display data from the bank item but
                    // keeps order, series, state and cancellation reason from exerciseToReplace.
                    // Its series list is a new list holding the same series objects.
                    modified.add(
                        WorkoutExerciseItem.Builder()
                            .idExercise(newExercise.id)
                            .idWorkoutSuperseries(superSerie.id)
                            .title(newExercise.title)
                            .order(exerciseToReplace.order)
                            .type(WorkoutItemType.EXERCISE_IN_SUPERSERIE)
                            .typeWorkout(newExercise.idTypeObjetive)
                            .video(newExercise.urlVideoCustom ?: newExercise.urlVideo)
                            .videoEmbedded(
                                newExercise.urlVideoCustomEmbedded ?: newExercise.urlVideoEmbedded
                            )
                            .image(newExercise.image.url)
                            .imageThumbnail(newExercise.imageSecondary?.url ?: NO_PHOTO_URL)
                            .description(newExercise.description)
                            .restTime(restTime)
                            .idMuscleGroup(newExercise.idGroupMuscle)
                            .muscleGroupSet(newExercise.groupMuscleSet)
                            .muscleGroup(newExercise.groupMuscle)
                            .series(ArrayList(exerciseToReplace.series))
                            .idWorkoutPlatform(WorkoutPlatformType.N0T_INTEGRATION)
                            .state(exerciseToReplace.state)
                            .cancellationReason(exerciseToReplace.cancellationReasonExercise)
                            .build()
                    )
                } else {
                    modified.add(el)
                }
            }
            item.copy(exercises = modified)
        } else {
            item
        }
    }

    /** Replace the exercise at the order of [exercise] with a copy of [exercise]. */
    fun updateExercise(
        exercise: WorkoutExerciseItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item is WorkoutExerciseItem && item.order == exercise.order) exercise.copy() else item
    }

    /**
     * Update the superserie at [orderSuperSerie] (name, number of series, rest time);
     * its exercises take the new rest time and number of series.
     */
    fun updateSuperSerie(
        orderSuperSerie: Int,
        name: String,
        sets: Int,
        time: Int,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item.order == orderSuperSerie && item.type == WorkoutItemType.SUPERSERIES) {
            (item as WorkoutSuperSerieItem).apply {
                // The matched item is changed in place through apply and the same object is
                // returned, so the caller's list sees the new name, series count and rest time
                // too. An item typed SUPERSERIES that is not a WorkoutSuperSerieItem would make
                // the cast throw.
                this.name = name
                numberOfSeries = sets
                restTime = time
                // The right-hand side is built before the assignment, so it reads the superserie's
                // old exercises.
                exercises = ArrayList<WorkoutExerciseItem>().apply {
                    // Each exercise is copied with the new rest time and its series cut or padded
                    // to sets. For example, sets 4 turns a 2-series exercise into series 1, 2,
                    // then two copies of series 2 numbered 3 and 4.
                    addAll(exercises.map { el ->
                        el.copy(restTime = time, series = ArrayList(resizeSeries(sets, el.series)))
                    })
                }
            }
        } else {
            item
        }
    }

    /** Remove [exerciseToDelete] from [superSerie] and renumber; empty superseries are dropped. */
    fun removeExerciseFromSuperSerie(
        superSerie: WorkoutSuperSerieItem,
        exerciseToDelete: WorkoutExerciseItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items
        .mapTo(ArrayList()) { item ->
            if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
                // Exercises are removed by order alone, so every exercise with the deleted order
                // goes. The rest are renumbered in place from 1.
                val exercises = ArrayList<WorkoutExerciseItem>().apply {
                    // The filter is applied to the superserie found in the list, not to the
                    // superSerie argument.
                    addAll(item.exercises.filter { it.order != exerciseToDelete.order })
                    renumberItems(this)
                }
                // The filter after the map drops every superserie left with no exercises, not only
                // this one. The top-level orders are not renumbered afterwards.
                item.copy(exercises = exercises)
            } else {
                item
            }
        }
        .filter { !(it is WorkoutSuperSerieItem && it.exercises.isEmpty()) }
        .toCollection(ArrayList())

    /** Ungroup the superserie at [order]: its exercises become plain exercises at the end. */
    fun ungroupSuperSerie(order: Int, items: List<WorkoutItem>): List<WorkoutItem> {
        // Without a superserie at that order, the same list passed in is returned unchanged.
        val superSerie = items.firstOrNull { it.order == order && it is WorkoutSuperSerieItem }
        return if (superSerie is WorkoutSuperSerieItem) {
            ArrayList<WorkoutItem>().run {
                // Every item at that order is dropped and the rest renumbered. The superserie's
                // exercises are then appended and renumbered with the whole list, so A(1), SS(2
                // holding x, y), B(3) becomes A1, B2, x3, y4.
                addAll(removeItemsAtOrder(order, items))
                // The exercise objects are changed in place, so the old superserie object now
                // holds plain exercises with no superserie id.
                addAll(superSerie.exercises.map { el ->
                    el.type = WorkoutItemType.EXERCISE
                    el.idWorkoutSuperSerie = null
                    el
                })
                renumberItems(this)
            }
        } else {
            items
        }
    }

    /**
     * Apply [newState] to [itemsToUpdate]; exercises inside a superserie also take
     * [cancellationReason].
     */
    fun updateExerciseStates(
        items: List<WorkoutItem>,
        itemsToUpdate: List<WorkoutItem>,
        newState: StateExercise,
        cancellationReason: CancellationReasonWorkout?
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (itemsToUpdate.contains(item)) {
            // Items are picked by contains, which uses equals against itemsToUpdate.
            when (item) {
                is WorkoutSuperSerieItem -> {
                    // Every exercise of a chosen superserie gets the new state and cancellation
                    // reason, while the superserie itself keeps its own fields.
                    val exercisesUpdated = ArrayList<WorkoutExerciseItem>().apply {
                        item.exercises.forEach {
                            add(it.copy(state = newState, cancellationReasonExercise = cancellationReason))
                        }
                    }
                    item.copy(exercises = exercisesUpdated)
                }
                is WorkoutExerciseItem -> item.copy(
                    state = newState
                )
                else -> item
            }
        } else {
            item
        }
    }

    /** Complete every PENDING exercise in the items list. */
    fun completePendingExercises(items: List<WorkoutItem>): ArrayList<WorkoutItem> =
        items.mapTo(ArrayList()) { item ->
            when (item) {
                is WorkoutExerciseItem -> {
                    // Plain exercises are changed in place and returned as the same instance, so
                    // the caller's items change too.
                    if (item.state == StateExercise.PENDING)
                        item.state = StateExercise.COMPLETED
                    item
                }
                is WorkoutSuperSerieItem -> {
                    // The superserie's exercises list is replaced on the original object, and only
                    // its pending exercises are copied with COMPLETED. A FAILED or other
                    // non-pending exercise keeps its instance.
                    item.exercises = ArrayList(item.exercises.map { exercise ->
                        if (exercise.state == StateExercise.PENDING)
                            exercise.copy(state = StateExercise.COMPLETED)
                        else exercise
                    })
                    item
                }
                else -> item
            }
        }

    /** Renumber the `order` field of every item contiguously (1, 2, 3, ...). */
    fun <T : WorkoutItem> renumberItems(items: List<T>): ArrayList<T> = items
        .foldIndexed(ArrayList<T>()) { index, acc, item ->
            item.order = index + 1
            // Each item's order is set in place to its index plus one, so the returned list and
            // the caller's list share the new orders. For example, items at orders 4 and 7 become
            // 1 and 2.
            acc.add(item)
            acc
        }

    /** Rename the items at [order] to [name]. */
    fun renameItemsAtOrder(order: Int, items: List<WorkoutItem>, name: String): ArrayList<WorkoutItem> =
        items.mapTo(ArrayList()) { item ->
            if (item.order == order) item.apply { this.name = name } else item
        }

    /** Drop the items at [order] and renumber. */
    fun removeItemsAtOrder(order: Int, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
        items.filter { it.order != order }.let { renumberItems(it) }

    // ── Group exercises into a superserie ────────────────────────────────────

    /** Create a new superserie out of [selectedExercises]. */
    fun groupIntoSuperSerie(
        name: String,
        selectedExercises: ArrayList<WorkoutExerciseItem>,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> {
        // The first selected exercise sets the series count for the whole group, and an empty
        // selection gives 0. With selections of 3 and 5 series, both end up with 3.
        val numberOfSeries = selectedExercises.firstOrNull()?.series?.size ?: 0
        return ArrayList<WorkoutItem>().apply {
            // Removal happens before the exercises are changed below. removeItems matches by the
            // selected exercises' current orders, which are later overwritten with 1..n; doing it
            // the other way round would remove the wrong items.
            addAll(removeItems(selectedExercises, items))
            // The new superserie goes to the end of the renumbered list, with a fixed rest time of
            // 60.
            val newSuperSerie = WorkoutSuperSerieItem.Builder()
                .name(name)
                .order(this.size + 1)
                .restTime(60)
                .numberOfSeries(numberOfSeries)
                .exercises(
                    selectedExercises.mapIndexedTo(ArrayList()) { index, el ->
                        el.apply {
                            // The selected exercise objects are changed in place, so the caller's
                            // selection also now holds superserie exercises numbered from 1.
                            type = WorkoutItemType.EXERCISE_IN_SUPERSERIE
                            restTime = 60
                            order = index + 1
                            // Each exercise's series is cut or padded to the first exercise's
                            // count, which throws if one of them has no series and the count is
                            // above zero.
                            series = ArrayList(resizeSeries(numberOfSeries, series))
                        }
                    }
                )
                .build()
            add(newSuperSerie)
        }
    }

    /** Remove [itemsToDelete] from [items] and renumber. */
    fun removeItems(
        itemsToDelete: List<WorkoutItem>,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> {
        // Each removal is by order against the original numbering, so all deletions finish before
        // renumbering. Every item sharing a deleted order is dropped.
        var updated: List<WorkoutItem> = ArrayList<WorkoutItem>().also { it.addAll(items) }.toMutableList()
        itemsToDelete.forEach { toDelete ->
            updated = updated.filter { it.order != toDelete.order }
        }
        // The remaining items are renumbered in place, so the caller's objects get the new orders
        // too.
        return renumberItems(updated)
    }

    /**
     * Replace the matching exercise of [superSerie] with a copy carrying the data of [exerciseToEdit].
     */
    fun editSuperSerieExercise(
        superSerie: WorkoutSuperSerieItem,
        exerciseToEdit: WorkoutExerciseItem,
        items: List<WorkoutItem>
    ): ArrayList<WorkoutItem> = items.mapTo(ArrayList()) { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            val modified = ArrayList<WorkoutExerciseItem>().also { exercises ->
                exercises.addAll(item.exercises.map { el ->
                    if (el.idExercise == exerciseToEdit.idExercise &&
                        el.order == exerciseToEdit.order
                    ) {
                        // The matched exercise keeps its own id, order, rest time and superserie
                        // link and takes content, state and series from exerciseToEdit. The series
                        // is a new list holding the same series objects.
                        el.copy(
                            type = WorkoutItemType.EXERCISE_IN_SUPERSERIE,
                            title = exerciseToEdit.title,
                            idExercise = exerciseToEdit.idExercise,
                            video = exerciseToEdit.video,
                            videoEmbedded = exerciseToEdit.videoEmbedded,
                            typeWorkout = exerciseToEdit.typeWorkout,
                            image = exerciseToEdit.image,
                            imageThumbnail = exerciseToEdit.imageThumbnail,
                            observationStaff = exerciseToEdit.observationStaff,
                            observationMember = exerciseToEdit.observationMember,
                            description = exerciseToEdit.description,
                            state = exerciseToEdit.state,
                            cancellationReasonExercise = exerciseToEdit.cancellationReasonExercise,
                            series = ArrayList(exerciseToEdit.series)
                        )
                    } else {
                        el
                    }
                })
            }
            // The superserie gets a fresh list copy of the edited exercises; the other exercises
            // keep their instances.
            item.copy(exercises = ArrayList(modified))
        } else {
            item
        }
    }
}
