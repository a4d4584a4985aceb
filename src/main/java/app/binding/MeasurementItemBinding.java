/*
 * Inflates or wraps a measurement row and keeps its date, value and title text views. inflate
 * hands the new view to bind, which casts the root to LinearLayout and looks up the three
 * children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * View binding of layout measurement_item: one health-test measurement (date, value, title).
 */
public final class MeasurementItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textDate;
    public final TextView textValue;
    public final TextView textTitle;

    private MeasurementItemBinding(LinearLayout root, TextView textDate, TextView textValue, TextView textTitle) {
        this.root = root;
        this.textDate = textDate;
        this.textValue = textValue;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MeasurementItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent's layout parameters apply but the view is not added
        // to parent.
        return bind(inflater.inflate(R.layout.measurement_item, parent, false));
    }

    public static MeasurementItemBinding bind(View view) {
        // findViewById returns null for a missing id and nothing here checks the result, so a
        // missing child gives a null field rather than an exception.
        return new MeasurementItemBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.text_date),
                (TextView) view.findViewById(R.id.text_value),
                (TextView) view.findViewById(R.id.text_title));
    }
}
