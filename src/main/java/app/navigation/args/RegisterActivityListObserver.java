/*
 * Observes two streams for the register activity logs calendar fragment, chosen by action. Action
 * 0 receives the ElementsToAddOrReplace list and hides the loading view. On the first result it
 * creates an AddReplaceListAdapter, attaches it to the recycler and runs the layout animation; on
 * later results it refreshes the existing adapter. A null list shows a long error toast. Any other
 * action receives a Boolean save result and either finishes the host activity or hides the loading
 * view and shows an error dialog. The fragment's binding must be set before either value arrives.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;


import app.training.databinding.RegisterActivityLogsBinding;
import app.exercise.adapter.ExerciseFilterHolder;
import app.training.selection.AddReplaceListAdapter;
import app.training.viewmodel.ExerciseFilterViewModel;
import views.ImageViewUtils;
import app.ui3.AppHelpersKt;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.R;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;

import kotlin.Unit;
import androidx.fragment.app.FragmentManager;

public final class RegisterActivityListObserver implements Observer {

    public final int action;

    public final RegisterActivityLogsInCalendarFragment fragment;

    public RegisterActivityListObserver(RegisterActivityLogsInCalendarFragment registerActivityLogsInCalendarFragment, int action) {
        this.action = action;
        this.fragment = registerActivityLogsInCalendarFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        RegisterActivityLogsInCalendarFragment registerActivityLogsInCalendarFragment = this.fragment;
        // unit stays null only when the list is null. Any non-null list sets it, whether the
        // adapter is refreshed or created, so the toast at the end appears only for a null list.
        Unit unit = null;
        switch (action) {
            case 0:
                ElementsToAddOrReplace elementsToAddOrReplace = (ElementsToAddOrReplace) obj;
                int defaultValue = RegisterActivityLogsInCalendarFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarFragment, "this$0");
                RegisterActivityLogsBinding registerActivityLogsBinding = registerActivityLogsInCalendarFragment.binding;
                if (registerActivityLogsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE. The loading view is hidden before the null check, so it also
                // disappears when the list is null.
                registerActivityLogsBinding.loadingView.setVisibility(8);
                if (elementsToAddOrReplace != null) {
                    AddReplaceListAdapter addReplaceListAdapter = registerActivityLogsInCalendarFragment.addReplaceAdapter;
                    unit = Unit.INSTANCE;
                    Unit refreshed;
                    if (addReplaceListAdapter != null) {
                        // The adapter's currentHolder may be null. When present, it is rebound
                        // with true exactly when the adapter holds no data; for example, a data
                        // count of 0 binds true.
                        ExerciseFilterHolder filterHolder = addReplaceListAdapter.currentHolder;
                        if (filterHolder != null) {
                            filterHolder.bind(addReplaceListAdapter.getDataCount() == 0);
                        }
                        // notifyDataSetChanged makes the recycler rebind every row from the
                        // adapter's current data.
                        addReplaceListAdapter.notifyDataSetChanged();
                        refreshed = unit;
                    } else {
                        refreshed = null;
                    }
                    // First result: the adapter is created and attached to the list
                    if (refreshed == null) {
                        // The new adapter is stored in the fragment before it is attached, so the
                        // next result takes the refresh path. It receives the sub filter id from
                        // the args, the list, the fragment itself and the primary colour from the
                        // settings repository.
                        AddReplaceListAdapter addReplaceListAdapter2 = registerActivityLogsInCalendarFragment.addReplaceAdapter = new AddReplaceListAdapter(registerActivityLogsInCalendarFragment.getArgs().subFilterId, elementsToAddOrReplace, registerActivityLogsInCalendarFragment, registerActivityLogsInCalendarFragment.getExerciseFilterViewModel().settingsRepository.getAppColors().getPrimaryColor());
                        RegisterActivityLogsBinding registerActivityLogsBinding2 = registerActivityLogsInCalendarFragment.binding;
                        if (registerActivityLogsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registerActivityLogsBinding2.recycler.setAdapter(addReplaceListAdapter2);
                        RegisterActivityLogsBinding registerActivityLogsBinding3 = registerActivityLogsInCalendarFragment.binding;
                        if (registerActivityLogsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = registerActivityLogsBinding3.recycler;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
                        // The layout animation runs only when the adapter is first created, not on
                        // later refreshes.
                        ImageViewUtils.runLayoutAnimation(recyclerView);
                    }
                }
                if (unit == null) {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(registerActivityLogsInCalendarFragment.requireContext(), R.string.WORKOUT_MODES_UNKOWN_ERROR, 1).show();
                }
                return;
            default:
                // Unboxing throws NullPointerException if the observed value is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultValue2 = RegisterActivityLogsInCalendarFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarFragment, "this$0");
                RegisterActivityLogsBinding registerActivityLogsBinding4 = registerActivityLogsInCalendarFragment.binding;
                if (registerActivityLogsBinding4 != null) {
                    registerActivityLogsBinding4.loadingView.setVisibility(8);
                    // On success the host activity is finished if the fragment is still attached;
                    // when getActivity returns null, nothing happens.
                    if (booleanValue) {
                        Activity activity = registerActivityLogsInCalendarFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    RegisterActivityLogsBinding registerActivityLogsBinding5 = registerActivityLogsInCalendarFragment.binding;
                    if (registerActivityLogsBinding5 != null) {
                        registerActivityLogsBinding5.loadingView.setVisibility(8);
                        // The error dialog is shown through the child fragment manager, so it
                        // belongs to this fragment.
                        FragmentManager fragmentManager = registerActivityLogsInCalendarFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                        AppHelpersKt.showErrorDialog(registerActivityLogsInCalendarFragment.requireContext(), fragmentManager);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
