// Stand-in for the scale SDK's profile.UserProfile (the body-composition scale's Bluetooth SDK, not served by any registry): the member's data the scale is sent.
package profile;

public final class UserProfile {
    private static UserProfile instance;

    public String userId;
    public int height;
    public int athleteMode;
    public int age;
    public int sex;
    public float weight;

    public static synchronized UserProfile getInstance() {
        if (instance == null) {
            instance = new UserProfile();
        }
        return instance;
    }
}
