package dialogs;

/** Told which option of a result screen was picked (0, 1 or 2, by button). */
public interface ResultOptionListener {
    void onOptionSelected(int position);
}
