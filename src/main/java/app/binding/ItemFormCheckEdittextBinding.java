/*
 * Plain holder for an option row's check box, comment field and optionForm, plus the variant
 * number the caller passes in. It looks up nothing itself and keeps whatever views and variant it
 * is given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Layout item_form_check_edittext (variant 10): an option's check box and its comment field, whose
 * box is optionForm.
 */
public final class ItemFormCheckEdittextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View checkBox;
    public final View comment;
    public final View optionForm;
    public final int variant;

    public ItemFormCheckEdittextBinding(LinearLayout rootView, View checkBox, View comment, View optionForm, int variant) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.comment = comment;
        this.optionForm = optionForm;
        this.variant = variant;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
