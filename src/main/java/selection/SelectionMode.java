package selection;

/**
 * How many elements an add-or-replace list lets the member pick: the row holders take the mode as
 * its ordinal (selectionType 1 keeps a single selected element, any other value allows several).
 */
public enum SelectionMode {
    MULTIPLE,
    SINGLE
}
