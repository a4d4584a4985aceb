package app.exercise.ui;

/**
 * The listener a load value row (ValueViewHolder) is built with: the load value list
 * (LoadValueAdapter), to which a tapped row hands its value. No member is called through it; the
 * row's click listener casts it back to the adapter.
 */
public interface ComponentType {
}
