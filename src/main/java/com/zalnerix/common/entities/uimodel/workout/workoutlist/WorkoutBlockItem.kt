/*
 * Represents a parcelable block entry in a workout list. It can be built through a fluent builder
 * and converted to the API block detail.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkoutBlockItem(
    override var name: String? = null,
    override var id: String? = null,
    override val type: WorkoutItemType = WorkoutItemType.BLOCK,
    override var order: Int = -1,
    var title: String? = null
) : Parcelable, WorkoutItem {

    class Builder {
        /**
         * Each builder mutates a single instance, so calling build() twice returns the same
         * object, and setter calls made afterwards still change it.
         */
        private val innerInstance = WorkoutBlockItem()

        fun id(id: String) = apply { innerInstance.id = id }
        fun name(name: String) = apply { innerInstance.name = name }
        fun order(order: Int) = apply { innerInstance.order = order }
        fun build() = innerInstance
    }

    /**
     * A null name becomes an empty string, id passes through and may be null, and blockType takes
     * the type's idWorkoutItemType.
     */
    override fun toWorkoutBlockDetail(): WorkoutBlockDetail {
        return WorkoutBlockDetail(
            name = name.orEmpty(),
            order = order,
            idWorkoutBlock = id,
            blockType = type.idWorkoutItemType
        )
    }
}
