package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The add-serie row of the workout details (layout component_exercise_item, SerieEditHolder): the
 * data binding databinding.ExerciseItemBinding with the row's root view, which the holder is built
 * on. databinding.ExerciseItemBindingImpl is its implementation.
 */
public abstract class ExerciseItemBinding extends databinding.ExerciseItemBinding {
    public final LinearLayout rootView;

    public ExerciseItemBinding(Object bindingComponent, View root, TextView textTitle, FloatingActionButton buttonAdd) {
        super(bindingComponent, root, textTitle, buttonAdd);
        this.rootView = (LinearLayout) root;
    }
}
