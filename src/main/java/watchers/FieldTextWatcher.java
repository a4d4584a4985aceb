package watchers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;

import signup.LoginFragment;

import app.shop.filter.CategoriesHeaderController;
import app.shop.filter.DelayedAction;

/**
 * One text watcher for several screens; kind picks the screen: 1 the chat's bottom bar (the send
 * button works only with text), 8 the login form (log in only with user and password typed), 12
 * the shop header's search field, 15 the exercise filter's search text, 16 the comment of an activity log being edited.
 */
public final class FieldTextWatcher implements TextWatcher {
    /** How long the shop search waits after the last key before it runs. */
    public static final long SEARCH_DELAY_MILLIS = 1000L;
    /** How long an activity log's comment waits after the last key before it is saved. */
    public static final long COMMENT_DELAY_MILLIS = 2000L;
    public final int kind;
    public final Object target;

    public FieldTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1: {
                BottomBarSendMessageComponent component = (BottomBarSendMessageComponent) target;
                component.binding.sendButton.setEnabled(s != null && TextUtils.getTrimmedLength(s) > 0);
                break;
            }
            case 8: {
                LoginFragment fragment = (LoginFragment) target;
                fragment.binding.primaryButton.setEnabled(
                        !TextUtils.isEmpty(fragment.binding.userInput.getText())
                                && !TextUtils.isEmpty(fragment.binding.passwordInput.getText()));
                break;
            }
            case 12: {
                // The shop header's search field: the typed text becomes the query that the
                // keyboard's search action reads, and the search runs once typing pauses.
                CategoriesHeaderController header = (CategoriesHeaderController) target;
                header.filters.setTypeAdapter(new kotlin.Pair<Object, Object>(header.filters.getTypeAdapter().getFirst(), String.valueOf(s)));
                if (header.searchTimer != null) {
                    header.searchTimer.cancel();
                }
                header.searchTimer = new java.util.Timer();
                header.searchTimer.schedule(new DelayedAction(header, 0, s), SEARCH_DELAY_MILLIS);
                break;
            }
            case 15: {
                // The exercise filter's search text: kept in the filter control, and applied once
                // typing pauses (each edit restarts the wait).
                final app.exercise.adapter.ExerciseFilterHolder holder = (app.exercise.adapter.ExerciseFilterHolder) target;
                holder.filterControl.setFilterText(s != null ? s.toString() : null);
                java.util.Timer previous = holder.getRefreshTimer();
                if (previous != null) {
                    previous.cancel();
                }
                java.util.Timer timer = new java.util.Timer();
                holder.setRefreshTimer(timer);
                timer.schedule(new java.util.TimerTask() {
                    @Override
                    public void run() {
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                                holder.selectFilterType(holder.filterControl.getFilterType(), holder.filterListener, true));
                    }
                }, SEARCH_DELAY_MILLIS);
                break;
            }
            case 16: {
                // The comment of an activity log being edited: saved once typing pauses (each edit
                // restarts the wait), as DelayedAction kind 1 does.
                com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment fragment =
                        (com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment) target;
                if (fragment.refreshTimer != null) {
                    fragment.refreshTimer.cancel();
                }
                fragment.refreshTimer = new java.util.Timer();
                fragment.refreshTimer.schedule(new DelayedAction(fragment, 1, s), COMMENT_DELAY_MILLIS);
                break;
            }
            default:
                break;
        }
    }
}
