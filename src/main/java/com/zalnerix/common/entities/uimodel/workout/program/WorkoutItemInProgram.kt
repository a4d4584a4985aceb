/*
 * Models the items scheduled in a workout program as one sealed hierarchy with four kinds:
 * workout, activity, sport and virtual event. All four share the same scheduling fields. Each kind
 * gives its own Compose color and localized title for display, and converts itself into a
 * ProgramItemDetailsDto for the API layer. In that conversion each kind fills the shared DTO
 * fields plus only the fields that belong to its kind. Because the hierarchy is sealed, callers
 * can branch over it with an exhaustive when, and getColor and getTitleText must be called from
 * inside composition because they read resources.
 */
package com.zalnerix.common.entities.uimodel.workout.program

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.workout.programs.Image
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState

/**
 * Each subclass overrides every shared property in its own constructor and passes it up unchanged,
 * so a new shared field must be added to all four subclasses and to their super calls. Only
 * dateState and typeState are never copied into the DTO by any subclass.
 */
sealed class WorkoutItemInProgram(
    open val id: Int,
    open val idProgramDetails: String,
    open val name: String,
    open val day: Int,
    open val week: Int,
    open val orderInDay: Int,
    open val technicalNotes: String?,
    open val description: String?,
    open val imgUrl: String?,
    open val dateTimeStart: String?,
    open val dateState: String?,
    open val typeState: ProgramItemState,
    open val duration: Int?,
) {

    /**
     * Every override copies the same shared set: day, week, orderInDay, idProgramDetails as
     * idProgram, name as title, technicalNotes, description, dateTimeStart as time, and imgUrl.
     * Each override then decides which DTO field receives id and the kind-specific values.
     */
    abstract fun toProgramDetailsItemDto(): ProgramItemDetailsDto

    /**
     * This is marked composable because the overrides call colorResource, which resolves the color
     * against the current composition's resources.
     */
    @Composable
    abstract fun getColor(): Color

    /**
     * The overrides resolve the title through stringResource, so the text follows the current
     * locale.
     */
    @Composable
    abstract fun getTitleText(): String

    /**
     * Besides its numeric id, a workout item holds idWorkout, a string that identifies the workout
     * itself.
     */
    data class WorkoutInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val idWorkout: String
    ) : WorkoutItemInProgram(
        id,
        idProgramDetails,
        name,
        day,
        week,
        orderInDay,
        technicalNotes,
        description,
        imgUrl,
        dateTimeStart,
        dateState,
        typeState,
        duration,
    ) {

        @Composable
        override fun getColor(): Color = colorResource(id = R.color.workout)

        @Composable
        override fun getTitleText(): String = stringResource(id = R.string.workoutTitle)

        /**
         * The workout is sent as uuidWorkout. Neither id nor duration is passed, so those DTO
         * parameters take their defaults.
         */
        override fun toProgramDetailsItemDto(): ProgramItemDetailsDto {
            return ProgramItemDetailsDto(
                day = day,
                week = week,
                orderInDay = orderInDay,
                idProgram = idProgramDetails,
                title = name,
                technicalNotes = technicalNotes,
                description = description,
                time = dateTimeStart,
                imgUrl = imgUrl,
                uuidWorkout = idWorkout
            )
        }
    }

    /**
     * An activity item adds anotations, which is sent to the backend as idBilling.
     */
    data class ActivityInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val anotations: String?
    ) : WorkoutItemInProgram(
        id,
        idProgramDetails,
        name,
        day,
        week,
        orderInDay,
        technicalNotes,
        description,
        imgUrl,
        dateTimeStart,
        dateState,
        typeState,
        duration
    ) {

        /**
         * Activities use the activity1 color resource, which sets them apart from sports and
         * virtual events in the same list.
         */
        @Composable
        override fun getColor(): Color = colorResource(id = R.color.activity1)

        @Composable
        override fun getTitleText(): String = stringResource(id = R.string.activityTitle)

        override fun toProgramDetailsItemDto(): ProgramItemDetailsDto {
            // id goes into idActivity. A null duration is sent as -1 instead of null, so 45 stays
            // 45 and a missing duration arrives as -1.
            return ProgramItemDetailsDto(
                day = day,
                week = week,
                orderInDay = orderInDay,
                idProgram = idProgramDetails,
                title = name,
                technicalNotes = technicalNotes,
                description = description,
                idActivity = id,
                duration = duration ?: -1,
                time = dateTimeStart,
                imgUrl = imgUrl,
                idBilling = anotations
            )
        }
    }

    /**
     * A sport item adds anotations and an optional distance with its distanceType. Both are null
     * unless given.
     */
    data class SportInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val anotations: String?,
        val distance: Double? = null,
        val distanceType: Int? = null
    ) : WorkoutItemInProgram(
        id,
        idProgramDetails,
        name,
        day,
        week,
        orderInDay,
        technicalNotes,
        description,
        imgUrl,
        dateTimeStart,
        dateState,
        typeState,
        duration
    ) {

        @Composable
        override fun getColor(): Color = colorResource(id = R.color.sport1)

        @Composable
        override fun getTitleText(): String = stringResource(id = R.string.sportTitle)

        override fun toProgramDetailsItemDto(): ProgramItemDetailsDto {
            // id goes into idDbSports. Unlike the activity mapping, duration is passed as it is,
            // so null stays null. distance and distanceType are forwarded without change.
            return ProgramItemDetailsDto(
                day = day,
                week = week,
                orderInDay = orderInDay,
                idProgram = idProgramDetails,
                title = name,
                technicalNotes = technicalNotes,
                description = description,
                idDbSports = id,
                duration = duration,
                time = dateTimeStart,
                distance = distance,
                distanceType = distanceType,
                imgUrl = imgUrl,
                idBilling = anotations
            )
        }
    }

    /**
     * A virtual event needs a non-null type and url. It also carries two optional Image values, a
     * full image and a thumbnail, in addition to the shared imgUrl string.
     */
    data class VirtualEventInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val type: VirtualEventType,
        val url: String,
        val anotations: String?,
        val image: Image?,
        val imageThumbnail: Image?,
    ) : WorkoutItemInProgram(
        id,
        idProgramDetails,
        name,
        day,
        week,
        orderInDay,
        technicalNotes,
        description,
        imgUrl,
        dateTimeStart,
        dateState,
        typeState,
        duration
    ) {

        @Composable
        override fun getColor(): Color = colorResource(id = R.color.virtual_event1)

        /**
         * The live title is chosen only when type equals VirtualEventType.LIVE; every other type
         * value gets the recorded title.
         */
        @Composable
        override fun getTitleText(): String = if (type == VirtualEventType.LIVE) {
            stringResource(id = R.string.virtualEventLiveTitle)
        } else {
            stringResource(id = R.string.virtualEventRecordedTitle)
        }

        override fun toProgramDetailsItemDto(): ProgramItemDetailsDto {
            // The enum's id is sent as typeVideo and url as urlLive. Both Image values are passed
            // as images and imagesThumbnail, id goes into idVirtualClass, and anotations goes into
            // idBilling.
            return ProgramItemDetailsDto(
                day = day,
                week = week,
                orderInDay = orderInDay,
                idProgram = idProgramDetails,
                title = name,
                technicalNotes = technicalNotes,
                description = description,
                duration = duration,
                time = dateTimeStart,
                typeVideo = type.id,
                urlLive = url,
                images = image,
                imagesThumbnail = imageThumbnail,
                idVirtualClass = id,
                idBilling = anotations,
                imgUrl = imgUrl,
            )
        }
    }
}
