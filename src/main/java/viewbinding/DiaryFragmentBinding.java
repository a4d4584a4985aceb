package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

import databinding.ExerciseRowBinding;

/**
 * One binding class for the list rows that share this shrunk name, in the merged form its callers
 * read (untyped slots they cast). inflate (variant 0, layout diary_fragment_row): a circuit
 * exercise row (circuitLabel, circuitSeparator and the exercise row binding as content / row /
 * imageView), a training plan session row (card, icon, sessionNumber, timeText, dateText) and the
 * download-test list header (titleView, headerAssistant, emptyView). inflateSession (variant 1,
 * layout diary_fragment_session): a routine session row (card, imageView, title).
 */
public final class DiaryFragmentBinding implements ViewBinding {
    public final int variant;
    public final Object rootView;
    public final Object content;
    public final Object row;
    public final Object imageView;
    public final Object circuitLabel;
    public final View circuitSeparator;
    public final Object card;
    public final Object icon;
    public final Object sessionNumber;
    public final Object timeText;
    public final Object dateText;
    public final Object title;
    public final Object titleView;
    public final Object headerAssistant;
    public final Object emptyView;

    private DiaryFragmentBinding(int variant, LinearLayout root, ExerciseRowBinding exerciseRow) {
        this.variant = variant;
        this.rootView = root;
        this.content = exerciseRow;
        this.row = exerciseRow;
        this.imageView = variant == 0 ? exerciseRow : root.findViewById(R.id.image_view);
        this.circuitLabel = root.findViewById(R.id.circuit_label);
        this.circuitSeparator = root.findViewById(R.id.circuit_separator);
        this.card = root.findViewById(R.id.card);
        this.icon = root.findViewById(R.id.icon);
        this.sessionNumber = root.findViewById(R.id.session_number);
        this.timeText = root.findViewById(R.id.time_text);
        this.dateText = root.findViewById(R.id.date_text);
        this.title = root.findViewById(R.id.title);
        this.titleView = root.findViewById(R.id.title_view);
        this.headerAssistant = root.findViewById(R.id.header_assistant);
        this.emptyView = root.findViewById(R.id.empty_view);
    }

    @Override
    public View getRoot() {
        return (View) this.rootView;
    }

    public static DiaryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.diary_fragment_row, parent, false);
        FrameLayout container = root.findViewById(R.id.row_container);
        ExerciseRowBinding exerciseRow = (ExerciseRowBinding) N1.e_2.T0(inflater, R.layout.item_exercise_row, container, true, null);
        return new DiaryFragmentBinding(0, root, exerciseRow);
    }

    public static DiaryFragmentBinding inflateSession(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.diary_fragment_session, parent, false);
        return new DiaryFragmentBinding(1, root, null);
    }

    /**
     * Variant 2: the diary's diet card reads its basic card (diary_item_basic: the card, its title,
     * description and image) through this binding; root is that part, already inflated.
     */
    public static DiaryFragmentBinding bindDiaryCard(LinearLayout root) {
        return new DiaryFragmentBinding(2, root, null);
    }
}
