package binding;

import N1.e_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One serie of the workout details (layout item_serie, SerieListHolder): its title, the container its parameter rows are added to (EditSerieParameter looks it up as params_container) and the remove button with its icon and label.
 */
public abstract class SerieListBinding extends e_2 {
    public final LinearLayout rootView;
    public final TextView tvSerieTitle;
    public final LinearLayout lyContents;
    public final View buttonRemove;
    public final ImageView imageRemove;
    public final TextView textRemove;

    public SerieListBinding(Object bindingComponent, View root, TextView tvSerieTitle, LinearLayout lyContents, View buttonRemove, ImageView imageRemove, TextView textRemove) {
        super(0, root, bindingComponent);
        this.rootView = (LinearLayout) root;
        this.tvSerieTitle = tvSerieTitle;
        this.lyContents = lyContents;
        this.buttonRemove = buttonRemove;
        this.imageRemove = imageRemove;
        this.textRemove = textRemove;
    }

}
