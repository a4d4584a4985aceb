/*
 * Gives a view binding over a constraint layout root and the fragment container inside it, both
 * supplied by the caller.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    /**
     * The view that getRoot returns.
     */
    public final ConstraintLayout rootView;
    /**
     * The host into which fragments are placed; it is reached only through this field.
     */
    public final FragmentContainerView fragmentContainer;

    public ContainerBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    /**
     * getRoot hands back rootView itself, not the fragment container.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
