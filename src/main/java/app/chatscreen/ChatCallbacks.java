package app.chatscreen;

/**
 * What the chat screens ask of their view model (ChatBaseViewModel): reload, retry after an
 * error, and a new search text.
 */
public interface ChatCallbacks {
    void refreshData();

    void onRetry();

    void onSearchChanged(String str);
}
