/*
 * Shows a fixed list of 20 load steps, from 5 to 100 in steps of 5, and highlights the row equal
 * to selectedValue. Each row gets a click listener built from its step value and its holder, and
 * each holder keeps this adapter as its listener.
 */
package app.exercise.ui;

import kotlin.jvm.internal.Intrinsics;

import app.chat.scroll.BaseRecyclerAdapter;
import app.chat.scroll.BaseViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintTextBinding;

import app.diet.intake.ItemClickListener;

import androidx.core.content.ContextCompat;
import compat.DrawableResolver;

import androidx.viewbinding.ViewBindings;

public final class LoadValueAdapter extends BaseRecyclerAdapter implements ComponentType {
    /**
     * Compared against each row's step value. The fragment sets it before attaching the adapter; 0
     * or any value that is not a step highlights nothing.
     */
    public int selectedValue;

    @Override
    public final int getItemCount() {
        // Always 20 rows, whatever value is selected.
        return 20;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ValueViewHolder valueHolder = (ValueViewHolder) holder;
        // The position maps to a load of (position + 1) × 5, so position 0 gives 5 and position 19
        // gives 100.
        int stepValue = (position + 1) * 5;
        int selectedStep = this.selectedValue;
        ConstraintTextBinding constraintTextBinding = valueHolder.binding;
        constraintTextBinding.textView.setText(valueHolder.itemView.getContext().getString(R.string.erm_edit_parameter_item_value, new Object[]{String.valueOf(stepValue)}));
        // The listener gets the step value, the code 8 and the holder.
        constraintTextBinding.root.setOnClickListener(new ItemClickListener(stepValue, 8, valueHolder));
        // Both branches set a background, so a recycled row never keeps the highlight from a value
        // it showed before.
        if (stepValue == selectedStep) {
            ConstraintLayout constraintLayout = constraintTextBinding.root;
            Context context = constraintLayout.getContext();
            constraintLayout.setBackground(DrawableResolver.resolve(context, R.drawable.ripple_circle));
            return;
        }
        ConstraintLayout constraintLayout2 = constraintTextBinding.root;
        Context context2 = constraintLayout2.getContext();
        constraintLayout2.setBackgroundColor(ContextCompat.getColor(context2, R.color.click_background));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent so layout params apply, but does not attach the view, because
        // RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_parameter_value, parent, false);
        int id = R.id.text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view);
        // If the layout lacks text_view, this throws a NullPointerException that names the missing
        // resource instead of returning a half-built holder.
        if (textView != null) {
            return new ValueViewHolder(new ConstraintTextBinding((ConstraintLayout) inflate, textView, 0), this);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
