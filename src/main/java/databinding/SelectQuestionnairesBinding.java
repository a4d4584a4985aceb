/*
 * Inflates fragment_select_questionnaires without a parent and keeps its header, loading bar and
 * list. mColor is only stored here: it is 0 until a caller assigns it, and no view in this class
 * reads it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of layout fragment_select_questionnaires (SelectQuestionnairesFragment): the assistant
 * header, the loading indicator and the questionnaire list, with the layout's variable mColor (the
 * list's tint, the centre's colour).
 */
public final class SelectQuestionnairesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final HeaderAssistant dateSelector;
    public final ProgressBar pbLoading;
    public final RecyclerView rvSelectQuestionnaires;
    public int mColor;

    /**
     * The cast throws ClassCastException unless the layout's root is a LinearLayout. A view
     * missing from the layout leaves its field null.
     */
    private SelectQuestionnairesBinding(View root) {
        rootView = (LinearLayout) root;
        dateSelector = root.findViewById(R.id.questionnaires_header);
        pbLoading = root.findViewById(R.id.questionnaires_loading);
        rvSelectQuestionnaires = root.findViewById(R.id.questionnaires_list);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SelectQuestionnairesBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from XML get no LayoutParams, so the
        // container it is later added to decides its size.
        return new SelectQuestionnairesBinding(inflater.inflate(R.layout.fragment_select_questionnaires, null, false));
    }
}
