/*
 * Reacts to three kinds of observed values for the sign-up form, and the index given at
 * construction picks the branch. Index 0 puts the dial prefix of a chosen country code into the
 * prefix field. Index 1 receives the list of centers and either wires a chooser to the center
 * field or selects the only center. It then starts loading country codes from the bundled
 * prefix.json asset and reveals the form. Any other index handles the registration outcome. It
 * restores the form, then either navigates onward with all form data, shows a dialog tagged
 * EMAIL_IN_USED, or shows a toast.
 */
package signup;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import ui.binding2.SignUpBinding;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import app.dialogs.DialogObligationData;
import app.dialogs.ObligationDialog;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

import app.ui.clicks.ClickHandler;
import locale.LocaleUtils;
import registration.LoadCountryCodesBlock;
import login.SignUpResult;
import login.SignUpViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class SignUpResultObserver
  implements androidx.lifecycle.Observer
{
  /**
   * index must match the kind of value being observed. Each branch casts value to its own type,
   * and a mismatch throws ClassCastException.
   */
  public final int index;
  public final SignUpFormFragment fragment;
  
  public SignUpResultObserver(SignUpFormFragment fragment, int index)
  {
    this.index = index;
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    try
    {
      // languageId starts at 3 and is only overwritten in the success path of the result branch.
      int languageId = 3;
      int index = this.index;
      SignUpFormFragment fragment = this.fragment;
      switch (index)
      {
      case 0:
      {
        CountryPhoneCode code = (CountryPhoneCode) value;
        int noFlags = SignUpFormFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null country code is ignored and the prefix text stays as it was.
        if (code != null)
        {
          SignUpBinding binding = fragment.binding;
          if (binding == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.prefix.setText(code.getCodeDial());
        }
        return;
      }
      case 1:
      {
        CentersToRegister centers = (CentersToRegister) value;
        int noFlags = SignUpFormFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SignUpBinding binding;
        // A null or empty list counts as failure. A toast is shown and the progress indicator is
        // hidden, but formContent keeps whatever visibility it had.
        if ((centers != null) && !centers.isEmpty())
        {
          // With more than one center, the user chooses through a click handler on the center
          // field. With exactly one, the center field is hidden and that center is selected at
          // once, which satisfies the click listener's center check without input.
          if (centers.size() > 1)
          {
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ClickHandler listener = new ClickHandler(centers, 18, fragment);
            binding.centerInput.setOnClickListener(listener);
          }
          else
          {
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            binding.centerLayout.setVisibility(8);
            fragment.selectedCenter = centers.get(0);
          }
          SignUpViewModel viewModel = fragment.getViewModel();
          // AssetManager.open throws the checked IOException, which the catch below passes on
          // unchanged. The open stream and the device's country code are handed to the load block.
          InputStream stream = fragment.getResources().getAssets().open("prefix.json");
          Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
          String countryCode = LocaleUtils.getCountryCode(fragment.requireContext());
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCountryCodesBlock(viewModel, stream, countryCode, null));
          binding = fragment.binding;
          if (binding == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // The progress indicator is hidden and the form is shown right after the launch, without
          // waiting for the country codes to load.
          binding.progressIndicator.setVisibility(8);
          binding = fragment.binding;
          if (binding == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.formContent.setVisibility(0);
        }
        else
        {
          // Toast duration 0 is Toast.LENGTH_SHORT, and the message comes from a string resource.
          Toast.makeText(fragment.requireContext(), 2131952892, 0).show();
          binding = fragment.binding;
          if (binding == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.progressIndicator.setVisibility(8);
        }
        return;
      }
      default:
      {
        SignUpResult result = (SignUpResult) value;
        int noFlags = SignUpFormFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null result fails this check with an exception, unlike the other two branches, which
        // accept null.
        Intrinsics.checkNotNullParameter(result, "result");
        SignUpBinding binding = fragment.binding;
        if (binding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // The form is restored before branching, so every outcome leaves it visible with the
        // progress indicator hidden.
        binding.progressIndicator.setVisibility(8);
        binding = fragment.binding;
        if (binding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding.formContent.setVisibility(0);
        // The outcome is chosen by enum position. Ordinal 0 proceeds to navigation, ordinal 1
        // shows the dialog, and every later ordinal shows the generic toast. Reordering the enum
        // constants would change which branch runs.
        int ordinal = result.ordinal();
        if (ordinal != 0)
        {
          if (ordinal != 1)
          {
            Toast.makeText(fragment.requireContext(), 2131952892, 0).show();
          }
          else
          {
            int dialogStability = ObligationDialog.DEFAULT_INDEX;
            String title = fragment.getString(2131953763);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = fragment.getString(2131952821);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String button = fragment.getString(2131951730);
            // The dialog gets the three strings and the primary color from the view model's
            // settings repository. It is shown in the child fragment manager under the tag
            // EMAIL_IN_USED.
            app.text.split.SettingsRequest.newInstance(new DialogObligationData(title, message, button), fragment.getViewModel().settingsRepository.customAppRepository.primaryColor()).show(fragment.getChildFragmentManager(), "EMAIL_IN_USED");
          }
        }
        else
        {
          // With no selected center, the success outcome does nothing beyond restoring the form.
          CentersToRegisterItem selectedCenter = fragment.selectedCenter;
          if (selectedCenter != null)
          {
            NavController navController = fragment.navController;
            if (navController == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("navController");
              throw null;
            }
            companions.SharedCompanion defaults = SignUpDefaults.defaultConfig;
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            // Each value is read from its input now, so it is the text currently in that field
            // when the result arrives.
            String name = String.valueOf(binding.nameInput.getText());
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String email = String.valueOf(binding.emailInput.getText());
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String password = String.valueOf(binding.passwordInput.getText());
            // Maps the device language (and for some, the country) to the backend language id
            String language = Locale.getDefault().getLanguage();
            if (language != null)
            {
              // Examples: pt-BR gives 7 and other pt gives 5; es-MX gives 12, es-AR 13 and other
              // es 1; en-AU gives 11 and other en 2. it gives 9, gl 10, fr 4, eu 8 and ca 6. Any
              // other language, or a null one, gives 1. Country codes are lowercased with
              // Locale.ROOT, so the comparison does not depend on the device's own case rules.
              switch (language)
              {
              case "pt":
              {
                String country = Locale.getDefault().getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                String lowerCountry = country.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCountry, "toLowerCase(...)");
                languageId = Intrinsics.areEqual(lowerCountry, "br") ? 7 : 5;
                break;
              }
              case "it":
                languageId = 9;
                break;
              case "gl":
                languageId = 10;
                break;
              case "fr":
                languageId = 4;
                break;
              case "eu":
                languageId = 8;
                break;
              case "es":
              {
                String country = Locale.getDefault().getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                String lowerCountry = country.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCountry, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCountry, "mx")) {
                  languageId = 12;
                } else if (Intrinsics.areEqual(lowerCountry, "ar")) {
                  languageId = 13;
                } else {
                  languageId = 1;
                }
                break;
              }
              case "en":
              {
                String country = Locale.getDefault().getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                String lowerCountry = country.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCountry, "toLowerCase(...)");
                languageId = Intrinsics.areEqual(lowerCountry, "au") ? 11 : 2;
                break;
              }
              case "de":
                // German keeps the initial id
                break;
              case "ca":
                languageId = 6;
                break;
              default:
                languageId = 1;
                break;
              }
            }
            else
            {
              languageId = 1;
            }
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String surname = String.valueOf(binding.surnameInput.getText());
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String secondSurname = String.valueOf(binding.secondSurnameInput.getText());
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String extraData = String.valueOf(binding.extraDataInput.getText());
            Object[] phoneParts = new Object[2];
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            phoneParts[0] = String.valueOf(binding.prefix.getText());
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            phoneParts[1] = String.valueOf(binding.phoneInput.getText());
            // The phone is the prefix, a space and the number. For example, "+1" and "5550100"
            // give "+1 5550100", and an empty prefix still leaves the leading space.
            String phone = String.format("%s %s", Arrays.copyOf(phoneParts, 2));
            Integer languageIdValue = languageId;
            // The registration data is built from the form values and the derived language id, and
            // the password travels with it to the next step.
            RegisterData data = new RegisterData(null, email, null, 0, languageIdValue, name, surname, secondSurname, extraData, phone, password,
                    null, null);
            int id = selectedCenter.getId();
            String centerName = selectedCenter.getName();
            String publicToken = selectedCenter.getPublicToken();
            String publicLOPDUrl = selectedCenter.getPublicLOPDUrl();
            RegionalConfigurationDataSettings regionalConfiguration = selectedCenter.getRegionalConfiguration();
            Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfig");
            // Units count as non-metric whenever the center's centimeters label is anything other
            // than exactly "cm". Intrinsics.areEqual returns false for a null label, so a null
            // label also counts as non-metric.
            boolean nonMetricUnits = !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm");
            boolean activeBiometricsLOPD = selectedCenter.isActiveBiometricsLOPD();
            String publicBiometricsLOPDUrl = selectedCenter.getPublicBiometricsLOPDUrl();
            // The center's id, name, public token, consent URLs and unit preference are copied
            // into a CenterRegisterInfo that travels with the registration data.
            CenterRegisterInfo info = new CenterRegisterInfo(id, centerName, publicToken, publicLOPDUrl,
                    nonMetricUnits, activeBiometricsLOPD, publicBiometricsLOPDUrl);
            ActionSignUpFormToNextStep direction = new ActionSignUpFormToNextStep(data, info);
            NavDestination destination = navController.getCurrentDestination();
            // navigate runs only when the current destination defines this action. A result that
            // arrives after the screen has moved on therefore does nothing, where navigate would
            // otherwise throw IllegalArgumentException.
            if ((destination != null) && (destination.getAction(2131361988) != null))
            {
              navController.navigate(direction);
            }
          }
        }
        return;
      }
      }
    }
    catch (Throwable throwable)
    {
      // Every Throwable, including unchecked ones, is rethrown as is. rethrow never returns, and
      // its return type only lets this be written as a throw statement.
      throw rethrow(throwable);
    }
  }
  
  // Rethrows checked exceptions (such as from AssetManager.open) without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
