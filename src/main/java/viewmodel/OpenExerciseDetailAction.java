package viewmodel;

/**
 * What happened to one serie of the workout details screen, published with the serie: the
 * observer replaces it by id (EDIT), appends it (ADD) or removes it (DELETE), in ordinal order.
 */
public enum OpenExerciseDetailAction {
    EDIT,
    ADD,
    DELETE
}
