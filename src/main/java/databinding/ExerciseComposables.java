/*
 * Wraps the fragment_professional_for_new_chat layout: inflate builds it unattached and adds it to
 * the parent by hand when asked, and the constructor looks up the list and the progress bar.
 * setFlags stores the colour and tints the progress bar's indeterminate drawable with it.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Binding of layout fragment_professional_for_new_chat (ProfessionalForNewChatFragment): the
 * professionals list and its progress bar; variable flags is the centre's colour, tinting the
 * progress bar.
 */
public final class ExerciseComposables implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView list;
    public final ProgressBar progress;
    /**
     * Stays 0 and unapplied until setFlags runs; getFlags only reads it back.
     */
    private int flags;

    private ExerciseComposables(LinearLayout rootView) {
        this.rootView = rootView;
        this.list = rootView.findViewById(R.id.list);
        this.progress = rootView.findViewById(R.id.progress);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        progress.setIndeterminateTintList(ColorStateList.valueOf(flags));
    }

    public static ExerciseComposables inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root, so the
        // cast to LinearLayout holds.
        View root = inflater.inflate(R.layout.fragment_professional_for_new_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExerciseComposables((LinearLayout) root);
    }
}
