/*
 * Abstract base for a row of the current user's message: it stores five views handed in by the
 * subclass as final fields and passes 0, the root and the binding component on to e_2. Here
 * ivAvatar is a ShapeableImageView and the row also has a media icon.
 */
package databinding;

import N1.e_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Chat bubble of a message written by the current user.
 */
public abstract class ItemMyMessageBinding extends e_2 {
    public final ImageView ivMediaIcon;
    public final ShapeableImageView ivAvatar;
    public final LinearLayout mediaContainer;
    public final TextView tvMessage;
    public final TextView tvDate;

    public ItemMyMessageBinding(Object bindingComponent, View root, ImageView ivMediaIcon, ShapeableImageView ivAvatar, LinearLayout mediaContainer, TextView tvMessage, TextView tvDate) {
        super(0, root, bindingComponent);
        this.ivMediaIcon = ivMediaIcon;
        this.ivAvatar = ivAvatar;
        this.mediaContainer = mediaContainer;
        this.tvMessage = tvMessage;
        this.tvDate = tvDate;
    }
}
