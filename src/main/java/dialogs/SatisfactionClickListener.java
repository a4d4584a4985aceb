package dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

import app.dialogs.SatisfactionCallback;

/**
 * A satisfaction card of a result screen (index 0 to 2 by card): closes the dialog and tells the
 * data's satisfactionListener the satisfaction picked.
 */
public final class SatisfactionClickListener implements View.OnClickListener {
    public final ResultData data;
    public final Satisfaction satisfaction;
    public final DialogFragment dialog;
    public final int index;

    public SatisfactionClickListener(ResultData data, Satisfaction satisfaction, DialogFragment dialog, int index) {
        this.data = data;
        this.satisfaction = satisfaction;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SatisfactionCallback listener = data.getSatisfactionListener();
        if (listener != null) {
            listener.onSatisfactionSelected(satisfaction);
        }
    }
}
