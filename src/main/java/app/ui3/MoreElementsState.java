package app.ui3;

/** State of a list's "more" row: offer to load more, or a page is loading. */
public enum MoreElementsState {
    SHOW_MORE,
    LOADING
}
