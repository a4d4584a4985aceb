package app.ui3

/**
 * Order of the shop's product list. The ordinals are fixed: the sort dialog and the list header
 * switch on them (0 price low to high, 1 price high to low, 2 A to Z, 3 Z to A).
 */
enum class SortOrder {
    PRICE_ASCENDING,
    PRICE_DESCENDING,
    ALPHABETICAL,
    ALPHABETICAL_INVERSE
}
