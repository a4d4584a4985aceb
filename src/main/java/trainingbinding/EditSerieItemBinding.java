package trainingbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalnerix.R;

/**
 * Data binding of layout item_edit_serie (EditSerieParameter): one parameter row of a series, with
 * its name, value, icon and edit icon.
 */
public class EditSerieItemBinding extends N1.e_2 {
    public final TextView parameterName;
    public final TextView etEditParameter;
    public final ImageView parameterIcon;
    public final ImageView editIcon;
    /*
     * The same row as the first edit of a value sees it (EditWatcher mode 1): the edit icon is
     * hidden, the parameter icon's background takes the tint, the editing mark is shown and the
     * watcher leaves the value's input.
     */
    public final View viewHiddenOnEdit;
    public final View tintedBackground;
    public final View viewShownOnEdit;
    public final TextView valueInput;

    public EditSerieItemBinding(View root) {
        super(0, root, null);
        parameterName = root.findViewById(R.id.parameter_name);
        etEditParameter = root.findViewById(R.id.et_edit_parameter);
        parameterIcon = root.findViewById(R.id.parameter_icon);
        editIcon = root.findViewById(R.id.edit_icon);
        viewHiddenOnEdit = editIcon;
        tintedBackground = parameterIcon;
        viewShownOnEdit = root.findViewById(R.id.edit_serie_editing);
        valueInput = etEditParameter;
        Y0(root);
    }

    // No layout expressions: nothing to bind.
    @Override
    public void P0() {
    }

    @Override
    public boolean S0() {
        return false;
    }

    @Override
    public void U0() {
    }
}
