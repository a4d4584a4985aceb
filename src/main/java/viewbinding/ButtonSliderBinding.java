/*
 * Binding for the button and slider layout: a static id-to-slot map drives the child-view lookup,
 * the constructor hands the slots to BaseButtonBinding, and a dirty-bit field guarded by this
 * object's lock decides which button updates P0 applies.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import app.binding.HeaderDoubleTextBinding;

import com.zalnerix.R;

import N1.e_2;

import workout.navigation.ButtonBindingAdapters;

public final class ButtonSliderBinding extends BaseButtonBinding {
	/**
	 * Maps view ids to slots 3 to 9; slots 0 to 2 are not listed, and the constructor reads slot 0
	 * as the root and slots 1 and 2 as button and label.
	 */
	public static final SparseIntArray VIEW_ID_MAP;
	/**
	 * Pending updates: bit value 1 selects the primary state, 2 the secondary state, and 4 both.
	 * Read and written only inside synchronized(this).
	 */
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_ID_MAP = sparseIntArray;
		sparseIntArray.put(R.id.button, 3);
		VIEW_ID_MAP.put(R.id.trainigymLabel, 4);
		VIEW_ID_MAP.put(R.id.tvUserLabel, 5);
		VIEW_ID_MAP.put(R.id.ivLock, 6);
		VIEW_ID_MAP.put(R.id.ratingBar, 7);
		VIEW_ID_MAP.put(R.id.iconSwap, 8);
		VIEW_ID_MAP.put(R.id.trainigymLabel2, 9);
	}

	public ButtonSliderBinding(View view) {
		this(view, e_2.W0(view, 10, null, VIEW_ID_MAP));
	}

	private ButtonSliderBinding(View view, Object[] mapChildViews) {
		// Slot 3 becomes a HeaderDoubleTextBinding only when present, otherwise the badge is null;
		// slot 7 is the slider and slot 5 the title.
		super(null, view, (CustomButton) mapChildViews[1], (AppCompatTextView) mapChildViews[2],
				mapChildViews[3] != null ? HeaderDoubleTextBinding.bind((View) mapChildViews[3]) : null,
				(Slider) mapChildViews[7], (TextView) mapChildViews[5]);
		ImageView lockIcon = (ImageView) mapChildViews[6];
		ImageView swapIcon = (ImageView) mapChildViews[8];
		ComposeView composeView = (ComposeView) mapChildViews[4];
		TrainigymLabel trainigymLabel = (TrainigymLabel) mapChildViews[9];
		this.dirtyFlags = -1;
		this.button.setTag(null);
		this.label.setTag(null);
		((ConstraintLayout) mapChildViews[0]).setTag(null);
		Y0(view);
		U0();
	}

	@Override
	public final void P0() {
		long j;
		// Taking and clearing the flags in one locked step keeps a bit set after this point for
		// the next pass instead of losing it.
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		long j2 = j & 5;
		// After U0 the flags are 4, and both 4 & 6 and 4 & 5 are non-zero, so the secondary state,
		// label color and primary state are all applied, in that order.
		if ((j & 6) != 0) {
			ButtonBindingAdapters.applySecondaryState(this.button, 0);
			this.label.setTextColor(0);
		}
		if (j2 != 0) {
			ButtonBindingAdapters.applyPrimaryState(this.button, 0);
		}
	}

	@Override
	public final boolean S0() {
		synchronized (this) {
			if (this.dirtyFlags == 0) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final void U0() {
		synchronized (this) {
			// Replaces any pending bits with the single bit that selects both updates.
			this.dirtyFlags = 4;
		}
		X0();
	}
}
