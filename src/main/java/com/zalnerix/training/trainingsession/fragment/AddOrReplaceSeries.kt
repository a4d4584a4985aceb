package com.zalnerix.training.trainingsession.fragment

import app.trainingsession.ui.AddOrReplaceActivityDetailFragmentArgs
import com.zalnerix.common.entities.api.training.series.EditSerie
import app.ui3.formatTimestamp
import java.util.TimeZone

/**
 * A new serie of the element with this id, performed now (UTC, as the calendar's series are
 * dated): what the add-or-replace detail screens edit before adding it.
 */
fun newSerie(id: Int): EditSerie = EditSerie(
    datePerformed = formatTimestamp(TimeZone.getTimeZone("UTC")),
    id = id,
    idDetail = 0L
)

/** The serie the activity detail screen edits: a new one of the chosen activity. */
val AddOrReplaceActivityDetailFragmentArgs.entitySerie: EditSerie
    get() = newSerie(newActivity.id)
