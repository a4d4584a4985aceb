package databinding;

import N1.e_2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * One exercise of a workout list (layout item_exercise_row, ExerciseBindingViewHolder; inside a
 * circuit row ExerciseViewHolder holds it as its content): colour bar, preview image, name,
 * execution, details and validation time, the info action, the status icon and the detail button.
 * The card (cardLayout), the detail button (buttonDetail) and the text block (content) are the
 * groups the callers reach through.
 */
public abstract class ExerciseRowBinding extends e_2 {
    public final View colorBar;
    public final ShapeableImageView imagePreview;
    public final TextView exerciseName;
    public final TextView executionText;
    public final TextView details;
    public final ExerciseActionsBinding actions;
    public final AppCompatImageView imageStatus;
    public final CardLayout cardLayout;
    public final ButtonDetail buttonDetail;
    public final Content content;

    public ExerciseRowBinding(Object bindingComponent, View root, View colorBar, ShapeableImageView imagePreview,
                              TextView exerciseName, TextView executionText, TextView details,
                              ExerciseActionsBinding actions, AppCompatImageView imageStatus,
                              TextView textValidationTime, View buttonDetailFrame, View buttonDetailCard,
                              View buttonDetailIcon) {
        super(0, root, bindingComponent);
        this.colorBar = colorBar;
        this.imagePreview = imagePreview;
        this.exerciseName = exerciseName;
        this.executionText = executionText;
        this.details = details;
        this.actions = actions;
        this.imageStatus = imageStatus;
        this.cardLayout = new CardLayout(root);
        this.buttonDetail = new ButtonDetail(buttonDetailFrame, buttonDetailCard, buttonDetailIcon);
        this.content = new Content(textValidationTime);
    }

    /** The row's card (its root). */
    public static final class CardLayout {
        public final View card;

        public CardLayout(View card) {
            this.card = card;
        }
    }

    /** The detail button: its frame, card and icon. */
    public static final class ButtonDetail {
        public final View frame;
        public final View card;
        public final View icon;

        public ButtonDetail(View frame, View card, View icon) {
            this.frame = frame;
            this.card = card;
            this.icon = icon;
        }
    }

    /** The row's text block, as far as the callers reach into it. */
    public static final class Content {
        public final TextView textValidationTime;

        public Content(TextView textValidationTime) {
            this.textValidationTime = textValidationTime;
        }
    }
}
