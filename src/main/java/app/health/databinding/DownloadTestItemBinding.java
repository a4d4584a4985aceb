package app.health.databinding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;

/**
 * Row of a downloaded health test: date, observation and the clickable area.
 */
public abstract class DownloadTestItemBinding extends e_2 {
    public final TextView dateView;
    public final TextView observationView;
    public final View itemClickView;
    /** The root view, under the name the row holder reads. */
    public final View rootView;

    public DownloadTestItemBinding(Object bindingComponent, View root, TextView dateView, TextView observationView, View itemClickView) {
        super(0, root, bindingComponent);
        this.rootView = root;
        this.dateView = dateView;
        this.observationView = observationView;
        this.itemClickView = itemClickView;
    }
}
