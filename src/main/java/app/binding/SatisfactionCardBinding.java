package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Binding of one satisfaction card of the result screen (layout item_satisfaction_card, included
 * three times by content_result_satisfaction): the card, its icon and its label.
 */
public final class SatisfactionCardBinding implements ViewBinding {
    public final CardView card;
    public final AppCompatImageView icon;
    public final TextView label;

    private SatisfactionCardBinding(CardView card, AppCompatImageView icon, TextView label) {
        this.card = card;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return card;
    }

    public static SatisfactionCardBinding bind(View view) {
        return new SatisfactionCardBinding((CardView) view,
                ViewCompat.requireViewById(view, R.id.satisfaction_icon),
                ViewCompat.requireViewById(view, R.id.satisfaction_label));
    }
}
