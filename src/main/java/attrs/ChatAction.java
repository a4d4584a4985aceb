package attrs;

import com.zalnerix.common.R;

/**
 * Attribute arrays of the search field and the add-element button, read with
 * obtainStyledAttributes (as styleables.ViewStyleables holds the toolbar's).
 */
public final class ChatAction {
    public static final int[] SEARCH_COMPONENT = R.styleable.SearchComponent;
    public static final int[] ADD_ELEMENT_BUTTON = R.styleable.AddElementButton;

    private ChatAction() {
    }
}
