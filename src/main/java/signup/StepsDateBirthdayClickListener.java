/*
 * Handles four kinds of clicks on the birthday step of registration, and the index given at
 * construction picks which one. Index 0 opens a date picker at today's date with the fragment as
 * its date listener. Index 1 requires a selected date: it writes the date into the registration
 * data from the fragment's navigation arguments. It then moves to either the height step or terms
 * and conditions, depending on a boolean string resource. Index 2 triggers a back press, and any
 * other index shows an information dialog colored from the app settings.
 */
package signup;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.view.View;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.fragment.StepsDateBirthdayFragment;

import app.dialogs.InfoDialogFragment;

import java.util.Calendar;

import app.core.repository.SettingsRepository;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class StepsDateBirthdayClickListener
  implements View.OnClickListener
{
  public final int index;
  public final StepsDateBirthdayFragment fragment;
  
  public StepsDateBirthdayClickListener(StepsDateBirthdayFragment fragment, int index)
  {
    this.index = index;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    int index = this.index;
    StepsDateBirthdayFragment fragment = this.fragment;
    switch (index)
    {
    case 0:
    {
      int defaultIndex = StepsDateBirthdayFragment.defaultIndex;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Calendar calendar = Calendar.getInstance();
      // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month is zero-based,
      // which DatePickerDialog also expects. The fragment receives the chosen date as the dialog's
      // OnDateSetListener.
      new DatePickerDialog(fragment.requireContext(), 2132017651, fragment, calendar.get(1), calendar.get(2),
              calendar.get(5)).show();
      return;
    }
    case 1:
    {
      int defaultIndex = StepsDateBirthdayFragment.defaultIndex;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      String selectedDate = fragment.selectedDate;
      // Without a selected date the click does nothing, so a date must be picked first.
      if (selectedDate != null)
      {
        // Only the text "true" (in any case) sends the user to the height step; any other value
        // goes straight to terms and conditions.
        boolean heightStep = Boolean.parseBoolean(fragment.getString(2131951832));
        // fragment.viewModel is read as a lazy holder of this step's navigation arguments,
        // resolved on first getValue.
        kotlin.Lazy argsLazy = fragment.viewModel;
        if (heightStep)
        {
          NavController navController = fragment.navController;
          if (navController == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
          }
          RegisterData registerData = ((StepsDateBirthdayFragmentArgs) argsLazy.getValue()).registerData;
          // setBirthday changes the RegisterData held by the arguments object, and that same
          // reference is passed on, so later steps see the birthday.
          registerData.setBirthday(selectedDate);
          CenterRegisterInfo centerInfo = ((StepsDateBirthdayFragmentArgs) argsLazy.getValue()).centerToken;
          Intrinsics.checkNotNullParameter(centerInfo, "centerToken");
          ActionStepsBirthdateToStepsHeight direction = new ActionStepsBirthdateToStepsHeight(registerData, centerInfo);
          NavDestination destination = navController.getCurrentDestination();
          // navigate runs only if the current destination has this action. A repeated tap after
          // navigation has already happened therefore does nothing instead of throwing.
          if ((destination != null) && (destination.getAction(2131361939) != null))
          {
            navController.navigate(direction);
          }
        }
        else
        {
          NavController navController = fragment.navController;
          if (navController == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
          }
          RegisterData registerData = ((StepsDateBirthdayFragmentArgs) argsLazy.getValue()).registerData;
          registerData.setBirthday(selectedDate);
          CenterRegisterInfo centerInfo = ((StepsDateBirthdayFragmentArgs) argsLazy.getValue()).centerToken;
          Intrinsics.checkNotNullParameter(centerInfo, "centerToken");
          ActionStepsBirthdateToSignUpTermsConditions direction = new ActionStepsBirthdateToSignUpTermsConditions(registerData, centerInfo);
          NavDestination destination = navController.getCurrentDestination();
          // The same guard applies here, using the terms and conditions action instead.
          if ((destination != null) && (destination.getAction(2131361938) != null))
          {
            navController.navigate(direction);
          }
        }
      }
      return;
    }
    case 2:
    {
      int defaultIndex = StepsDateBirthdayFragment.defaultIndex;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // requireActivity throws IllegalStateException when the fragment is not attached. The back
      // press goes through the activity's dispatcher, so enabled callbacks registered there handle
      // it before default back handling.
      ComponentActivity activity = fragment.requireActivity();
      if (activity != null)
      {
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        if (dispatcher != null) {
          dispatcher.onBackPressed();
        }
      }
      return;
    }
    default:
    {
      int defaultIndex = StepsDateBirthdayFragment.defaultIndex;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      int dialogStability = InfoDialogFragment.DEFAULT_STATE;
      // The model is built from four string resources and a null last value. The dialog takes its
      // primary and button text colors from the lazily resolved settings and is shown under the
      // tag INFO_DATA_REQUEST.
      InfoDataModel model = new InfoDataModel(fragment.getString(2131952990), fragment.getString(2131953414),
              fragment.getString(2131953415), fragment.getString(2131952964), null);
      kotlin.Lazy preferences = fragment.lazyPreferences;
      InfoDialogFragment.newInstance(model, ((SettingsRepository) preferences.getValue()).customAppRepository.primaryColor(), ((SettingsRepository) preferences.getValue()).customAppRepository.getButtonTextColor())
              .show(fragment.getChildFragmentManager(), "INFO_DATA_REQUEST");
      return;
    }
    }
  }
}
