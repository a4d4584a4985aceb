package app.shop.filter;

/**
 * Which level of the shop category tree a filter change came from: a top category, a category's
 * sub filters (two levels below it), or one sub filter's own children. Order matters: the
 * selection adapter switches on the ordinal.
 */
public enum FilterUpdateType {
    UPDATE_FILTER,
    UPDATE_SUBFILTER,
    UPDATE_SUBSUBFILTER
}
