/*
 * Whenever the poll result sheet's slider changes, its submit button is enabled and the value is
 * stored, cut to an int, as the fragment's selectedPosition. PollActionClickListener matches that
 * value against answer icons.
 */
package app.poll.ui2;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.BaseButtonBinding;

import com.google.android.material.slider.Slider;

public final class PollSliderListener implements Slider.OnChangeListener {
    public final PollResultFragment fragment;

    public PollSliderListener(PollResultFragment pollResultFragment) {
        this.fragment = pollResultFragment;
    }

    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        Slider slider = (Slider) obj;
        int i = PollResultFragment.DEFAULT_VALUE;
        PollResultFragment pollResultFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pollResultFragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        BaseButtonBinding baseButtonBinding = pollResultFragment.binding;
        // The fragment's binding must be set before the slider can fire; otherwise Kotlin's
        // uninitialized-property exception for binding is thrown.
        if (baseButtonBinding != null) {
            baseButtonBinding.button.setEnabled(true);
            // The cast drops the fraction, so 2.0 and 2.7 both become 2.
            pollResultFragment.selectedPosition = (int) f;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
