/*
 * Shows a picker with hour, minute and second wheels, set up from a TimePickerConfigData and an
 * optional themeColor that callers assign before showing. onCreateView inflates the data-bound
 * layout and applies the color. onViewCreated sets the title and gives each wheel its range and
 * starting value from the config, then wires the accept and cancel buttons. When config is null
 * the dialog dismisses itself as soon as its view exists.
 */
package app.dialogs;

import actions.ClickAction;
import app.binding.DataBinderHolder;
import app.binding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.binding.FragmentTimePickerBinding;
import app.binding.FragmentTimePickerBindingImpl;
import androidx.fragment.app.DialogFragment;
import app.ui3.AppHelpersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.DataBinderMapperImpl;

public final class TimePickerFragment extends DialogFragment {
    public static final int DEFAULT_THEME = 0;
    public FragmentTimePickerBinding binding;
    public TimePickerConfigData config;
    public Integer themeColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = FragmentTimePickerBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        FragmentTimePickerBinding inflate = (FragmentTimePickerBinding) DataBinderHolder.inflateInternal(layoutInflater, 2131558553, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        Integer num = this.themeColor;
        int color;
        if (num != null) {
            color = num;
        } else {
            Context context = requireContext();
            color = ContextCompat.getColor(context, 2131099770);
        }
        FragmentTimePickerBindingImpl bindingImpl = (FragmentTimePickerBindingImpl) inflate;
        // As in the confirmation dialog, the field is written directly. The dirty bit,
        // notification and rebind below make the color reach the views.
        bindingImpl.themeColor = color;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        FragmentTimePickerBinding fragmentTimePickerBinding = this.binding;
        if (fragmentTimePickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fragmentTimePickerBinding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Unit unit;
        Intrinsics.checkNotNullParameter(view, "view");
        TimePickerConfigData timePickerConfigData = this.config;
        if (timePickerConfigData == null) {
            unit = null;
        } else {
            FragmentTimePickerBinding fragmentTimePickerBinding = this.binding;
            if (fragmentTimePickerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentTimePickerBinding.titleView.setText(timePickerConfigData.title);
            // NumberPicker keeps its value inside min and max, so each range is set before the
            // value. Setting 45 minutes before raising the max from its initial bound would not
            // give 45.
            int minHourValue = timePickerConfigData.minHourValue;
            NumberPicker numberPicker = fragmentTimePickerBinding.hourPicker;
            numberPicker.setMinValue(minHourValue);
            numberPicker.setMaxValue(timePickerConfigData.maxHourValue);
            int timeDefault = timePickerConfigData.timeDefault;
            // Each wheel asks getTimeField for a different field of the same timeDefault, using
            // codes 10, 12 and 13. An hour above the wheel's max of 8 cannot be shown as is.
            numberPicker.setValue(AppHelpersKt.getTimeField(timeDefault, 10));
            int minMinuteValue = timePickerConfigData.minMinuteValue;
            NumberPicker numberPicker2 = fragmentTimePickerBinding.minutePicker;
            numberPicker2.setMinValue(minMinuteValue);
            numberPicker2.setMaxValue(timePickerConfigData.maxMinuteValue);
            numberPicker2.setValue(AppHelpersKt.getTimeField(timeDefault, 12));
            int minSecondValue = timePickerConfigData.minSecondValue;
            NumberPicker numberPicker3 = fragmentTimePickerBinding.secondPicker;
            numberPicker3.setMinValue(minSecondValue);
            numberPicker3.setMaxValue(timePickerConfigData.maxSecondValue);
            numberPicker3.setValue(AppHelpersKt.getTimeField(timeDefault, 13));
            // ClickHandler with code 0 receives the config, the binding that holds the three
            // wheels, and this fragment.
            fragmentTimePickerBinding.acceptButton.setOnClickListener(new ClickHandler(timePickerConfigData, fragmentTimePickerBinding, this, 0));
            // Cancel is handled by a ClickAction with code 10 and this fragment.
            fragmentTimePickerBinding.cancelButton.setOnClickListener(new ClickAction(10, this));
            unit = Unit.INSTANCE;
        }
        // unit is null only when config was null.
        if (unit == null) {
            dismiss();
        }
    }
}
