package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout sessions_training (SessionsTrainingFragment): the workout list.
 */
public final class SessionsTrainingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public SessionsTrainingBinding(View root) {
        rootView = (LinearLayout) root;
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SessionsTrainingBinding inflate(LayoutInflater inflater) {
        return new SessionsTrainingBinding(inflater.inflate(R.layout.sessions_training, null, false));
    }
}
