/*
 * One click handler shared by several lists: the kind chosen at construction picks which branch
 * runs, and the payload is cast to the type that branch expects. Each branch uses the position
 * captured when the listener was built, either to read the clicked item or to report an index.
 * Branches launch a view-model coroutine, navigate when the current destination offers the
 * matching action, update single-selection state and redraw affected rows, or forward an index to
 * a delegate. A payload that does not match its kind fails with a ClassCastException on click.
 */
package app.diet.intake;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import viewmodels.DietViewModel;
import viewmodel.IntakeSelectionJob;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanActionType;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import bindings.DietFragmentBinding;
import adapters.DietIntakeListener;

import app.forms.ui.QuestionnaireDirections;

import id.BookingActionDirections;

import training2.WorkoutResumeAdapter;

import java.util.List;

import app.login.adapter.CenterSelectorAdapter;
import app.login.adapter.CountryCodeAdapter;
import app.login.ui.CenterSelectorFragment;
import app.login.dialog.CountryCodeSelectorDialog;

import ui.binding2.CountryCodeDialogBinding;

import app.ui.adapter.BraveVanAdapter;
import app.questionnaire.QuestionnaireAdapter;
import obsalin.RoutineSessionAdapter;
import obsalin.TemplateAdapter;
import app.exercise.ui.LoadValueAdapter;
import app.exercise.ui.ValueViewHolder;
import androidx.navigation.NavDestination;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 7 pick explicit cases, and any other value falls to the value-holder
     * case.
     */
    public final int kind;
    public final Object payload;
    /**
     * Fixed when the listener is made; a listener kept after rows move still reports this old
     * position.
     */
    public final int position;

    /**
     * Arguments are stored as given; nothing checks that kind and payload agree until onClick.
     */
    public ItemClickListener(int position, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DietIntakeListener listener = (DietIntakeListener) this.payload;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                DietFragment delegate = (DietFragment) listener;
                DietViewModel viewModel = delegate.getViewModel();
                DietFragmentBinding dietFragmentBinding = delegate.binding;
                if (dietFragmentBinding != null) {
                    // The job runs in the view model's scope, so it is cancelled with the view
                    // model; the boolean is true only when the first tab is selected.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntakeSelectionJob(viewModel, this.position, dietFragmentBinding.tabs.getSelectedTabPosition() == 0, null));
                    return;
                } else {
                    // An uninitialized binding throws instead of launching the job.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                BraveVanAdapter adapter = (BraveVanAdapter) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                OnBoardingTask[] tasks = adapter.actions;
                int idTask = tasks[this.position].getIdTask();
                int idMemberGroupTask = tasks[this.position].getIdMemberGroupTask();
                String name = tasks[this.position].getName();
                String description = tasks[this.position].getDescription();
                int duration = tasks[this.position].getDuration();
                // Only a pending task maps to booking; any other state value maps to cancelling.
                BookingActionType bookingActionType = tasks[this.position].getState() == BraveVanActionType.ACTION_PENDING.getId() ? BookingActionType.BOOK_APPOINTMENT : BookingActionType.CANCEL_APPOINTMENT;
                String color = tasks[this.position].getColor();
                BookingActionDirections directions = new BookingActionDirections(new BookingAction(null, null, Integer.valueOf(idTask), Integer.valueOf(idMemberGroupTask), null, name, description, bookingActionType, null, null, duration, color, null, null, null, DiaryActivityActions.INDUCTION_TASK.getId()));
                NavController navController = adapter.listener;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null) {
                    // NavController throws when asked to navigate with an action the current
                    // destination lacks, so a null destination or missing action makes the click
                    // do nothing.
                    if (destination.getAction(2131361937) != null) {
                        navController.navigate(directions);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CenterSelectorAdapter centerSelectorAdapter = (CenterSelectorAdapter) this.payload;
                Intrinsics.checkNotNullParameter(centerSelectorAdapter, "this$0");
                centerSelectorAdapter.selectedId = ((CentersToRegisterItem) centerSelectorAdapter.centers.get(this.position)).getId();
                ((CenterSelectorFragment) centerSelectorAdapter.listener).onCenterSelected((CentersToRegisterItem) centerSelectorAdapter.centers.get(this.position));
                centerSelectorAdapter.notifyItemChanged(this.position);
                // pendingId holds the previously clicked row, or -1 for none, so both rows redraw:
                // with pendingId 2 and a click on 5, rows 5 and 2 refresh and pendingId becomes 5.
                int previousPosition = centerSelectorAdapter.pendingId;
                if (previousPosition != -1) {
                    centerSelectorAdapter.notifyItemChanged(previousPosition);
                }
                centerSelectorAdapter.pendingId = this.position;
                return;
            case 3:
                CountryCodeAdapter countryCodeAdapter = (CountryCodeAdapter) this.payload;
                Intrinsics.checkNotNullParameter(countryCodeAdapter, "this$0");
                // The chosen code is stored on the adapter before the dialog is told, so its
                // highlight matches the dialog's selection.
                countryCodeAdapter.selectedCode = ((CountryPhoneCode) countryCodeAdapter.countryCodes.get(this.position)).getCountryCode();
                Object obj = countryCodeAdapter.countryCodes.get(this.position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                CountryPhoneCode item = (CountryPhoneCode) obj;
                CountryCodeSelectorDialog countryCodeSelectorDialog = (CountryCodeSelectorDialog) countryCodeAdapter.listener;
                countryCodeSelectorDialog.getClass();
                countryCodeSelectorDialog.selectedCountryCode = item;
                CountryCodeDialogBinding dialogBinding = countryCodeSelectorDialog.binding;
                // The dialog's selection is already set here, so an uninitialized binding throws
                // after the choice has been recorded.
                if (dialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The confirm button is enabled once a country has been picked.
                dialogBinding.confirmButton.setEnabled(true);
                countryCodeAdapter.notifyItemChanged(this.position);
                // Same two-row refresh as the center list, with -1 meaning no earlier selection.
                int previousIndex = countryCodeAdapter.selectedIndex;
                if (previousIndex != -1) {
                    countryCodeAdapter.notifyItemChanged(previousIndex);
                }
                countryCodeAdapter.selectedIndex = this.position;
                return;
            case 4:
                QuestionnaireAdapter adapter2 = (QuestionnaireAdapter) this.payload;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Object questionnaireItem = adapter2.questionnaires.get(this.position);
                Intrinsics.checkNotNullExpressionValue(questionnaireItem, "get(...)");
                QuestionnaireDirections questionnaireDirections = new QuestionnaireDirections((StateQuestionnaireItem) questionnaireItem);
                NavController navController2 = adapter2.listener;
                Intrinsics.checkNotNullParameter(navController2, "<this>");
                NavDestination destination2 = navController2.getCurrentDestination();
                if (destination2 != null) {
                    // As in the booking branch, a missing destination or action leaves the click
                    // with no effect.
                    if (destination2.getAction(2131361979) != null) {
                        navController2.navigate(questionnaireDirections);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                RoutineSessionAdapter adapter3 = (RoutineSessionAdapter) this.payload;
                int headerType = RoutineSessionAdapter.HEADER_TYPE;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                // The position is reported one lower, so adapter position 1 becomes index 0.
                adapter3.actions.onValueChanged(this.position - 1);
                return;
            case 6:
                TemplateAdapter adapter4 = (TemplateAdapter) this.payload;
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                // The second element of the session pair holds the template list indexed by
                // position.
                Template template = (Template) ((List) adapter4.session.getSecond()).get(this.position);
                ((ObsaLinFragment) adapter4.delegate).finishWithTemplate(template);
                return;
            case 7:
                WorkoutResumeAdapter adapter5 = (WorkoutResumeAdapter) this.payload;
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                // A click is forwarded only at or before firstCompletedIndex, or when the session
                // just before it has state 0; with firstCompletedIndex 3 and a click at 5, it
                // passes only if session 4 has state 0. The index is shifted down by one as in
                // case 5.
                if (this.position <= adapter5.firstCompletedIndex || ((MemberWorkoutSession) adapter5.listSessions.get(this.position - 1)).getSessionState() == 0) {
                    adapter5.actions.onValueChanged(this.position - 1);
                    return;
                }
                return;
            default:
                ValueViewHolder holder = (ValueViewHolder) this.payload;
                int viewType = ValueViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                LoadValueAdapter adapter6 = (LoadValueAdapter) holder.listener;
                // Stores the clicked position as the selection and redraws every row so the old
                // highlight clears.
                adapter6.selectedValue = this.position;
                adapter6.notifyDataSetChanged();
                return;
        }
    }

    /**
     * Convenience constructor that fixes kind to 7, the workout-resume branch.
     */
    public ItemClickListener(int position, WorkoutResumeAdapter workoutResumeAdapter) {
        this.kind = 7;
        this.position = position;
        this.payload = workoutResumeAdapter;
    }
}
