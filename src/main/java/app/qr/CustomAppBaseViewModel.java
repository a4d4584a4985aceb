/*
 * Abstract ViewModel base that keeps the CustomAppRepository handed in by its subclass in a final
 * public field for the subclass's use.
 */
package app.qr;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

public abstract class CustomAppBaseViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public CustomAppBaseViewModel(CustomAppRepository customAppRepository) {
        this.customAppRepository = customAppRepository;
    }
}
