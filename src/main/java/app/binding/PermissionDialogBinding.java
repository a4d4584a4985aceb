/*
 * Holds the six views of a permission dialog as final fields: the toolbar component, the
 * HeaderDoubleText header, two text views, and the accept and cancel buttons. The generated
 * subclass supplies them from its root view along with the binding component and passes root on to
 * the superclass. None of the views is checked for null here.
 */
package app.binding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Permission dialog: toolbar, header (title and subtitle), message, description and the accept /
 * cancel buttons.
 */
public abstract class PermissionDialogBinding extends e_2 {
    public final ToolbarComponent toolbarView;
    public final HeaderDoubleText headerView;
    public final TextView messageText;
    public final TextView descriptionText;
    public final CustomButton acceptButton;
    public final CustomButton cancelButton;

    public PermissionDialogBinding(Object bindingComponent, View root, ToolbarComponent toolbarView, HeaderDoubleText headerView,
                                   TextView messageText, TextView descriptionText, CustomButton acceptButton, CustomButton cancelButton) {
        super(0, root, bindingComponent);
        this.toolbarView = toolbarView;
        this.headerView = headerView;
        this.messageText = messageText;
        this.descriptionText = descriptionText;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }
}
