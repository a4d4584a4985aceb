/*
 * Holds one exercise entry of a workout list as a mutable model, converts it to the API
 * block-detail object, and passes it between Android components as a Parcelable. Instances come
 * from the constructor defaults, from the nested builder, or from the parcel creator.
 * writeToParcel and createFromParcel must write and read the same fields in the same order, with
 * the same presence flags. A new field has to be added at the same position in both. Enums travel
 * as their constant names, so a renamed constant makes valueOf throw when an older parcel is read.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

/**
 * As a data class, equals and hashCode cover every constructor property, and all of them are vars.
 * Changing a field after storing the item in a hash-based collection therefore changes its hash.
 */
data class WorkoutExerciseItem(
    override var name: String? = null,
    override var id: String? = null,
    override var type: WorkoutItemType = WorkoutItemType.EXERCISE,
    override var order: Int = -1,

    var idWorkoutSuperSerie: String? = null,
    var title: String? = null,
    var image: String? = null,
    var imageThumbnail: String? = null,
    var video: String? = null,
    var videoEmbedded: String? = null,
    var restTime: Int = 0,
    var idMuscleGroup: Int = -1,
    var typeWorkout: Int = -1,
    var idExercise: Int = -1,
    var idWorkoutPlatform: WorkoutPlatformType = WorkoutPlatformType.N0T_INTEGRATION,

    var observationStaff: String? = null,
    var observationMember: String? = null,
    var description: String? = null,
    var numberOfSeries: Int? = 0,

    var muscleGroup: String? = null,
    var muscleGroupSet: String? = null,
    var state: StateExercise = StateExercise.PENDING,
    var cancellationReasonExercise: CancellationReasonWorkout? = null,
    var series: ArrayList<WorkoutSeries> = arrayListOf(),
) : WorkoutItem, Parcelable {
    /**
     * Maps the item to the API shape. A null title becomes an empty string. The type, state and
     * platform enums become their numeric ids. A missing cancellation reason becomes a null id.
     * Each series is converted with toSeriesDto. The name and numberOfSeries fields are not part
     * of the result.
     */
    override fun toWorkoutBlockDetail() = WorkoutBlockDetail(
        idMuscleGroup = idMuscleGroup,
        id = id,
        idWorkoutSuperSerie = idWorkoutSuperSerie,
        title = title ?: "",
        order = order,
        idWorkoutItemType = type.idWorkoutItemType,
        restTime = restTime,
        idExercise = idExercise,
        observationMember = observationMember,
        observationStaff = observationStaff,
        description = description,
        idExerciseStatus = state.idStateExercise,
        image = image,
        imageThumbnail = imageThumbnail,
        video = video,
        videoEmbedded = videoEmbedded,
        muscleGroup = muscleGroup,
        muscleGroupSet = muscleGroupSet,
        idReasonCancellation = cancellationReasonExercise?.idCancellationReason,
        series = series.map { WorkoutUiWrapperKt.toSeriesDto(it) },
        idWorkoutType = typeWorkout,
        idWorkoutPlatform = idWorkoutPlatform.idWorkoutPlatform,
    )

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each setter mutates one shared instance, and build returns that same object rather than a
     * copy. Setter calls made after build therefore change an item that was already built. Fields
     * that are never set keep the constructor defaults, such as order -1 and state PENDING.
     * numberOfSeries has no setter, so it stays 0.
     */
    class Builder {
        private val innerInstance = WorkoutExerciseItem()
        fun name(name: String) = apply { innerInstance.name = name }
        fun id(id: String) = apply { innerInstance.id = id }
        fun type(type: WorkoutItemType) = apply { innerInstance.type = type }
        fun order(order: Int) = apply { innerInstance.order = order }

        fun idWorkoutSuperseries(idWorkoutSuperSerie: String?) =
            apply { innerInstance.idWorkoutSuperSerie = idWorkoutSuperSerie }

        fun title(title: String) =
            apply { innerInstance.title = title }

        fun image(image: String?) = apply { innerInstance.image = image }
        fun imageThumbnail(imageThumbnail: String?) =
            apply { innerInstance.imageThumbnail = imageThumbnail }

        fun video(video: String?) = apply { innerInstance.video = video }
        fun videoEmbedded(videoEmbedded: String?) =
            apply { innerInstance.videoEmbedded = videoEmbedded }

        fun restTime(restTime: Int) = apply { innerInstance.restTime = restTime }
        fun idMuscleGroup(idMuscleGroup: Int) =
            apply { innerInstance.idMuscleGroup = idMuscleGroup }

        fun typeWorkout(typeWorkout: Int) =
            apply { innerInstance.typeWorkout = typeWorkout }

        fun idExercise(idExercise: Int) =
            apply { innerInstance.idExercise = idExercise }

        fun idWorkoutPlatform(idWorkoutPlatform: WorkoutPlatformType) =
            apply { innerInstance.idWorkoutPlatform = idWorkoutPlatform }

        fun observationStaff(observationStaff: String) =
            apply { innerInstance.observationStaff = observationStaff }

        fun observationMember(observationMember: String) =
            apply { innerInstance.observationMember = observationMember }

        fun description(description: String?) =
            apply { innerInstance.description = description }

        fun muscleGroup(muscleGroup: String?) =
            apply { innerInstance.muscleGroup = muscleGroup }

        fun muscleGroupSet(muscleGroupSet: String?) =
            apply { innerInstance.muscleGroupSet = muscleGroupSet }

        fun state(state: StateExercise) = apply { innerInstance.state = state }

        fun cancellationReason(cancellationReason: CancellationReasonWorkout?) =
            apply { innerInstance.cancellationReasonExercise = cancellationReason }

        /**
         * The list is stored by reference. Later changes to the caller's list also appear in the
         * item.
         */
        fun series(series: ArrayList<WorkoutSeries>) = apply { innerInstance.series = series }

        fun build() = innerInstance
    }

    /**
     * Enums are written by name. Nullable ints and the cancellation reason are preceded by a 1 or
     * 0 flag. The series list is preceded by its size. createFromParcel depends on exactly this
     * sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(id)
        out.writeString(type.name)
        out.writeInt(order)
        out.writeString(idWorkoutSuperSerie)
        out.writeString(title)
        out.writeString(image)
        out.writeString(imageThumbnail)
        out.writeString(video)
        out.writeString(videoEmbedded)
        out.writeInt(restTime)
        out.writeInt(idMuscleGroup)
        out.writeInt(typeWorkout)
        out.writeInt(idExercise)
        out.writeString(idWorkoutPlatform.name)
        out.writeString(observationStaff)
        out.writeString(observationMember)
        out.writeString(description)
        // A value of 5 is written as the two ints 1 and 5, while null is written as a single 0.
        // The reader checks the flag before it reads a second int.
        numberOfSeries?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(muscleGroup)
        out.writeString(muscleGroupSet)
        out.writeString(state.name)
        cancellationReasonExercise?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        // The count comes first so the reader knows how many series to read. Each series writes
        // itself with its own writeToParcel.
        out.writeInt(series.size)
        for (item in series) {
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutExerciseItem> = object : Parcelable.Creator<WorkoutExerciseItem> {
            // Reads in the same order as writeToParcel. The !! on enum names throws if the string
            // is null. valueOf throws IllegalArgumentException if the name matches no constant.
            override fun createFromParcel(parcel: Parcel) = WorkoutExerciseItem(
                name = parcel.readString(),
                id = parcel.readString(),
                type = WorkoutItemType.valueOf(parcel.readString()!!),
                order = parcel.readInt(),
                idWorkoutSuperSerie = parcel.readString(),
                title = parcel.readString(),
                image = parcel.readString(),
                imageThumbnail = parcel.readString(),
                video = parcel.readString(),
                videoEmbedded = parcel.readString(),
                restTime = parcel.readInt(),
                idMuscleGroup = parcel.readInt(),
                typeWorkout = parcel.readInt(),
                idExercise = parcel.readInt(),
                idWorkoutPlatform = WorkoutPlatformType.valueOf(parcel.readString()!!),

                observationStaff = parcel.readString(),
                observationMember = parcel.readString(),
                description = parcel.readString(),
                numberOfSeries = if (parcel.readInt() == 0) null else parcel.readInt(),

                muscleGroup = parcel.readString(),
                muscleGroupSet = parcel.readString(),
                state = StateExercise.valueOf(parcel.readString()!!),
                cancellationReasonExercise = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The name is read only when the preceding flag was nonzero, which mirrors the
                    // optional write of the cancellation reason.
                    CancellationReasonWorkout.valueOf(parcel.readString()!!)
                },
                series = parcel.readInt().let { size ->
                    ArrayList<WorkoutSeries>(size).apply {
                        // The list is presized to the written count. Exactly that many series are
                        // read through WorkoutSeries.CREATOR, which leaves the parcel positioned
                        // after the last one.
                        repeat(size) { add(WorkoutSeries.CREATOR.createFromParcel(parcel)) }
                    }
                },
            )

            // Returns an array of nulls of the requested length, as Parcelable.Creator requires
            // for typed array reads.
            override fun newArray(size: Int) = arrayOfNulls<WorkoutExerciseItem?>(size)
        }
    }
}
