package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout fragment_edit_parameter (EditParameterFragment): the value list.
 */
public class EditParameterBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public EditParameterBinding(View root) {
        super(0, root, null);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    // No layout expressions: the variables are only held.
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
