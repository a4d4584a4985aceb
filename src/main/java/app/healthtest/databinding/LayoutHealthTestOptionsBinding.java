/*
 * Holds the options panel's title, description and three buttons as final fields, each set once
 * from the constructor's arguments. The root view and binding component pass up to e_2, with 0 as
 * the first argument.
 */
package app.healthtest.databinding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Options panel of a health test: title, description and the import, manual-register and add buttons.
 */
public abstract class LayoutHealthTestOptionsBinding extends e_2 {
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final CustomButton btnImportTest;
    public final CustomButton btnManualRegister;
    public final CustomButton btnAddTest;

    /**
     * The arguments come in the order the implementation casts its view slots, 1 to 5.
     */
    public LayoutHealthTestOptionsBinding(Object bindingComponent, View root, TextView tvTitle, TextView tvDescription, CustomButton btnImportTest, CustomButton btnManualRegister, CustomButton btnAddTest) {
        super(0, root, bindingComponent);
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.btnImportTest = btnImportTest;
        this.btnManualRegister = btnManualRegister;
        this.btnAddTest = btnAddTest;
    }
}
