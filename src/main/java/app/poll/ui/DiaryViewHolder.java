/*
 * Holds one row's ScreenBinding and the NavController its click listeners navigate with; the row's
 * root view is the binding's frame layout.
 */
package app.poll.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScreenBinding;
import androidx.navigation.NavController;

public final class DiaryViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultValue;
    public final ScreenBinding binding;
    public final NavController navController;

    static {
        // SimpleClickListener type 0 reads this value and does nothing else.
        defaultValue = 0;
    }

    public DiaryViewHolder(ScreenBinding binding, NavController navController) {
        super(binding.getFrameLayout());
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.binding = binding;
        this.navController = navController;
    }
}
