package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Holds the root layout and the fragment container that was inflated with it.
 */
public final class ContainerBinding implements Y2.a_2 {
    public final ConstraintLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public ContainerBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    /**
     * b hands back rootView itself, not the fragment container.
     */
    @Override
    public final View b() {
        return this.rootView;
    }
}
