package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

import androidx.viewbinding.ViewBindings;

/**
 * One class for several layouts (fragment_single_selector and the rows and headers the adapters
 * build it for). The two child slots are Object, named after the selector dialog's list and
 * toolbar; variant says which layout the binding wraps.
 */
public final class FragmentSingleSelectorBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final Object recyclerView;
    public final Object toolbar;
    public final int variant;
    /** The two slots as the poll rows read them: header (variant 7) or the answers' layout (variant 8) first, the header's compose content or the question's text (content, titleText) second. */
    public final Object header;
    public final Object layoutDynamicForm;
    public final Object content;
    public final Object titleText;

    public FragmentSingleSelectorBinding(ViewGroup rootView, Object recyclerView, Object toolbar, int variant) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.variant = variant;
        this.header = recyclerView;
        this.layoutDynamicForm = recyclerView;
        this.content = toolbar;
        this.titleText = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the included search component (item_search_component): its input layout and its
     * text field. Builds variant 5.
     */
    public static FragmentSingleSelectorBinding bind(View view) {
        int id = R.id.edit_text_search_layout;
        View layout = ViewBindings.findChildViewById(view, id);
        if (layout != null) {
            id = R.id.edit_text_search;
            View input = ViewBindings.findChildViewById(view, id);
            if (input != null) {
                return new FragmentSingleSelectorBinding((ConstraintLayout) view, layout, input, 5);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates item_table_test_title with no parent: the title row of a health test's legend table,
     * its title (in recyclerView's slot) and the legend's identifier (in toolbar's). Builds variant 6.
     */
    public static FragmentSingleSelectorBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_table_test_title, null, false);
        int id = R.id.table_title_text;
        View title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.table_identifier_text;
            View identifier = ViewBindings.findChildViewById(view, id);
            if (identifier != null) {
                return new FragmentSingleSelectorBinding((LinearLayout) view, title, identifier, 6);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates item_poll_question into parent (not attached): a custom poll's question, its text (in
     * toolbar's slot) and the layout its answer rows go in (in recyclerView's). Builds variant 8.
     */
    public static FragmentSingleSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_poll_question, parent, false);
        int id = R.id.poll_answers_layout;
        View answers = ViewBindings.findChildViewById(view, id);
        if (answers != null) {
            id = R.id.poll_question_text;
            View question = ViewBindings.findChildViewById(view, id);
            if (question != null) {
                return new FragmentSingleSelectorBinding((LinearLayout) view, answers, question, 8);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
