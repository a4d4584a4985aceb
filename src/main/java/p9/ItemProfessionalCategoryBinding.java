/*
 * Holds the category row's name text and card image as public final fields, set once by the
 * constructor with views the generated subclass has already looked up.
 */
package p9;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Data binding of layout item_professional_category (ProfessionalCategoryComponent): the category's
 * name and card image.
 */
public abstract class ItemProfessionalCategoryBinding extends N1.e_2 {
    public final TextView tvProfessionalCategoryName;
    public final ImageView ivProfessionalCategoryCard;

    public ItemProfessionalCategoryBinding(Object bindingComponent, View root, TextView tvProfessionalCategoryName,
            ImageView ivProfessionalCategoryCard) {
        // bindingComponent goes straight to the superclass, and the subclass passes null.
        super(0, root, bindingComponent);
        this.tvProfessionalCategoryName = tvProfessionalCategoryName;
        this.ivProfessionalCategoryCard = ivProfessionalCategoryCard;
    }
}
