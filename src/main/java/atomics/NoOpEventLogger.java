/*
 * Shared singleton logger; holders compare against it by identity to skip logging.
 */
package atomics;

import app.logging.EventLogger;

//region: final - NoOpEventLogger
public final class NoOpEventLogger extends EventLogger {
   public static final NoOpEventLogger INSTANCE = new NoOpEventLogger();
}
//endregion
