/*
 * Handles two kinds of clicks on the sign-up form, and the index given at construction picks which
 * one. Index 0 opens a country code selector dialog as a child of the fragment. Any other index
 * validates the email, password, center and second surname fields, and sets or clears an error on
 * each field's layout. Only when every check passes does it hide the form, show the progress
 * indicator and start registration in the view model's coroutine scope. Each read of the
 * fragment's binding is checked, and it throws if the binding was never set.
 */
package signup;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import ui.binding2.SignUpBinding;

import app.callbacks.SwitchLambda;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import app.login.dialog.CountryCodeSelectorDialog;

import java.util.regex.Pattern;

import registration.RegisterUserBlock;
import login.SignUpViewModel;

/**
 * One class serves several click targets. Callers pass 0 for the country code picker and any other
 * value for the validation branch.
 */
public final class SignUpClickListener
  implements View.OnClickListener
{
  public final int index;
  public final SignUpFormFragment fragment;
  
  public SignUpClickListener(SignUpFormFragment fragment, int index)
  {
    this.index = index;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    int index = this.index;
    SignUpFormFragment fragment = this.fragment;
    switch (index)
    {
    case 0:
    {
      int noFlags = SignUpFormFragment.NO_FLAGS;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      SwitchLambda listener = new SwitchLambda(27, fragment);
      CountryCodeSelectorDialog dialog = new CountryCodeSelectorDialog();
      dialog.listener = listener;
      // The dialog gets its listener before it is shown. It is attached to the fragment's child
      // fragment manager under the tag COUNTRY_CODE_SELECTOR, so it lives with this fragment.
      dialog.show(fragment.getChildFragmentManager(), "COUNTRY_CODE_SELECTOR");
      return;
    }
    default:
    {
      int noFlags = SignUpFormFragment.NO_FLAGS;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The binding is re-read before each use. If it was never assigned, Kotlin's
      // UninitializedPropertyAccessException is thrown instead of a NullPointerException.
      SignUpBinding binding = fragment.binding;
      if (binding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The email and second surname text are captured once here. String.valueOf turns a null
      // Editable into the text "null" rather than failing.
      String email = String.valueOf(binding.emailInput.getText());
      binding = fragment.binding;
      if (binding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      String secondSurname = String.valueOf(binding.secondSurnameInput.getText());
      kotlin.text.MatchResult emailMatch = new kotlin.text.Regex("[a-zA-Z0-9._+-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}").matchEntire(email);
      String matchedEmail;
      if (emailMatch != null) {
        matchedEmail = emailMatch.getValue();
      } else {
        matchedEmail = null;
      }
      // secondSurnameValid starts true, and only the failing branch of the labeled block sets it
      // false, so a skipped check leaves it valid.
      boolean secondSurnameValid = true;
      boolean emailValid;
      // Each check below runs whatever the earlier ones found, so a single press marks every
      // invalid field at once.
      if ((matchedEmail != null) && (matchedEmail.length() != 0))
      {
        binding = fragment.binding;
        if (binding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding.emailLayout.setError(null);
        emailValid = true;
      }
      else
      {
        binding = fragment.binding;
        if (binding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        String error = fragment.getString(2131952785);
        binding.emailLayout.setError(error);
        emailValid = false;
      }
      boolean passwordValid;
      // When this boolean string resource parses as true, the password rule is skipped and the
      // password counts as valid. Boolean.parseBoolean treats any text other than "true" (ignoring
      // case) as false, so the rule applies by default.
      if (!Boolean.parseBoolean(fragment.getString(2131952323)))
      {
        binding = fragment.binding;
        if (binding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        String password = String.valueOf(binding.passwordInput.getText());
        // At least one digit and one letter, 8 to 15 characters
        if (!Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(password).matches())
        {
          // For example, "abc12345" passes. "abcdefgh" fails for lacking a digit, and a
          // 16-character mix of letters and digits fails the length limit.
          binding = fragment.binding;
          if (binding == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          String error = fragment.getString(2131952887);
          binding.passwordLayout.setError(error);
          passwordValid = false;
        }
        else
        {
          binding = fragment.binding;
          if (binding == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.passwordLayout.setError(null);
          passwordValid = true;
        }
      }
      else
      {
        passwordValid = true;
      }
      binding = fragment.binding;
      if (binding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The center has no input text to check. It is valid only once fragment.selectedCenter is
      // set, either by the user's choice or automatically by the result observer when a single
      // center exists.
      String centerError = fragment.selectedCenter == null ? fragment.getString(2131953135) : null;
      binding.centerLayout.setError(centerError);
      binding = fragment.binding;
      if (binding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // break secondSurnameCheck skips the error-clearing step at the end, so the error set on
      // failure stays visible. Reaching the end of the block means the field passed or was not
      // checked, and its error is cleared.
      secondSurnameCheck:
      {
        // Checked only when filled in or when the resource flag demands it
        if ((String.valueOf(binding.secondSurnameInput.getText()).length() > 0) || Boolean.parseBoolean(fragment.getString(2131952135)))
        {
          // find with ^ and $ anchors acts as a whole match here. Only letters A-Z, digits,
          // hyphens and whitespace are allowed, so "Smith-Jones" passes while an apostrophe or an
          // accented letter fails. An empty field checked because of the flag finds no match,
          // since + needs one character, which makes the field required.
          kotlin.text.MatchResult secondSurnameMatch = new kotlin.text.Regex("^[A-Za-z0-9\\-\\s]+$").find(secondSurname, 0);
          String matchedSecondSurname;
          if (secondSurnameMatch != null) {
            matchedSecondSurname = secondSurnameMatch.getValue();
          } else {
            matchedSecondSurname = null;
          }
          if ((matchedSecondSurname == null) || (matchedSecondSurname.length() == 0))
          {
            binding = fragment.binding;
            if (binding == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String error = fragment.getString(2131952994);
            binding.secondSurnameLayout.setError(error);
            secondSurnameValid = false;
            break secondSurnameCheck;
          }
        }
        binding = fragment.binding;
        if (binding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding.secondSurnameLayout.setError(null);
      }
      // selectedCenter is tested again because the center step above only set a layout error and
      // kept no flag.
      if (emailValid && passwordValid && secondSurnameValid && (fragment.selectedCenter != null))
      {
        binding = fragment.binding;
        if (binding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The form is hidden and the progress indicator
        // shown while the request runs, until the result observer reverses both.
        binding.formContent.setVisibility(8);
        binding = fragment.binding;
        if (binding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding.progressIndicator.setVisibility(0);
        SignUpViewModel viewModel = fragment.getViewModel();
        CentersToRegisterItem selectedCenter = fragment.selectedCenter;
        Intrinsics.checkNotNull(selectedCenter);
        // The request carries only the email and the selected center's public token. The other
        // form fields are read again in the result observer when the outcome arrives.
        String publicToken = selectedCenter.getPublicToken();
        Intrinsics.checkNotNullParameter(publicToken, "centerToken");
        // The registration block runs as a coroutine in the view model's scope with default start.
        // It outlives configuration changes and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterUserBlock(viewModel, email, publicToken, null));
      }
      return;
    }
    }
  }
}
