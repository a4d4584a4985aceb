/*
 * Abstract base for the detail header layout, holding a button, a label, a double-text header,
 * five icons, a footer layout and two text views; CoordinatedDetailBinding fills them from its
 * mapped slots.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnerix.R;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;

import N1.e_2;

public abstract class DetailHeaderBinding extends e_2 {
	/**
	 * Always 0, set in the static block.
	 */
	public static final int DEFAULT_VALUE;
	public final CustomButton button;
	public final AppCompatTextView label;
	public final HeaderDoubleText headerText;
	public final ImageView iconFirst;
	public final ImageView iconSecond;
	public final ImageView iconThird;
	public final ImageView iconFourth;
	public final ImageView iconFifth;
	public final LinearLayout footerLayout;
	public final TextView captionView;
	public final TextView subtitleView;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Several parameters share a type, so argument order alone decides the binding: the five
	 * ImageViews go to iconFirst through iconFifth in order, textView to captionView and textView2
	 * to subtitleView, and a swap still compiles.
	 */
	public DetailHeaderBinding(Object obj, View view, CustomButton customButton, AppCompatTextView appCompatTextView, HeaderDoubleText headerDoubleText,
			ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
			LinearLayout linearLayout, TextView textView, TextView textView2) {
		super(0, view, obj);
		this.button = customButton;
		this.label = appCompatTextView;
		this.headerText = headerDoubleText;
		this.iconFirst = imageView;
		this.iconSecond = imageView2;
		this.iconThird = imageView3;
		this.iconFourth = imageView4;
		this.iconFifth = imageView5;
		this.footerLayout = linearLayout;
		this.captionView = textView;
		this.subtitleView = textView2;
	}

	/** Inflates fragment_poll_info, the layout this base binds (its Impl is CoordinatedDetailBinding). */
	public static DetailHeaderBinding inflate(LayoutInflater inflater) {
		// The value T0 returns is cast to this type, so any other binding class throws
		// ClassCastException.
		return (DetailHeaderBinding) e_2.T0(inflater, R.layout.fragment_poll_info, null, false, null);
	}
}
