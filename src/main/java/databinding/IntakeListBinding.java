/*
 * Declares the nine views of one diet intake row as final fields, set once by the constructor from
 * views the subclass has already found. The class is abstract and extends e_2;
 * IntakeListBindingImpl supplies the views in the fixed order of this constructor's parameter
 * list.
 */
package databinding;

import N1.e_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.zalnerix.common.customutils.CustomCompactSwitch;

/**
 * Row of one diet intake: type, name, kcal, note, sync state, validation switch and its expandable content.
 */
public abstract class IntakeListBinding extends e_2 {
    public final TextView tvIntakeType;
    public final TextView tvDietMenuNote;
    public final TextView tvIntakeKcal;
    public final TextView tvIntakeName;
    public final ProgressBar pbSync;
    public final CustomCompactSwitch switchIntakeMenuDietValidate;
    public final AppCompatImageView ivDietMenuItemIntakeStatus;
    public final LinearLayout lyItemIntakeContent;
    public final AppCompatImageView ivDietItemIntakeArrow;

    /**
     * The views after root are stored exactly as passed, so their order must match the parameter
     * list; a null passed for a view stays null in its field.
     */
    public IntakeListBinding(Object bindingComponent, View root, TextView tvIntakeType, TextView tvDietMenuNote, TextView tvIntakeKcal, TextView tvIntakeName, ProgressBar pbSync, CustomCompactSwitch switchIntakeMenuDietValidate, AppCompatImageView ivDietMenuItemIntakeStatus, LinearLayout lyItemIntakeContent, AppCompatImageView ivDietItemIntakeArrow) {
        // Hands 0, the root and the binding component to e_2 before any view field is assigned.
        super(0, root, bindingComponent);
        this.tvIntakeType = tvIntakeType;
        this.tvDietMenuNote = tvDietMenuNote;
        this.tvIntakeKcal = tvIntakeKcal;
        this.tvIntakeName = tvIntakeName;
        this.pbSync = pbSync;
        this.switchIntakeMenuDietValidate = switchIntakeMenuDietValidate;
        this.ivDietMenuItemIntakeStatus = ivDietMenuItemIntakeStatus;
        this.lyItemIntakeContent = lyItemIntakeContent;
        this.ivDietItemIntakeArrow = ivDietItemIntakeArrow;
    }
}
