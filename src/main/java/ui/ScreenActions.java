package ui;

/** What a booking screen asks of its view model. */
public interface ScreenActions {
    void refresh();

    void reload();

    void startProcessing();

    void setFavoriteActive(boolean favoriteActive);

    void setFilterActive(boolean filterActive);

    void clearFilters();

    String getTitle();

    void onDismiss();

    String getActivityUrl();
}
