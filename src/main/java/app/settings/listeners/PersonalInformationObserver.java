/*
 * Fills the personal information settings screen from observed values. With caseIndex 0, a
 * PersonalData result hides the progress bar and writes name, last name, email, birthdate, height,
 * weight and gender into the binding's views. With any other index, a String message is shown as a
 * short toast. Birthdate and measurements are formatted with the regional configuration, which the
 * fragment's view model loads again for each value that needs it. The sneakyThrow helper lets a
 * checked parse error leave onChanged without being declared.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.PersonalData;
import com.zalnerix.settings.ui.PersonalInformationSettingsFragment;

import numbers.CurveUtilsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import layouts.PersonalInformationSettingsBinding;

public final class PersonalInformationObserver implements Observer {
    /**
     * 0 selects the PersonalData branch. Every other value casts the observed object to String, so
     * a different type there throws ClassCastException.
     */
    public final int caseIndex;
    public final PersonalInformationSettingsFragment fragment;

    public PersonalInformationObserver(PersonalInformationSettingsFragment personalInformationSettingsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = personalInformationSettingsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int defaultValue;
        switch (this.caseIndex) {
            case 0: {
                PersonalData personalData = (PersonalData) obj;
                defaultValue = PersonalInformationSettingsFragment.DEFAULT_VALUE;
                PersonalInformationSettingsFragment personalInformationSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(personalInformationSettingsFragment, "this$0");
                // A null PersonalData fails here, before the progress bar is hidden.
                Intrinsics.checkNotNullParameter(personalData, "result");
                PersonalInformationSettingsBinding personalInformationBinding = personalInformationSettingsFragment.binding;
                String str = null;
                if (personalInformationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                personalInformationBinding.progressBar.setVisibility(8);
                PersonalInformationSettingsBinding binding = personalInformationSettingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.nameInput.setText(personalData.getName());
                binding.lastNameInput.setText(personalData.getLastName());
                binding.emailInput.setText(personalData.getEmail());
                String birthdate = personalData.getBirthdate();
                String date = personalInformationSettingsFragment.getViewModel().loadRegionalConfiguration().getDate();
                Intrinsics.checkNotNullParameter(birthdate, "date");
                Intrinsics.checkNotNullParameter(date, "format");
                // The incoming birthdate must match this fixed pattern, for example
                // 1990-05-14T00:00:00. The output pattern comes from the regional configuration,
                // so with dd/MM/yyyy that date would show as 14/05/1990. Both formatters use the
                // device's default locale.
                DateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                DateFormat newFormat = new SimpleDateFormat(date, Locale.getDefault());
                Date parsedDate;
                try {
                    // A birthdate that does not match the input pattern, such as a plain
                    // 1990-05-14, raises ParseException. onChanged then leaves after name, last
                    // name and email are already set, and every field below keeps its old text.
                    parsedDate = oldFormat.parse(birthdate);
                } catch (ParseException e) {
                    // parse errors propagate unchecked
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNull(parsedDate);
                String format = newFormat.format(parsedDate);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                binding.birthdateInput.setText(format);
                TextView weightView = binding.weightInput;
                TextView heightView = binding.heightInput;
                // Only the exact text "cm" selects the unconverted branch; any other label takes
                // the converted one.
                if (Intrinsics.areEqual(personalInformationSettingsFragment.getViewModel().loadRegionalConfiguration().getCentimetersText(), "cm")) {
                    // Height is rounded with 0 and weight with 1 as roundTo's first argument. The
                    // regional unit text is then appended directly, with no space in between.
                    heightView.setText(CurveUtilsKt.roundTo(0, personalData.getMeasurements().getHeight())
                            + personalInformationSettingsFragment.getViewModel().loadRegionalConfiguration().getCentimetersText());
                    weightView.setText(CurveUtilsKt.roundTo(1, personalData.getMeasurements().getWeight())
                            + personalInformationSettingsFragment.getViewModel().loadRegionalConfiguration().getKilogramsText());
                } else {
                    // The factors match centimetres to feet and kilograms to pounds. For example,
                    // 180 gives 5.905512 and 70 gives about 154.32, before roundTo with 2 and
                    // formatDecimal are applied.
                    heightView.setText(CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, personalData.getMeasurements().getHeight() * 0.03280839895013123d))
                            + personalInformationSettingsFragment.getViewModel().loadRegionalConfiguration().getMetersText());
                    weightView.setText(CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, personalData.getMeasurements().getWeight() * 2.20462d))
                            + personalInformationSettingsFragment.getViewModel().loadRegionalConfiguration().getKilogramsText());
                }
                TextView genderView = binding.genderInput;
                // A gender of 0 selects one string resource and every other value selects the
                // other. When the fragment has no context, str stays null and setText clears the
                // view.
                if (personalData.getGender() == 0) {
                    Context context = personalInformationSettingsFragment.getContext();
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            str = resources.getString(2131953085);
                        }
                    }
                } else {
                    Context context = personalInformationSettingsFragment.getContext();
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            str = resources.getString(2131952855);
                        }
                    }
                }
                genderView.setText(str);
                return;
            }
            default: {
                String message = (String) obj;
                defaultValue = PersonalInformationSettingsFragment.DEFAULT_VALUE;
                PersonalInformationSettingsFragment personalInformationSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(personalInformationSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                // Unlike case 0, this branch does not touch the binding, so the progress bar keeps
                // whatever visibility it had.
                Toast.makeText(personalInformationSettingsFragment.getContext(), message, 0).show();
                return;
            }
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased at runtime, so the checked
     * ParseException is thrown as is, with no throws clause needed on onChanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e), so the compiler
     * knows the branch ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
