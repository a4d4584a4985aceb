/*
 * Header row of the professionals list. It sets the toolbar title, attaches a click action to the
 * toolbar's first_image view, and shows a search field only when typeProfessional is 5 or more.
 * The static rootLayout runs the delegate null check and the root cast before super and hands the
 * ViewHolder its item view. The constructor then casts the root again to get a Context for the
 * title string.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ScreenBinding;
import actions.ClickAction;
import watchers.FieldTextWatcher;
import app.professionals.BaseProfessionalsDelegate;
import app.professionals.ProfessionalsDelegate;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.R;

public final class ToolbarViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_TOOLBAR = 0;
    public final ScreenBinding binding;
    public final BaseProfessionalsDelegate delegate;

    /**
     * Throws ClassCastException unless the binding root is a ConstraintLayout; both branches cast
     * the same way, so variant does not change the result.
     */
    private static ConstraintLayout rootLayout(ScreenBinding binding, ProfessionalsDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        ViewGroup root = binding.rootView;
        int variant = binding.variant;
        ConstraintLayout layout;
        switch (variant) {
            case 0:
                layout = (ConstraintLayout) root;
                break;
            default:
                layout = (ConstraintLayout) root;
                break;
        }
        return layout;
    }

    public ToolbarViewHolder(ScreenBinding binding, ProfessionalsDelegate delegate, int typeProfessional) {
        // Java 17 allows no statements before super(...): the checks and the root cast run in
        // rootLayout, which hands the ViewHolder its item view.
        super(rootLayout(binding, delegate));
        View view;
        ViewGroup root = binding.rootView;
        int variant = binding.variant;
        this.binding = binding;
        this.delegate = delegate;
        // fifthChild must be a ToolbarComponent and firstChild a SearchComponent, or construction
        // throws ClassCastException.
        ToolbarComponent toolbarComponent = (ToolbarComponent) binding.fifthChild;
        switch (variant) {
            case 0:
                view = (ConstraintLayout) root;
                break;
            default:
                view = (ConstraintLayout) root;
                break;
        }
        // The title string is resolved through the root view's Context and checked non-null before
        // it is set.
        String string = view.getContext().getString(R.string.my_professionals_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        toolbarComponent.setTitle(string);
        // The listener goes on the toolbar child with id first_image; if that view is missing,
        // findViewById returns null and this line throws.
        toolbarComponent.findViewById(R.id.first_image).setOnClickListener(new ClickAction(6, this));
        SearchComponent searchComponent = (SearchComponent) binding.firstChild;
        // For example, typeProfessional 5 or 7 adds a FieldTextWatcher to the search field's edit
        // text and shows it (VISIBLE, 0). A value of 4 hides it (GONE, 8) and adds no watcher. The
        // watcher is added once per holder because this runs only at construction.
        if (typeProfessional >= 5) {
            ((TextInputEditText) searchComponent.binding.firstChild).addTextChangedListener(new FieldTextWatcher(3, this));
            searchComponent.setVisibility(0);
        } else {
            searchComponent.setVisibility(8);
        }
    }

}
