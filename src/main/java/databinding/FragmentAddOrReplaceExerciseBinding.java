/*
 * Inflates the add-or-replace exercise layout and keeps direct references to its views, so a
 * caller can set up the list, the empty-state view, the loading and content views and the button
 * without repeated lookups. Each lookup runs once, in the private constructor that only the
 * inflate methods reach. The two untyped values are held for callers and are not applied to any
 * view here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of fragment_add_or_replace_exercise: the loading view, the content (the exercise list and its empty-list error) and the add/replace button with its layout; dimension and colors come from the appearance settings. */
public final class FragmentAddOrReplaceExerciseBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerAddReplaceExercise;
    public final View emptyListError;
    public final LinearLayout layoutButtonAddOrReplace;
    public final Button addReplaceBtn;
    public final View loadingView;
    public final View contentView;
    private Object dimension;
    private Object colors;

    private FragmentAddOrReplaceExerciseBinding(View root) {
        // The cast requires the layout's top element to be a LinearLayout; any other root throws
        // ClassCastException before a field is set.
        this.root = (LinearLayout) root;
        // findViewById searches the whole inflated tree and returns null for an id the layout
        // lacks, so a layout variant without one of these ids leaves that field null.
        recyclerAddReplaceExercise = root.findViewById(R.id.recycler_add_replace_exercise);
        emptyListError = root.findViewById(R.id.empty_list_error);
        layoutButtonAddOrReplace = root.findViewById(R.id.layout_button_add_or_replace);
        addReplaceBtn = root.findViewById(R.id.add_replace_btn);
        loadingView = root.findViewById(R.id.loading_view);
        contentView = root.findViewById(R.id.content_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Object getDimension() {
        return dimension;
    }

    public void setDimension(Object dimension) {
        this.dimension = dimension;
    }

    public Object getColors() {
        return colors;
    }

    public void setColors(Object colors) {
        this.colors = colors;
    }

    public static FragmentAddOrReplaceExerciseBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the new tree stands alone until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentAddOrReplaceExerciseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentAddOrReplaceExerciseBinding(inflater.inflate(R.layout.fragment_add_or_replace_exercise, parent, attachToParent));
    }
}
