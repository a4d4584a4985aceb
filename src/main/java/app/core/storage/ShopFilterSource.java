package app.core.storage;

/**
 * The shop list as the order-by choice's receiver: the header's order button and the sort dialog
 * hold it and hand the chosen order to the list they know it to be.
 */
public interface ShopFilterSource {
    /** The order chosen in the sort dialog, or null when the order is cleared. */
    void onOrderBySelected(app.ui3.SortOrder orderBy);
}
