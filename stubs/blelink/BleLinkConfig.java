// Stand-in for the scale SDK's link configuration blelink.BleLinkConfig (the body-composition scale's Bluetooth SDK, not served by any registry): whether the link library was initialised.
package blelink;

public final class BleLinkConfig {
    private static BleLinkConfig instance;

    public boolean initialized;

    public static synchronized BleLinkConfig getInstance() {
        if (instance == null) {
            instance = new BleLinkConfig();
        }
        return instance;
    }
}
