/*
 * Reads a system property once, when the class loads. A missing property means false; otherwise
 * Boolean.parseBoolean decides.
 */
package app.util.attributes;

public abstract class DevelopmentMode {
    public static final boolean isDevelopment;

    static {
        String property = System.getProperty("io.ktor.development");
        isDevelopment = property != null ? Boolean.parseBoolean(property) : false;
    }
}
