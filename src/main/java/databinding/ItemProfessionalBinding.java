/*
 * Abstract base for a professional row holding a select icon, an avatar, a name and a category; it
 * stores the four views handed in by the subclass as final fields and passes 0, the root and the
 * binding component on to e_2.
 */
package databinding;

import N1.e_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Row of a professional to start a chat with.
 */
public abstract class ItemProfessionalBinding extends e_2 {
    public final ImageView ivSelect;
    public final ShapeableImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvCategory;

    public ItemProfessionalBinding(Object bindingComponent, View root, ImageView ivSelect, ShapeableImageView ivAvatar, TextView tvName, TextView tvCategory) {
        super(0, root, bindingComponent);
        this.ivSelect = ivSelect;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvCategory = tvCategory;
    }
}
