/*
 * Binding for the coordinator-based detail layout: a static id-to-slot map sizes a sixteen-slot
 * lookup, the constructor routes those slots into DetailHeaderBinding's fields, and a lock-guarded
 * dirty-bit field tells P0 which button updates to apply.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.R;
import com.zalnerix.common.ui.TrainigymLabel;

import workout.navigation.ButtonBindingAdapters;

import N1.e_2;

public final class CoordinatedDetailBinding extends DetailHeaderBinding {
	/**
	 * Covers slots 3 to 15; slot 0 is read as the root CoordinatorLayout and slots 1 and 2 as
	 * button and label, and none of these three appear here.
	 */
	public static final SparseIntArray VIEW_ID_MAP;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_ID_MAP = sparseIntArray;
		sparseIntArray.put(R.id.nestedScrollView, 3);
		VIEW_ID_MAP.put(R.id.trainigymLabel, 4);
		VIEW_ID_MAP.put(R.id.flImageContainer, 5);
		VIEW_ID_MAP.put(R.id.collapsingImageView, 6);
		VIEW_ID_MAP.put(R.id.trainigymLabel4, 7);
		VIEW_ID_MAP.put(R.id.iconFirst, 8);
		VIEW_ID_MAP.put(R.id.iconSecond, 9);
		VIEW_ID_MAP.put(R.id.iconThird, 10);
		VIEW_ID_MAP.put(R.id.iconFourth, 11);
		VIEW_ID_MAP.put(R.id.iconFifth, 12);
		VIEW_ID_MAP.put(R.id.tvSubtitle, 13);
		VIEW_ID_MAP.put(R.id.footerLayout, 14);
		VIEW_ID_MAP.put(R.id.trainigymLabel2, 15);
	}

	public CoordinatedDetailBinding(View view) {
		this(view, e_2.W0(view, 16, null, VIEW_ID_MAP));
	}

	private CoordinatedDetailBinding(View view, Object[] mapChildViews) {
		// Routing: slot 5 goes to headerText, slots 8 to 12 to the five icons in order, 14 to
		// footerLayout, 13 to captionView and 7 to subtitleView.
		super(null, view, (CustomButton) mapChildViews[1], (AppCompatTextView) mapChildViews[2],
				(HeaderDoubleText) mapChildViews[5], (ImageView) mapChildViews[8], (ImageView) mapChildViews[9],
				(ImageView) mapChildViews[10], (ImageView) mapChildViews[11], (ImageView) mapChildViews[12],
				(LinearLayout) mapChildViews[14], (TextView) mapChildViews[13], (TextView) mapChildViews[7]);
		FrameLayout imageContainer = (FrameLayout) mapChildViews[6];
		NestedScrollView nestedScrollView = (NestedScrollView) mapChildViews[3];
		ComposeView composeView = (ComposeView) mapChildViews[4];
		TrainigymLabel trainigymLabel = (TrainigymLabel) mapChildViews[15];
		// Every bit is set until U0 narrows the value to 4 at the end of construction.
		this.dirtyFlags = -1;
		this.button.setTag(null);
		this.label.setTag(null);
		((CoordinatorLayout) mapChildViews[0]).setTag(null);
		Y0(view);
		U0();
	}

	@Override
	public final void P0() {
		long j;
		// Snapshot and reset happen under one lock, so a U0 from another thread is either included
		// in this pass or kept for the next one.
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Bits 1 or 4 (mask 5) request the primary state; bits 2 or 4 (mask 6) request the
		// secondary state and the label color. With flags 2 only the secondary branch runs, and
		// with 1 only the primary one.
		long j2 = j & 5;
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
		// True while any dirty bit is still pending.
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
			// Overwrites the flags with 4, the value that selects both updates, before X0 is
			// called.
			this.dirtyFlags = 4;
		}
		X0();
	}
}
