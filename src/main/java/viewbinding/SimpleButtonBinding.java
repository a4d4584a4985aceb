/*
 * Abstract base for a button-and-label binding that also carries the background and text colors a
 * subclass applies when it rebinds.
 */
package viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnerix.common.customutils.CustomButton;

import N1.e_2;

public abstract class SimpleButtonBinding extends e_2 {
	public static final int DEFAULT_VALUE;
	/**
	 * Mutable and 0 until set; LabelButtonBinding.P0 reads it for the button's primary state.
	 */
	public int backgroundColor;
	public final CustomButton button;
	public final AppCompatTextView label;
	/**
	 * Read by LabelButtonBinding.P0 for the secondary state and the label color.
	 */
	public int textColor;

	static {
		DEFAULT_VALUE = 0;
	}

	public SimpleButtonBinding(Object obj, View view, CustomButton customButton, AppCompatTextView appCompatTextView) {
		super(0, view, obj);
		this.button = customButton;
		this.label = appCompatTextView;
	}
}
