package dialogs;

/**
 * Called by a single-choice selector with the index of the element chosen.
 */
public interface SelectionListener {
    void onObjectiveSelected(int position);
}
