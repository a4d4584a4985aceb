package uistate

/** State of the home screen's nav host (HomeActivity declares it; nothing reads it yet). */
class HomeScreenState
