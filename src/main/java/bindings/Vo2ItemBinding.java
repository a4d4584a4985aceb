/*
 * Turns an inflated vo2_item row into typed references to its three text views. inflate hands the
 * new row to bind, which looks the views up in order and either builds the binding or throws,
 * naming the view it could not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * View binding of vo2_item: one VO2 test row (date, label, value).
 */
public final class Vo2ItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView dateText;
    public final TextView labelText;
    public final TextView valueText;

    private Vo2ItemBinding(LinearLayout root, TextView dateText, TextView labelText, TextView valueText) {
        this.root = root;
        this.dateText = dateText;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflated with attachToRoot false: the RecyclerView adds the row itself. */
    public static Vo2ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params for the row's root attributes.
        return bind(inflater.inflate(R.layout.vo2_item, parent, false));
    }

    public static Vo2ItemBinding bind(View view) {
        // id always holds the last id looked up, so the exception names the first missing view:
        // with date_text found and label_text absent, the message names label_text.
        int id = R.id.date_text;
        TextView dateText = view.findViewById(id);
        if (dateText != null) {
            id = R.id.label_text;
            TextView labelText = view.findViewById(id);
            if (labelText != null) {
                id = R.id.value_text;
                TextView valueText = view.findViewById(id);
                if (valueText != null) {
                    // The root must be a LinearLayout, else the cast throws ClassCastException.
                    return new Vo2ItemBinding((LinearLayout) view, dateText, labelText, valueText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
