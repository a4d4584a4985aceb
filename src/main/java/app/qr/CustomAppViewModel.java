/*
 * Abstract ViewModel base that stores the CustomAppRepository its subclass passes to the
 * constructor in a final public field.
 */
package app.qr;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

public abstract class CustomAppViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public CustomAppViewModel(CustomAppRepository customAppRepository) {
        this.customAppRepository = customAppRepository;
    }
}
