package app.exercise.databinding;

import N1.e_2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;

/**
 * The filter header of the add-or-replace lists (layout component_filter, ExerciseFilterHolder):
 * toolbar, search text, the four filter type buttons, the sub-filter card, the "showing" label
 * and the progress bar. listMode is the colour the selected button and the card take (activeColor).
 */
public abstract class FilterBinding extends e_2 {
    public final ToolbarComponent toolbar;
    public final EditText etFilterText;
    public final SelectorButtonCustom btnFilterStrength;
    public final SelectorButtonCustom btnFilterCardio;
    public final SelectorButtonCustom btnFilterMovility;
    public final SelectorButtonCustom btnFilterActivity;
    public final FilterCardBinding filterCard;
    public final TextView tvShowingExercises;
    public final View progressBar;
    public int activeColor;

    public FilterBinding(Object bindingComponent, View root, ToolbarComponent toolbar, EditText etFilterText,
                         SelectorButtonCustom btnFilterStrength, SelectorButtonCustom btnFilterCardio,
                         SelectorButtonCustom btnFilterMovility, SelectorButtonCustom btnFilterActivity,
                         MaterialCardView card, ImageView cardIcon, TextView cardTitle,
                         TextView tvShowingExercises, View progressBar) {
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.etFilterText = etFilterText;
        this.btnFilterStrength = btnFilterStrength;
        this.btnFilterCardio = btnFilterCardio;
        this.btnFilterMovility = btnFilterMovility;
        this.btnFilterActivity = btnFilterActivity;
        this.filterCard = new FilterCardBinding(card, cardIcon, cardTitle);
        this.tvShowingExercises = tvShowingExercises;
        this.progressBar = progressBar;
    }

    public abstract void setListMode(int listMode);

    /** The sub-filter card: the card, its icon and title, and the colour of the selected state. */
    public static final class FilterCardBinding {
        public final MaterialCardView card;
        public final ImageView icon;
        public final TextView title;
        public int selectedIndex;

        public FilterCardBinding(MaterialCardView card, ImageView icon, TextView title) {
            this.card = card;
            this.icon = icon;
            this.title = title;
        }
    }
}
