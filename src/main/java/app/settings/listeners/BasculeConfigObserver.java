/*
 * Fills the bascule configuration form from a BasculeConfig when observing in mode 0; in any other
 * mode it asks the fragment's navigation dispatcher to go on. Mode 0 writes the birthdate in the
 * regional format, the height as feet and inches or as centimetres depending on the view model's
 * unit, and the activity and gender dropdowns. It then attaches adapters and
 * BasculeItemClickListener instances so that later picks update the fragment's selection. It
 * reverses BasculeConfigClickListener's save, turning the stored yyyy-MM-dd date and the one-based
 * activity level back into form values.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import app.navigation.Dispatcher;
import app.navigation.FragmentNavigation;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.settings.R;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import app.binding2.FormButtonsBinding;

import kotlin.text.StringsKt;

import app.ui.clicks.ClickHandler;

import app.ui.curves.CurveUtilsKt;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class BasculeConfigObserver implements Observer {
    /**
     * Chooses what each emission does: 0 fills the form, any other value dispatches navigation.
     */
    public final int mode;
    public final BasculeConfigFragment fragment;

    public BasculeConfigObserver(BasculeConfigFragment basculeConfigFragment, int mode) {
        this.mode = mode;
        this.fragment = basculeConfigFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The outer catch rethrows every throwable unchanged, including a checked ParseException
        // from the date parse.
        try {
            switch (this.mode) {
                case 0: {
                    // The observed value must be a BasculeConfig; any other type fails this cast,
                    // and null fails the not-null check below.
                    BasculeConfig basculeConfig = (BasculeConfig) obj;
                    BasculeConfigFragment basculeConfigFragment = this.fragment;
                    int defaultValue = BasculeConfigFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                    Intrinsics.checkNotNullParameter(basculeConfig, "data");
                    FormButtonsBinding dateBinding = basculeConfigFragment.binding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String birthdate = basculeConfig.getBirthdate();
                    String date = basculeConfigFragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate();
                    Intrinsics.checkNotNullParameter(birthdate, "date");
                    Intrinsics.checkNotNullParameter(date, "newFormat");
                    // Here the date goes from yyyy-MM-dd to the regional pattern, so 1990-03-07
                    // with the pattern dd/MM/yyyy shows as 07/03/1990. A stored date that does not
                    // parse throws ParseException, which leaves through the outer catch.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat outputFormat = new SimpleDateFormat(date, Locale.getDefault());
                    Date parsedDate = inputFormat.parse(birthdate);
                    Intrinsics.checkNotNull(parsedDate);
                    String formattedDate = outputFormat.format(parsedDate);
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                    dateBinding.inputFirst.setText(formattedDate);
                    FormButtonsBinding clickBinding = basculeConfigFragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The date input's click handler is replaced on each emission and carries the
                    // config just received.
                    clickBinding.inputFirst.setOnClickListener(new ClickHandler(basculeConfigFragment, 19, basculeConfig));
                    if (basculeConfigFragment.getViewModel().isNotCentimeters()) {
                        // Centimetres to feet, shown split into the two inputs
                        double height = ((double) basculeConfig.getHeight()) * 0.03280839895013123d;
                        // 180 cm gives 5.9055 ft, about 5 ft 11 in. The whole feet go before the
                        // separator for the feet input and the inches after it for the inches input.
                        long totalInches = Math.round(height * 12.0d);
                        // Another case: 152 cm gives 4.987 ft, which is 59.84 in and rounds to 60,
                        // so the text is "5.0" for 5 ft and 0 in. The inches part is always 0 to
                        // 11 because it is the remainder of division by 12.
                        String feetText = (totalInches / 12) + "." + (totalInches % 12);
                        String separator;
                        if (StringsKt.contains((CharSequence) feetText, (CharSequence) ".", false)) {
                            separator = ".";
                        } else if (StringsKt.contains((CharSequence) feetText, (CharSequence) ",", false)) {
                            separator = ",";
                        } else {
                            separator = "";
                        }
                        // With a separator, part 0 of the split goes to the feet input and part 1
                        // to the inches input. Each part is parsed to int and written back as
                        // text.
                        if (separator.length() > 0) {
                            FormButtonsBinding feetBinding = basculeConfigFragment.binding;
                            if (feetBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            feetBinding.inputSecond.setText(String.valueOf(Integer.parseInt((String) StringsKt.split(feetText, new String[]{separator}, false, 0).get(0))));
                            FormButtonsBinding inchesBinding = basculeConfigFragment.binding;
                            if (inchesBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            inchesBinding.inputThird.setText(String.valueOf(Integer.parseInt((String) StringsKt.split(feetText, new String[]{separator}, false, 0).get(1))));
                        }
                    } else {
                        FormButtonsBinding centimetresBinding = basculeConfigFragment.binding;
                        if (centimetresBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Centimetres are shown as the stored integer, unchanged.
                        centimetresBinding.inputFourth.setText(String.valueOf(basculeConfig.getHeight()));
                    }
                    Context context = basculeConfigFragment.getContext();
                    // Without an attached context, the dropdown texts, selections and listeners
                    // are left as they are, and updateSaveButton is not called.
                    if (context != null) {
                        // The list order fixes which label each activity index shows. The mode 1
                        // item listener stores the picked position against this same order.
                        final ArrayList<String> activityLevels = CollectionsKt.arrayListOf(context.getString(R.string.sedentary_type_tracker), context.getString(R.string.active_busque), context.getString(R.string.extremely_active), context.getString(R.string.very_active));
                        final ArrayList<String> genders = CollectionsKt.arrayListOf(context.getString(R.string.male_movement_tracker), context.getString(R.string.woman_movement_tracker));
                        // The stored level is one-based, so 1 selects index 0, the first label.
                        // The selection is stored even when it is out of range (a stored 0 gives
                        // -1), but the dropdown text is set only for indexes 0 to 3.
                        int activityLevel = basculeConfig.getActivityLevel() - 1;
                        basculeConfigFragment.setSelectedOption(activityLevel);
                        if (activityLevel >= 0 && activityLevel < activityLevels.size()) {
                            FormButtonsBinding activityBinding = basculeConfigFragment.binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityBinding.dropdownFirst.setText((CharSequence) activityLevels.get(activityLevel));
                        }
                        // Gender is zero-based: 0 is the first label and 1 the second. Any other
                        // value is kept as the selection with no text shown.
                        int gender = basculeConfig.getGender();
                        basculeConfigFragment.setSelectedPosition(gender);
                        if (gender >= 0 && gender < genders.size()) {
                            FormButtonsBinding genderBinding = basculeConfigFragment.binding;
                            if (genderBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            genderBinding.dropdownSecond.setText((CharSequence) genders.get(gender));
                        }
                        // This runs after both selections are restored, so the save button
                        // reflects the loaded config.
                        basculeConfigFragment.updateSaveButton();
                        // Gender gets the two-item list and a mode 0 listener that writes
                        // selectedPosition; activity gets the four-item list and a mode 1 listener
                        // that writes selectedOption.
                        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, genders);
                        FormButtonsBinding genderAdapterBinding = basculeConfigFragment.binding;
                        if (genderAdapterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        genderAdapterBinding.dropdownSecond.setAdapter(genderAdapter);
                        FormButtonsBinding genderClickBinding = basculeConfigFragment.binding;
                        if (genderClickBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        genderClickBinding.dropdownSecond.setOnItemClickListener(new BasculeItemClickListener(basculeConfigFragment, 0));
                        ArrayAdapter<String> activityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, activityLevels);
                        FormButtonsBinding activityAdapterBinding = basculeConfigFragment.binding;
                        if (activityAdapterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityAdapterBinding.dropdownFirst.setAdapter(activityAdapter);
                        FormButtonsBinding activityClickBinding = basculeConfigFragment.binding;
                        if (activityClickBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityClickBinding.dropdownFirst.setOnItemClickListener(new BasculeItemClickListener(basculeConfigFragment, 1));
                    }
                    return;
                }
                default: {
                    // Any mode other than 0 only dispatches navigation, and does nothing when the
                    // navigation or its dispatcher is null.
                    BasculeConfigFragment basculeConfigFragment = this.fragment;
                    int defaultValue = BasculeConfigFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                    FragmentNavigation fragmentNavigation = basculeConfigFragment.getFragmentNavigation();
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
        // The unchecked cast throws the original throwable as it is; the return type only lets the
        // caller write throw.
        throw (T) throwable;
    }
}
