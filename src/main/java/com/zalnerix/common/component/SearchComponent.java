/*
 * Compound search field made of a text input inside a hint-bearing input layout, plus a legend
 * text, inflated from a layout and configured from styled XML attributes. The constructor finds
 * each child by id and throws at the first one missing, naming it. It then wraps the three
 * children in a binding whose generic child fields the other methods cast back to their concrete
 * types. Callers read and write the query with getText and setText, move the cursor with
 * setSelection, and attach a search-key handler through setActionSearch.
 */
package com.zalnerix.common.component;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import attrs.ChatAction;

import app.binding.StatsToolbarBinding;

import androidx.viewbinding.ViewBindings;

public final class SearchComponent extends FrameLayout {

    /**
     * Holds the three children: firstChild is the edit text, secondChild the input layout and
     * thirdChild the legend, matching the casts below.
     */
    public final StatsToolbarBinding binding;

    public SearchComponent(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attr, "attr");

        TypedArray typedArray = context.obtainStyledAttributes(attr, ChatAction.SEARCH_COMPONENT);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Not attached yet; the root is added only once all three children are found.
        View root = layoutInflater.inflate(2131558753, this, false);

        // id is reassigned before each lookup so the error path reports the view that was missing.
        int id = 2131362446;
        TextInputEditText textInputEditSearch = (TextInputEditText) ViewBindings.findChildViewById(root, id);
        if (textInputEditSearch != null) {
            id = 2131362447;
            TextInputLayout editTextSearchLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (editTextSearchLayout != null) {
                id = 2131363721;
                TextView txtLegendSearch = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (txtLegendSearch != null) {
                    binding = new StatsToolbarBinding((ConstraintLayout) root, textInputEditSearch,
                            editTextSearchLayout, txtLegendSearch, 5);
                    // Hint comes from attribute index 1 and the legend from index 0; an unset
                    // attribute yields null.
                    editTextSearchLayout.setHint(typedArray.getString(1));
                    txtLegendSearch.setText(typedArray.getString(0));

                    addView(binding.getConstraintLayout());
                    // Recycled after its final read, since a recycled TypedArray must not be read
                    // again.
                    typedArray.recycle();
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * String.valueOf converts the Editable content to a String for callers.
     */
    public final String getText() {
        return String.valueOf(((TextInputEditText) binding.firstChild)
                .getText());
    }

    /**
     * Sets the keyboard action to search, so the listener receives IME_ACTION_SEARCH when the user
     * presses that key.
     */
    public final void setActionSearch(TextView.OnEditorActionListener onEditorActionListener) {
        Intrinsics.checkNotNullParameter(onEditorActionListener, "listener");

        ((TextInputEditText) binding.firstChild)
                .setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ((TextInputEditText) binding.firstChild)
                .setOnEditorActionListener(onEditorActionListener);
    }

    public final void setHint(String hint) {
        Intrinsics.checkNotNullParameter(hint, "text");
        ((TextInputLayout) binding.secondChild).setHint(hint);
    }

    public final void setLegend(String strLegend) {
        Intrinsics.checkNotNullParameter(strLegend, "text");
        ((AppCompatTextView) binding.thirdChild).setText(strLegend);
    }

    /**
     * The index must lie within the current text length; EditText throws IndexOutOfBoundsException
     * otherwise.
     */
    public final void setSelection(int index) {
        ((TextInputEditText) binding.firstChild).setSelection(index);
    }

    /**
     * Replaces the whole query; call setSelection afterwards to place the cursor, e.g. at
     * text.length() for the end.
     */
    public final void setText(String text) {
        ((TextInputEditText) binding.firstChild).setText(text);
    }

}
