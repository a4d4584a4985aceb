/*
 * Handles clicks on the bascule configuration form. Mode 0 validates the form and saves it; any
 * other mode asks the fragment's navigation dispatcher to go on. Saving reads the height from the
 * feet and inches inputs or from the centimetre input, depending on the view model's unit. It
 * checks that height against SliderRanges.sliderRange and the age taken from the birthdate, and
 * either shows a warning dialog or builds a BasculeConfig and launches
 * SaveBasculeConfigContinuation in the view model scope. Each read of the fragment's binding needs
 * it set; a null binding throws the Kotlin uninitialized-property exception.
 */
package app.settings.listeners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.binding2.FormButtonsBinding;

import app.dialogs.DialogObligationData;
import app.dialogs.ObligationDialog;

import kotlin.text.StringsKt;
import app.text.split.SettingsRequest;

import app.ui3.YearsSinceDateKt;
import app.ui3.SliderRanges;

import app.navigation.Dispatcher;
import app.navigation.FragmentNavigation;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.settings.R;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import ui.settings.MeasureUnitViewModel;
import ui.settings.SaveBasculeConfigContinuation;

import kotlin.ranges.IntRange;

public final class BasculeConfigClickListener implements View.OnClickListener {
    /**
     * Chooses the action for every click: 0 validates and saves, any other value dispatches
     * navigation.
     */
    public final int mode;
    public final BasculeConfigFragment fragment;

