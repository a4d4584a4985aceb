/*
 * Holds the action card and its label for the generated subclass, which ExerciseRowBindingImpl
 * builds from a row's included actions view. Both are set once in the constructor.
 */
package databinding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Action card of an exercise row with its label.
 */
public abstract class ExerciseActionsBinding extends e_2 {
    public final MaterialCardView actionCard;
    public final TextView actionText;

    public ExerciseActionsBinding(Object bindingComponent, View root, MaterialCardView actionCard, TextView actionText) {
        super(0, root, bindingComponent);
        this.actionCard = actionCard;
        this.actionText = actionText;
    }
}
