/*
 * Stores the list and button views resolved by its subclass and passes the binding component and
 * root on to e_2 with 0 as its first argument; nothing is looked up here.
 */
package ui.binding2;

import N1.e_2;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Country phone code selector: the code list and its confirm button.
 */
public abstract class CountryCodeDialogBinding extends e_2 {
    public final RecyclerView rvCountryCodes;
    public final CustomButton confirmButton;

    public CountryCodeDialogBinding(Object bindingComponent, View root, RecyclerView rvCountryCodes, CustomButton confirmButton) {
        super(0, root, bindingComponent);
        this.rvCountryCodes = rvCountryCodes;
        this.confirmButton = confirmButton;
    }
}
