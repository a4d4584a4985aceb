/*
 * Wraps one volatile reference that callers replace either by a plain volatile write or by
 * compare-and-set through a static field updater. Both paths build a log event only when the
 * logger is not the shared no-op instance, which the constructor always installs.
 */
package atomics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.logging.EventLogger;

//region: final - AtomicReferenceHolder
public final class AtomicReferenceHolder {
   public static final AtomicReferenceFieldUpdater updater;
   public final EventLogger logger;
   // Looked up by name through the field updater.
   public volatile Object b;

   public AtomicReferenceHolder(Object target) {
      NoOpEventLogger noOpEventLogger = NoOpEventLogger.INSTANCE;
      this.logger = noOpEventLogger;
      this.b = target;
   }

   public final boolean compareAndSet(Object expected, Map update) {
      boolean success;
      // Retries the CAS while the field still holds expected (compared by identity), so the loop
      // ends with true on a swap or with false once another value is seen.
      while (true) {
         AtomicReferenceFieldUpdater updater = AtomicReferenceHolder.updater;
         if (updater.compareAndSet(this, expected, update)) {
            success = true;
            break;
         }
         if (updater.get(this) != expected) {
            success = false;
            break;
         }
      }

      if (success) {
         EventLogger logger = this.logger;
         // The identity check against the no-op singleton skips building the event string for
         // default holders.
         if (logger != NoOpEventLogger.INSTANCE) {
            String event = "CAS(" + expected + ", " + update + ")";
            logger.getClass();
            Intrinsics.checkNotNullParameter(event, "event");
         }
      }

      return success;
   }

   public final void setValue(Object update) {
      // Plain volatile write, with no comparison against the old value.
      this.b = update;
      EventLogger logger = this.logger;
      if (logger != NoOpEventLogger.INSTANCE) {
         String event = "set(" + update + ")";
         logger.getClass();
         Intrinsics.checkNotNullParameter(event, "event");
      }
   }

   @Override
   public final String toString() {
      return String.valueOf(this.b);
   }

   static {
      AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicReferenceHolder.class, Object.class, "b");
      updater = atomicReferenceFieldUpdater;
   }
}
//endregion
