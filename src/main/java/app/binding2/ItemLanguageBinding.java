package app.binding2;

import android.view.View;
import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Data binding of item_language: the language radio button and the row it sits in. */
public abstract class ItemLanguageBinding extends N1.e_2 {
    public final ConstraintLayout clItemLanguage;
    public final RadioButton rbSettingsItemChangeLanguage;

    public ItemLanguageBinding(Object bindingComponent, View root, ConstraintLayout clItemLanguage, RadioButton rbSettingsItemChangeLanguage) {
        super(0, root, bindingComponent);
        this.clItemLanguage = clItemLanguage;
        this.rbSettingsItemChangeLanguage = rbSettingsItemChangeLanguage;
    }
}