    public BasculeConfigClickListener(BasculeConfigFragment basculeConfigFragment, int mode) {
        this.mode = mode;
        this.fragment = basculeConfigFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The outer catch takes every throwable, including the checked ParseException from the
        // birthdate parse, and rethrows it unchanged through sneakyThrow.
        try {
            switch (this.mode) {
                case 0: {
                    BasculeConfigFragment basculeConfigFragment = this.fragment;
                    int defaultValue = BasculeConfigFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                    try {
                        double height;
                        // The view model's unit decides which inputs are read: the feet and inches
                        // inputs, or the single centimetre input.
                        if (basculeConfigFragment.getViewModel().isNotCentimeters()) {
                            FormButtonsBinding feetBinding = basculeConfigFragment.binding;
                            if (feetBinding != null) {
                                // Each input is normalised before parsing: commas become dots,
                                // minus signs are removed and whitespace is trimmed, so "-5,5 "
                                // reads as 5.5. An empty feet input makes parseDouble throw
                                // NumberFormatException, which the catch below turns into the
                                // height dialog.
                                String feet = StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(feetBinding.inputSecond.getText()), ",", ".", false), "-", "", false)).toString();
                                FormButtonsBinding inchesBinding = basculeConfigFragment.binding;
                                if (inchesBinding != null) {
                                    // Inches are added to feet as twelfths. Feet 5 and inches 9
                                    // give 5.75 ft, 5.75 / 0.0328084 = 175.26, and ceil gives
                                    // 176 cm.
                                    String inches = StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(inchesBinding.inputThird.getText()), ",", ".", false), "-", "", false)).toString();
                                    // Converts the feet value back to centimetres
                                    double inchesValue = inches.isEmpty() ? 0d : Double.parseDouble(inches);
                                    // Only the inches input may be left empty. Math.ceil rounds
                                    // any fractional centimetre up, so the value is already whole
                                    // before the int cast.
                                    height = Math.ceil((Double.parseDouble(feet) + inchesValue / 12d) / 0.03280839895013123d);
                                } else {
                                    // throwUninitializedPropertyAccessException always throws, so
                                    // the throw null after it is never reached; it only ends the
                                    // branch.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            FormButtonsBinding centimetresBinding = basculeConfigFragment.binding;
                            if (centimetresBinding != null) {
                                // The centimetre value is parsed the same way but not rounded, so
                                // 175.9 becomes 175 at the int cast below.
                                height = Double.parseDouble(StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(centimetresBinding.inputFourth.getText()), ",", ".", false), "-", "", false)).toString());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        int heightValue = (int) height;
                        FormButtonsBinding birthdateBinding = basculeConfigFragment.binding;
                        if (birthdateBinding != null) {
                            // Age in whole years comes from the birthdate text read with the
                            // regional date pattern, the same pattern the save step uses to parse
                            // it later.
                            int yearsSinceDate = YearsSinceDateKt.yearsSinceDate(String.valueOf(birthdateBinding.inputFirst.getText()), basculeConfigFragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate());
                            IntRange intRange = SliderRanges.sliderRange;
                            int first = intRange.getFirst();
                            // A height outside the slider's inclusive range, on either side, stops
                            // here with the height dialog, before the age is checked, and nothing
                            // is saved.
                            if (heightValue > intRange.getLast() || first > heightValue) {
                                basculeConfigFragment.showHeightDialog();
                                return;
                            } else if (yearsSinceDate < 5) {
                                // Under five years old, a dialog with the under-five texts is
                                // shown under the tag AGE_DIALOG_OBLIGATION, with the repository's
                                // custom color passed along, and the save is skipped.
                                int defaultIndex = ObligationDialog.DEFAULT_INDEX;
                                String title = basculeConfigFragment.getString(R.string.under_five_alert);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                String content = basculeConfigFragment.getString(R.string.under_five_content_alert);
                                Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                                String button = basculeConfigFragment.getString(R.string.alert);
                                SettingsRequest.newInstance(new DialogObligationData(title, content, button), basculeConfigFragment.getViewModel().settingsRepository.customAppRepository.getCustomColor()).show(basculeConfigFragment.getChildFragmentManager(), "AGE_DIALOG_OBLIGATION");
                                return;
                            } else {
                                FormButtonsBinding dateBinding = basculeConfigFragment.binding;
                                if (dateBinding != null) {
                                    String birthdate = String.valueOf(dateBinding.inputFirst.getText());
                                    String date = basculeConfigFragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate();
                                    Intrinsics.checkNotNullParameter(date, "format");
                                    // The birthdate is converted from the regional pattern to
                                    // yyyy-MM-dd; with the pattern dd/MM/yyyy, 07/03/1990 becomes
                                    // 1990-03-07. Text that does not match throws ParseException,
                                    // which the NumberFormatException catch does not take, so it
                                    // leaves through the outer catch.
                                    SimpleDateFormat inputFormat = new SimpleDateFormat(date, Locale.getDefault());
                                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                    Date parsedDate = inputFormat.parse(birthdate);
                                    Intrinsics.checkNotNull(parsedDate);
                                    String formattedDate = outputFormat.format(parsedDate);
                                    Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                                    // Gender is stored as the selected dropdown position, and the
                                    // activity level is stored one-based. BasculeConfigObserver
                                    // subtracts the one again when it fills the form.
                                    BasculeConfig basculeConfig = new BasculeConfig(formattedDate, heightValue, basculeConfigFragment.getSelectedPosition(), basculeConfigFragment.getSelectedOption() + 1);
                                    FormButtonsBinding frameBinding = basculeConfigFragment.binding;
                                    if (frameBinding != null) {
                                        // 0 is View.VISIBLE; the frame is made visible before the
                                        // save coroutine starts.
                                        frameBinding.frame.setVisibility(0);
                                        final MeasureUnitViewModel viewModel = basculeConfigFragment.getViewModel();
                                        // The save runs in the view model scope rather than on
                                        // this call, so onClick returns at once.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBasculeConfigContinuation(viewModel, basculeConfig, null));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (NumberFormatException exception) {
                        // Any unparseable number in either unit ends here with the height dialog.
                        basculeConfigFragment.showHeightDialog();
                        return;
                    }
                }
                default: {
                    BasculeConfigFragment basculeConfigFragment = this.fragment;
                    int defaultValue = BasculeConfigFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                    FragmentNavigation fragmentNavigation = basculeConfigFragment.getFragmentNavigation();
                    // The navigation and its dispatcher may each be null; in that case the click
                    // does nothing.
                    if (fragmentNavigation != null) {
                        Dispatcher dispatcher = fragmentNavigation.getDispatcher();
                        if (dispatcher != null) {
                            dispatcher.dispatch();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) throwable;
    }
}
