package actions;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.zalnerix.R;

import java.util.Calendar;

/**
 * Click listener whose kind picks the action on target; kind 11 closes the activity (the web
 * view's close icon); 28 and 29 go back from the fragment (the privacy policy and terms of use
 * screens' toolbar back icon, 18 the diet screen's, 26 the notices' and 27 the personal
 * information's); 9 dismisses the dialog (the single selector's toolbar back icon), 8 too (the permission dialog's), and 10 too (the time picker's cancel button); 3
 * opens a date picker on today for the week selector (the view and date listener) that the
 * calendar icon belongs to. Kind 6 goes back from the professionals list (its header row's toolbar
 * back icon); kind 5 from a conversation (its toolbar's action button, the screen being the toolbar's listener).
 * The diary cards' buttons open their section when the current destination has the action: 13
 * the diet card's request (the diet screen), 14 the shop card's "load more" (the shop), 15 the
 * assistant card (its tasks), 16 the diary card's "see all" (the bookings).
 * Kind 12 is the diary's chat card: it asks the home screen (NAV_TO_CHAT) to open its chat tab.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(((View) target).getContext(), (DatePickerDialog.OnDateSetListener) target,
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        } else if (kind == 5) {
            ((Fragment) ((com.zalnerix.chat.ui.components.ToolbarConversationComponent) target).listener).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (kind == 6) {
            ((Fragment) ((app.ui.clicks.ToolbarViewHolder) target).delegate).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (kind == 8 || kind == 9 || kind == 10) {
            ((DialogFragment) target).dismiss();
        } else if (kind == 11) {
            ((Activity) target).finish();
        } else if (kind == 18 || kind == 26 || kind == 27 || kind == 28 || kind == 29) {
            ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (kind == 13) {
            navigate(Navigation.findNavController(view), R.id.action_to_diet);
        } else if (kind == 14) {
            navigate(Navigation.findNavController(view), R.id.action_diary_to_shop);
        } else if (kind == 15) {
            navigate(Navigation.findNavController(view), R.id.action_diary_to_assistant);
        } else if (kind == 12) {
            // The diary's chat card: the home screen opens its chat tab.
            view.getContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_CHAT").setPackage(view.getContext().getPackageName()));
        } else if (kind == 16) {
            navigate(Navigation.findNavController(view), R.id.action_diary_to_booking);
        }
    }

    /** Navigates by the action only when the current destination defines it. */
    private static void navigate(NavController navController, int actionId) {
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null && currentDestination.getAction(actionId) != null) {
            navController.navigate(actionId, new Bundle());
        }
    }
}
