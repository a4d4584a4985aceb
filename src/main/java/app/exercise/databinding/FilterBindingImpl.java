/*
 * Binds the filter header layout. A static table maps each view id to a slot of the array returned
 * by W0, and the private constructor casts those slots to their view types for FilterBinding.
 * setListMode stores the colour and sets dirty bit 1. P0 then takes and clears the bits under the
 * lock; if bit 1 was set, it copies the colour to activeColor and to all four filter buttons.
 */
package app.exercise.databinding;

import N1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;

/**
 * Binding of layout component_filter: maps its views by id; listMode becomes the active colour of
 * the filter buttons.
 */
public final class FilterBindingImpl extends FilterBinding {
    /**
     * Slots run from 1 to 11 and slot 0 is never mapped, which fits the array size of 12 passed by
     * the public constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.et_filter_text, 2);
        viewIds.put(R.id.btn_filter_strength, 3);
        viewIds.put(R.id.btn_filter_cardio, 4);
        viewIds.put(R.id.btn_filter_movility, 5);
        viewIds.put(R.id.btn_filter_activity, 6);
        viewIds.put(R.id.filter_card, 7);
        viewIds.put(R.id.filter_card_icon, 8);
        viewIds.put(R.id.filter_card_title, 9);
        viewIds.put(R.id.tv_showing_exercises, 10);
        viewIds.put(R.id.progress_bar, 11);
    }

    public int mListMode;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    public FilterBindingImpl(View root) {
        this(null, root, e_2.W0(root, 12, null, viewIds));
    }

    private FilterBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Each index here must match its slot in viewIds; if a view moves to another slot without
        // this index changing, the cast fails at runtime.
        super(bindingComponent, root,
                (ToolbarComponent) bindings[1],
                (EditText) bindings[2],
                (SelectorButtonCustom) bindings[3],
                (SelectorButtonCustom) bindings[4],
                (SelectorButtonCustom) bindings[5],
                (SelectorButtonCustom) bindings[6],
                (MaterialCardView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (View) bindings[11]);
        root.setTag(null);
        Y0(root);
        // U0 replaces the initial -1 with 1, so S0 reports pending work until the first P0.
        U0();
    }

    @Override
    public void setListMode(int listMode) {
        mListMode = listMode;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        X0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setListMode(c) leaves flags at 1, so this branch runs once; a later P0 with
        // no new change reads 0 and leaves the buttons alone.
        if ((flags & 1L) != 0) {
            activeColor = mListMode;
            btnFilterStrength.setCustomColor(mListMode);
            btnFilterCardio.setCustomColor(mListMode);
            btnFilterMovility.setCustomColor(mListMode);
            btnFilterActivity.setCustomColor(mListMode);
        }
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            // Exactly bit 1, the only bit P0 acts on, so the next P0 repaints the buttons with
            // mListMode, which is 0 until it is set.
            mDirtyFlags = 1L;
        }
        X0();
    }
}
