package app.core.storage;

/**
 * The shop list as the category filter's receiver: the header's filter button hands it to the
 * category filter dialog, which gives the chosen filters back to the list it knows it to be.
 */
public interface ShopFilterLoader {
}
