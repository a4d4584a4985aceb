package app.exercise.adapter;

/**
 * Where an exercise row sits in a circuit: its first row, a row inside it, or its last row.
 */
public enum CircuitPosition {
    INIT,
    NORMAL,
    END
}
