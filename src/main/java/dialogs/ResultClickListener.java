package dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.ResultData;

import app.dialogs.ActionCallback;

/**
 * The buttons of a result screen (ResultDialogFragment); kind says which: 0 the toolbar's close
 * (closeAction), 3 / 4 / 5 / 9 the first button of a screen with one or two buttons (listener1),
 * 6 the second (listener2), 7 / 8 / 2 the options of the three-button screen (listenerOption, 0, 1
 * and 2), 1 the add-to-calendar button (its listener is only read). Every button closes the dialog
 * first.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ResultData data;
    public final DialogFragment dialog;
    public final int kind;

    public ResultClickListener(ResultData data, DialogFragment dialog, int kind) {
        this.data = data;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        switch (kind) {
            case 0:
                run(data.getCloseAction());
                break;
            case 1:
                data.getAddBookingCalendarListener();
                break;
            case 3:
            case 4:
            case 5:
            case 9:
                run(data.getListener1());
                break;
            case 6:
                run(data.getListener2());
                break;
            case 7:
                option(0);
                break;
            case 8:
                option(1);
                break;
            default:
                option(2);
                break;
        }
    }

    private static void run(ActionCallback action) {
        if (action != null) {
            action.onAction();
        }
    }

    private void option(int position) {
        ResultOptionListener listener = data.getListenerOption();
        if (listener != null) {
            listener.onOptionSelected(position);
        }
    }
}
