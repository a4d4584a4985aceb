/*
 * Data-free WorkoutAction with three distinct shared instances; since none holds fields, they can
 * be told apart only by identity.
 */
package app.workout.ui4;

public final class SimpleAction extends WorkoutAction {
    public static final SimpleAction loadAction;
    public static final SimpleAction cancelAction;
    public static final SimpleAction resetAction;

    public SimpleAction() {
        super();
    }

    static {
        loadAction = new SimpleAction();
        cancelAction = new SimpleAction();
        resetAction = new SimpleAction();
    }
}
