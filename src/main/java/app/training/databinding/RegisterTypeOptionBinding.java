package app.training.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of item_register_type_option: one choice of the register type screen (its row, radio button and title), with the colour of a selected choice. */
public final class RegisterTypeOptionBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final RadioButton radioButton;
    public final TextView title;
    private Integer selectedColor;

    private RegisterTypeOptionBinding(View root) {
        this.root = root;
        container = root;
        radioButton = root.findViewById(R.id.radio_button);
        title = root.findViewById(R.id.title);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public Integer getSelectedColor() {
        return selectedColor;
    }

    /** The radio button takes the colour when it is set. */
    public void setSelectedColor(Integer selectedColor) {
        this.selectedColor = selectedColor;
        if (selectedColor != null) {
            radioButton.setButtonTintList(ColorStateList.valueOf(selectedColor));
        }
    }

    public static RegisterTypeOptionBinding bind(View root) {
        return new RegisterTypeOptionBinding(root);
    }
}
