package app.core.repository;

/** The app's two theme colours (ARGB) that screens tint their views with. */
public final class AppColors {
    private final int primaryColor;
    private final int secondaryColor;

    public AppColors(int primaryColor, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }
}
