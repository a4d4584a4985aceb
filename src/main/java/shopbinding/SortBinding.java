/*
 * Declares the views of the sort dialog as public final fields, so code holding the binding can
 * reach the four sort options and the two buttons directly. The constructor passes the binding
 * component and root on to e_2 with a first argument of 0 and stores each view as given.
 * SortBindingImpl is the concrete class: it finds the views by id and supplies them here.
 */
package shopbinding;

import android.view.View;
import android.widget.CompoundButton;

import com.zalnerix.common.customutils.CustomButton;

/**
 * Data binding of layout dialog_order_by_shop (SortFragment): the four sort options, only one of
 * which is checked, and the apply and close buttons.
 */
public abstract class SortBinding extends N1.e_2 {
    public final CompoundButton priceAscendingButton;
    public final CompoundButton priceDescendingButton;
    public final CompoundButton alphabeticalButton;
    public final CompoundButton alphabeticalInverseButton;
    public final CustomButton applyButton;
    public final CustomButton closeButton;

    public SortBinding(Object bindingComponent, View root, CompoundButton priceAscendingButton,
            CompoundButton priceDescendingButton, CompoundButton alphabeticalButton,
            CompoundButton alphabeticalInverseButton, CustomButton applyButton, CustomButton closeButton) {
        super(0, root, bindingComponent);
        this.priceAscendingButton = priceAscendingButton;
        this.priceDescendingButton = priceDescendingButton;
        this.alphabeticalButton = alphabeticalButton;
        this.alphabeticalInverseButton = alphabeticalInverseButton;
        this.applyButton = applyButton;
        this.closeButton = closeButton;
    }
}
