package app.text.split;

import java.util.ArrayList;

import app.dialogs.DialogObligationData;
import app.dialogs.ObligationDialog;
import app.dialogs.SingleSelectorFragment;
import app.ui.account.AccountFragment;

import com.zalnerix.common.entities.api.login.Account;

import kotlin.jvm.functions.Function1;

/**
 * Companion of the app's dialogs (R8 merged several companion objects into this one class):
 * newInstance builds a dialog with the values it is shown with.
 */
public final class SettingsRequest {
    public SettingsRequest() {
    }

    /** A single selector over elements, tinted with themeColor (the default colour when null), titled title when not null. */
    public static SingleSelectorFragment newInstance(Integer themeColor, String title, ArrayList<String> elements) {
        SingleSelectorFragment fragment = new SingleSelectorFragment();
        fragment.themeColor = themeColor;
        fragment.title = title;
        fragment.elements = elements;
        return fragment;
    }

    /** The access validation of a two-factor account; callback gets the account with its session. */
    public static AccountFragment newInstance(Account account, Function1 callback) {
        AccountFragment fragment = new AccountFragment();
        fragment.account = account;
        fragment.callback = callback;
        return fragment;
    }

    /** An obligation dialog showing data, tinted with color. */
    public static ObligationDialog newInstance(DialogObligationData data, Integer color) {
        ObligationDialog dialog = new ObligationDialog();
        dialog.data = data;
        dialog.color = color;
        return dialog;
    }

    /** The diary action an ad's section names (its position among the actions), or null for none or an unknown one. */
    public static app.ui3.ChatScreenViewModel fromValue(Integer value) {
        app.ui3.ChatScreenViewModel[] actions = app.ui3.ChatScreenViewModel.values();
        return value == null || value < 0 || value >= actions.length ? null : actions[value];
    }
}
