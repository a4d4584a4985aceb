/*
 * Binds the single RadioButton of a form option and tints its button drawable with accentColor.
 * The constructor calls U0, which sets dirty bit 1. P0 swaps the flags to zero under the lock and,
 * when bit 1 is set, applies accentColor as a one-colour tint list. S0 reports whether any bit is
 * still waiting for P0.
 */
package app.binding;

import N1.e_2;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import com.zalnerix.R;

/** Binding of layout item_form_radiobutton: maps its views by id; accentColor tints the option's button. */
public final class FormRadioItemBindingImpl extends FormRadioItemBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.item_form_radiobutton, 1);
    }

    public int accentColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public FormRadioItemBindingImpl(View root) {
        this(null, root, e_2.W0(root, 2, null, viewIds));
    }

    private FormRadioItemBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioButton) bindings[1]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            // ColorStateList.valueOf gives the same colour for every state, so checked and
            // unchecked options share the tint.
            itemFormRadiobutton.setButtonTintList(ColorStateList.valueOf(accentColor));
        }
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        X0();
    }
}
