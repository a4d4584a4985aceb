package app.poll.ui2;

import Df.c0_2;

import viewbinding.BaseButtonBinding;

import com.google.android.material.slider.Slider;

public final class PollSliderListener implements Slider.OnChangeListener {
    public final PollResultFragment fragment;

    public PollSliderListener(PollResultFragment pollResultFragment) {
        this.fragment = pollResultFragment;
    }

    /**
     * Any slider move enables the button and stores the value as the selection, truncated toward
     * zero, so 3.7 becomes 3. A missing binding throws.
     */
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        Slider slider = (Slider) obj;
        int i = PollResultFragment.DEFAULT_VALUE;
        PollResultFragment pollResultFragment = this.fragment;
        c0_2.q0(pollResultFragment, "this$0");
        c0_2.q0(slider, "<anonymous parameter 0>");
        BaseButtonBinding baseButtonBinding = pollResultFragment.binding;
        if (baseButtonBinding != null) {
            baseButtonBinding.button.setEnabled(true);
            pollResultFragment.selectedPosition = (int) f;
            return;
        }
        c0_2.z1("binding");
        throw null;
    }
}
