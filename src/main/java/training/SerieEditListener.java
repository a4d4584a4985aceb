/*
 * Callback contract reporting an edited EditSerie, a cancel, or a removal.
 */
package training;

import com.zalnerix.common.entities.api.training.series.EditSerie;

public interface SerieEditListener {
    void onSerieCancelled();

    void onSerieEdited(EditSerie editSerie);

    void onSerieRemoved();
}
