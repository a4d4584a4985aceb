package pooling

/** The state a view keeps in its listener_holder tag (WorkoutScreenUtils.getViewTagState), one per view. */
class ListenerHolder
