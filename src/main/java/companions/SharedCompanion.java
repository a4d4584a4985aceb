package companions;

/**
 * Companion object of the Safe Args directions classes (LoginDirections.companion).
 */
public final class SharedCompanion {
}
