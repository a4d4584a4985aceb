/*
 * Shows a list of strings as single-choice radio rows. Each holder is inflated once with the
 * checked color applied. Each bind then sets the row text, attaches a kind 0 ItemClickListener
 * that checks the row and reports its position to the SelectionListener, and hides the container
 * view on the last row. Each holder carries the list size as it was when the holder was created.
 */
package app.dialogs;

import app.binding.DataBinderHolder;
import app.binding.DataBindingUtil;
import app.chat.scroll.BaseViewHolder;
import app.chat.scroll.ScrollAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.binding.RadioItemBindingBase;
import dialogs.SelectionListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import animation.BooleanHash;

import java.util.ArrayList;

public final class SingleSelectorAdapter extends ScrollAdapter {
    public final int checkedColor;
    public final ArrayList<String> elementList;
    public final SelectionListener listener;

    public SingleSelectorAdapter(ArrayList<String> arrayList, SelectionListener password2, int i10) {
        Intrinsics.checkNotNullParameter(arrayList, "elementList");
        this.elementList = arrayList;
        this.listener = password2;
        this.checkedColor = i10;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int i10) {
        SingleSelectorViewHolder singleSelectorViewHolder = (SingleSelectorViewHolder) holder;
        String str = this.elementList.get(i10);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        String str2 = str;
        RadioItemBindingBase radioItemBindingBase = singleSelectorViewHolder.binding;
        TextView textView = radioItemBindingBase.radioButton;
        Intrinsics.checkNotNullExpressionValue(textView, "rbSingleSelector");
        textView.setText(str2);
        View extraView = radioItemBindingBase.view;
        Intrinsics.checkNotNullExpressionValue(extraView, "singleSelectorClicker");
        // Clicks go to the separate overlay view, not the radio button. The ItemClickListener
        // checks the button and later reports position i10.
        extraView.setOnClickListener(new ItemClickListener(textView, this.listener, i10, 0));
        // The last item hides its divider; recycled holders must show it again
        if (i10 == singleSelectorViewHolder.itemCount - 1) {
            radioItemBindingBase.container.setVisibility(8);
        } else {
            radioItemBindingBase.container.setVisibility(0);
        }
    }

    @Override
    public BaseViewHolder createViewHolder(RecyclerView parent, int i10) {
        LayoutInflater inflater = BooleanHash.inflaterFrom(parent, "parent");
        int initMarker = RadioItemBindingBase.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        RadioItemBindingBase it = (RadioItemBindingBase) DataBinderHolder.inflateInternal(inflater, 2131558860, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
        // The checked color is applied once per holder at creation, not on every bind.
        it.setViewState(this.checkedColor);
        return new SingleSelectorViewHolder(it, this.elementList.size());
    }

    @Override
    public int getItemCount() {
        return this.elementList.size();
    }
}
