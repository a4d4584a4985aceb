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

    /** The navigation of the screen that view belongs to (its NavController and activity). */
    public static app.navigation2.ScreenNavigator findNavigator(android.view.View view) {
        android.content.Context context = view.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return new app.navigation2.ScreenNavigator(androidx.navigation.Navigation.findNavController(view),
                context instanceof android.app.Activity ? (android.app.Activity) context : null);
    }
}
