package navigation;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zalnerix.R;

import app.dialogs.DialogConfirmationDataSingleButton;
import app.dialogs.SingleButtonDialog;

import callbacks.CloseActionRunnable;

/**
 * The self-training screens' dialogs.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /**
     * The "routine assigned" dialog: one button, in the app's primary colour, that runs onConfirm
     * as the dialog closes.
     */
    public static SingleButtonDialog newConfirmDialog(Context context, CloseActionRunnable onConfirm) {
        SingleButtonDialog dialog = new SingleButtonDialog();
        dialog.data = new DialogConfirmationDataSingleButton(context.getString(R.string.routine_assigned_title),
                context.getString(R.string.routine_assigned_text), context.getString(R.string.common_ok), onConfirm::run,
                ContextCompat.getColor(context, R.color.colorPrimary));
        return dialog;
    }
}
