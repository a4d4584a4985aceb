package app.navigation;

/** A navigation step a screen hands on (FragmentNavigation.getDispatcher). */
public interface Dispatcher {
    void dispatch();
}
