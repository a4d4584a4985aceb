/*
 * Stores the two logos, the coordinator layout and the tab layout, already resolved by a subclass
 * such as FragmentSingUpLoginBindingImpl, in final fields. It passes the binding component and
 * root on to N1.e_2 with 0 as its first argument and looks nothing up itself.
 */
package ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding of layout fragment_sing_up_login (SignUpLoginFragment): the default and custom
 * logos and the sign-up / login tabs.
 */
public abstract class FragmentSingUpLoginBinding extends N1.e_2 {
    public final ShapeableImageView logoImage;
    public final AppCompatImageView customLogoImage;
    public final CoordinatorLayout rootLayout;
    public final TabLayout tabLayout;

    public FragmentSingUpLoginBinding(Object bindingComponent, View root, ShapeableImageView logoImage,
            AppCompatImageView customLogoImage, CoordinatorLayout rootLayout, TabLayout tabLayout) {
        super(0, root, bindingComponent);
        this.logoImage = logoImage;
        this.customLogoImage = customLogoImage;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }
}
