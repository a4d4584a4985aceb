package app.dialogs;

import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

/**
 * Called by the satisfaction dialog with the satisfaction the member picked.
 */
public interface SatisfactionCallback {
    void onSatisfactionSelected(Satisfaction satisfaction);
}
