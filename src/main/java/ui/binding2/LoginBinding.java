/*
 * Wraps the inflated login layout. inflate builds the view tree and the private constructor looks
 * up the log-in button, the recover-password text and both input fields once. The two colour
 * setters then restyle those cached views, so the setters only work after inflate has run.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Binding of layout fragment_login (LoginFragment), with its two colour variables.
 */
public final class LoginBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final CustomButton primaryButton;
    public final TextView secondaryButton;
    public final TextInputEditText userInput;
    public final TextInputEditText passwordInput;

    /**
     * Each lookup runs only once, here. findViewById returns null for an id the layout lacks, so a
     * field can end up null instead of failing at construction, and the setter that uses it would
     * then throw.
     */
    private LoginBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.primaryButton = rootView.findViewById(R.id.primary_button);
        this.secondaryButton = rootView.findViewById(R.id.secondary_button);
        this.userInput = rootView.findViewById(R.id.user_input);
        this.passwordInput = rootView.findViewById(R.id.password_input);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** Variable primaryColor: the log-in button's colour. */
    public void setPrimaryColor(int primaryColor) {
        primaryButton.setCustomColor(primaryColor);
        primaryButton.refreshColors();
    }

    /** Variable secondaryColor: the recover-password text's colour. */
    public void setSecondaryColor(int secondaryColor) {
        secondaryButton.setTextColor(secondaryColor);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the call returns the layout's
        // own root and not the parent. With a non-null parent, the root's layout parameters are
        // still resolved against it.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a CoordinatorLayout; any other root
        // throws ClassCastException here.
        return new LoginBinding((CoordinatorLayout) root);
    }
}
