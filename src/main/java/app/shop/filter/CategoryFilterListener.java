package app.shop.filter;

/** The category filter screen as its category rows are given it; the rows cast it back to select. */
public interface CategoryFilterListener {
}
