package app.exercise.ui;

/**
 * What a ValueViewHolder row reports its clicks to (LoadValueAdapter implements it; the row's
 * click listener casts it back to the adapter).
 */
public interface ComponentType {
}
