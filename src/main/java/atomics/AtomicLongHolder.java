/*
 * Holds a volatile long, starting at zero, that callers change atomically through the shared
 * static updater; toString prints its current value.
 */
package atomics;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import app.logging.EventLogger;

//region: final - AtomicLongHolder
public final class AtomicLongHolder {
   public static final AtomicLongFieldUpdater updater;
   public final EventLogger logger;
   // Looked up by name through the field updater.
   public volatile long b;

   public AtomicLongHolder() {
      NoOpEventLogger noOpEventLogger = NoOpEventLogger.INSTANCE;
      this.logger = noOpEventLogger;
      this.b = 0L;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.b);
   }

   static {
      // newUpdater fails at class load if field b is missing, not volatile or not a long.
      AtomicLongFieldUpdater atomicLongFieldUpdater = AtomicLongFieldUpdater.newUpdater(AtomicLongHolder.class, "b");
      updater = atomicLongFieldUpdater;
   }
}
//endregion
