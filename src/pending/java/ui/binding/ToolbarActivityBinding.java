/*
 * Declares the abstract data binding for a toolbar screen. It holds the toolbar, header, card,
 * included snackbar binding and two text labels handed in by a subclass. It also holds a mutable
 * labelColor that the subclass writes to labelView when it binds.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import N1.e_2;

import snackbar.SnackbarBinding;

public abstract class ToolbarActivityBinding extends e_2 {
    public static final int stateDefault;
    /**
     * Assigned directly; the implementation applies it to labelView only when flag bit 2 or 4 is
     * pending.
     */
    public int labelColor;
    public final TextView labelView;
    public final CardView cardView;
    public final HeaderDoubleText headerDoubleText;
    public final SnackbarBinding snackbar;
    public final ToolbarComponent toolbar;
    public final TextView secondaryLabel;

    static {
        stateDefault = 0;
    }

    public ToolbarActivityBinding(Object obj, View view, TextView textView, CardView cardView, HeaderDoubleText headerDoubleText, SnackbarBinding snackbarBinding, ToolbarComponent toolbarComponent, TextView textView2) {
        // The base binding receives 1, the root view and obj; the view fields are then stored
        // unchanged.
        super(1, view, obj);
        this.labelView = textView;
        this.cardView = cardView;
        this.headerDoubleText = headerDoubleText;
        this.snackbar = snackbarBinding;
        this.toolbar = toolbarComponent;
        this.secondaryLabel = textView2;
    }
}
