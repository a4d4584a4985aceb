/*
 * Holds the conversation toolbar's six views as public final fields that the constructor sets once
 * from the generated subclass's arguments, so screens reach them without lookups.
 */
package p9;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding of layout toolbar_conversation (ToolbarConversationComponent): the action button,
 * the indicator, name, professional type, avatar and online status of the conversation.
 */
public abstract class ToolbarConversationBinding extends N1.e_2 {
    /**
     * The action button, indicator and online status are typed only as View, so a caller needing a
     * subtype must cast. The name and professional-type texts are TextViews, and the avatar is a
     * ShapeableImageView.
     */
    public final View btnToolbarConversationAction;
    public final View toolbarConversationIndicator;
    public final TextView tvToolbarConversationName;
    public final TextView tvToolbarConversationTypeProfessional;
    public final ShapeableImageView ivToolbarConversationAvatar;
    public final View ivToolbarConversationOnlineStatus;

    /**
     * Arguments come in field order, matching slots 1 to 6 that the subclass casts them from.
     */
    public ToolbarConversationBinding(Object bindingComponent, View root, View btnToolbarConversationAction,
            View toolbarConversationIndicator, TextView tvToolbarConversationName,
            TextView tvToolbarConversationTypeProfessional, ShapeableImageView ivToolbarConversationAvatar,
            View ivToolbarConversationOnlineStatus) {
        // bindingComponent is forwarded unchanged, and the subclass passes null.
        super(0, root, bindingComponent);
        this.btnToolbarConversationAction = btnToolbarConversationAction;
        this.toolbarConversationIndicator = toolbarConversationIndicator;
        this.tvToolbarConversationName = tvToolbarConversationName;
        this.tvToolbarConversationTypeProfessional = tvToolbarConversationTypeProfessional;
        this.ivToolbarConversationAvatar = ivToolbarConversationAvatar;
        this.ivToolbarConversationOnlineStatus = ivToolbarConversationOnlineStatus;
    }
}
