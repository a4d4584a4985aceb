package databinding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Trailing row of an exercise list: a title and an add button.
 */
public abstract class ExerciseItemBinding extends e_2 {
    public final TextView textTitle;
    public final FloatingActionButton buttonAdd;

    public ExerciseItemBinding(Object bindingComponent, View root, TextView textTitle, FloatingActionButton buttonAdd) {
        super(0, root, bindingComponent);
        this.textTitle = textTitle;
        this.buttonAdd = buttonAdd;
    }
}
