// Stand-in for the scale SDK's session state states.ScaleState (the body-composition scale's Bluetooth SDK, not served by any registry): what a body-composition session reports to its listener.
package states;

public enum ScaleState {
    /** A measurement is complete; the data is the reading. */
    RESULT,
    /** The session ended without (more) readings. */
    FINISH
}
