/*
 * Wraps a booking row and creates one LayoutInflater from its context, which the adapter reuses to
 * inflate detail rows.
 */
package app.ui.adapter;

import app.chat.scroll.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;

public final class BookingViewHolder extends BaseViewHolder {

    public final LayoutInflater inflater;

    public static final int defaultValue = 0;

    public BookingViewHolder(View itemView) {
        super(itemView);
        inflater = LayoutInflater.from(itemView.getContext());
    }

}
