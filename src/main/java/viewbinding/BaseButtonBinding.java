/*
 * Abstract binding base for a layout holding a button, a text label, a header badge, a slider and
 * a title view; ButtonSliderBinding fills these fields from its mapped child views and drives
 * their updates.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.slider.Slider;
import com.zalnerix.common.customutils.CustomButton;

import app.binding.HeaderDoubleTextBinding;

import com.zalnerix.R;

import N1.e_2;

public abstract class BaseButtonBinding extends e_2 {
	/**
	 * Always 0, set in the static block.
	 */
	public static final int DEFAULT_VALUE;
	public final CustomButton button;
	public final AppCompatTextView label;
	public final HeaderDoubleTextBinding badge;
	public final Slider slider;
	public final TextView title;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Each view is stored as passed; badge can be null, because ButtonSliderBinding passes null
	 * when its slot 3 is empty.
	 */
	public BaseButtonBinding(Object obj, View view, CustomButton customButton, AppCompatTextView appCompatTextView, HeaderDoubleTextBinding headerDoubleTextBinding,
			Slider slider, TextView textView) {
		super(0, view, obj);
		this.button = customButton;
		this.label = appCompatTextView;
		this.badge = headerDoubleTextBinding;
		this.slider = slider;
		this.title = textView;
	}

	/** Inflates fragment_poll_result, the layout this base binds (its Impl is ButtonSliderBinding). */
	public static BaseButtonBinding inflate(LayoutInflater inflater) {
		return (BaseButtonBinding) e_2.T0(inflater, R.layout.fragment_poll_result, null, false, null);
	}
}
