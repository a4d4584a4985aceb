package app.navigation;

/** The navigation a fragment's host offers it; its dispatcher runs the next step (null: none). */
public interface FragmentNavigation {
    Dispatcher getDispatcher();
}
