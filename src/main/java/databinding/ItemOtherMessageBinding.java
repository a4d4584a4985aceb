/*
 * Abstract base for a row of a message from another participant: it stores four views handed in by
 * the subclass as final fields and passes 0, the root and the binding component on to e_2. Its
 * avatar is a plain ImageView and it has no media icon field.
 */
package databinding;

import N1.e_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Chat bubble of a message from another participant.
 */
public abstract class ItemOtherMessageBinding extends e_2 {
    public final ImageView ivAvatar;
    public final LinearLayout mediaContainer;
    public final TextView tvMessage;
    public final TextView tvDate;

    public ItemOtherMessageBinding(Object bindingComponent, View root, ImageView ivAvatar, LinearLayout mediaContainer, TextView tvMessage, TextView tvDate) {
        super(0, root, bindingComponent);
        this.ivAvatar = ivAvatar;
        this.mediaContainer = mediaContainer;
        this.tvMessage = tvMessage;
        this.tvDate = tvDate;
    }
}
