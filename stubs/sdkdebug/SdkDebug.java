// Stand-in for the scale SDK's debug switch sdkdebug.SdkDebug (the body-composition scale's Bluetooth SDK, not served by any registry).
package sdkdebug;

public final class SdkDebug {
    public static boolean enabled;
}
