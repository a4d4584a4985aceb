package app.input

import com.zalnerix.common.entities.api.workout.tags.TagItem

/** The selected workout tags by tag id (CallbackLambda kind 18 changes it in place). */
typealias SelectionMap = java.util.LinkedHashMap<String, TagItem>
