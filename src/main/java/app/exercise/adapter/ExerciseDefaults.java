package app.exercise.adapter;

/**
 * The default type value of the exercise list's other rows, beside ExerciseViewHolder.DEFAULT_TYPE
 * and ExerciseBindingViewHolder.DEFAULT_TYPE (the shrunk click listeners read it before acting).
 */
public final class ExerciseDefaults {
    public static final int DEFAULT_VALUE = 0;

    private ExerciseDefaults() {
    }
}
