/*
 * Binding for a button-and-label layout: one mapped child in a four-slot lookup, colors taken from
 * SimpleButtonBinding, and a lock-guarded dirty-bit field that tells P0 when to push those colors
 * to the views.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import N1.e_2;

import workout.navigation.ButtonBindingAdapters;
import com.zalnerix.R;

public final class LabelButtonBinding extends SimpleButtonBinding {
	public static final SparseIntArray VIEW_ID_MAP;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_ID_MAP = sparseIntArray;
		// Only slot 3 is mapped; slot 0 is read as the root LinearLayout and slots 1 and 2 as
		// button and label.
		sparseIntArray.put(R.id.trainigymLabel2, 3);
	}

	public LabelButtonBinding(View view) {
		this(view, e_2.W0(view, 4, null, VIEW_ID_MAP));
	}

	private LabelButtonBinding(View view, Object[] mapChildViews) {
		super(null, view, (CustomButton) mapChildViews[1], (AppCompatTextView) mapChildViews[2]);
		TrainigymLabel trainigymLabel = (TrainigymLabel) mapChildViews[3];
		this.dirtyFlags = -1;
		this.button.setTag(null);
		this.label.setTag(null);
		((LinearLayout) mapChildViews[0]).setTag(null);
		Y0(view);
		U0();
	}

	@Override
	public final void P0() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// The colors are read outside the lock, so P0 uses whatever values are set when it runs;
		// both start at 0.
		int i = this.backgroundColor;
		int i2 = this.textColor;
		long j2 = j & 5;
		// Mask 6 pushes textColor to the button's secondary state and to the label, and mask 5
		// pushes backgroundColor as the primary state; after U0 the flags are 4, so both run.
		if ((j & 6) != 0) {
			ButtonBindingAdapters.applySecondaryState(this.button, i2);
			this.label.setTextColor(i2);
		}
		if (j2 != 0) {
			ButtonBindingAdapters.applyPrimaryState(this.button, i);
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
			this.dirtyFlags = 4;
		}
		X0();
	}
}
