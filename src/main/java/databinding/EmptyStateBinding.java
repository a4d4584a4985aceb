package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of an included empty state (the sessions list's): its root, hidden once the list has content. */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;

    private EmptyStateBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static EmptyStateBinding bind(View view) {
        return new EmptyStateBinding(view);
    }
}
