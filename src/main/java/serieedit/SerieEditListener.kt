package serieedit

import com.zalnerix.common.entities.api.training.series.EditSerie

/**
 * What the rows of an exercise's series ask their screen: save an edited serie, tell that the
 * series cannot be edited, or go back. As the rows' training.SerieEditListener: an edited serie is
 * saved, cancelling goes back, and removing one tells that the series cannot be edited here.
 */
interface SerieEditListener : training.SerieEditListener {
    fun saveSerie(editSerie: EditSerie)

    fun showNotEditableDialog()

    fun onBackPressed()

    override fun onSerieEdited(editSerie: EditSerie) = saveSerie(editSerie)

    override fun onSerieCancelled() = onBackPressed()

    override fun onSerieRemoved() = showNotEditableDialog()
}
