package atomics;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.logging.EventLogger;

//region: final - AtomicIntHolder
public final class AtomicIntHolder {
   public final EventLogger logger;
   // Looked up by name through a field updater.
   public volatile int b;

   public AtomicIntHolder() {
      NoOpEventLogger noOpEventLogger = NoOpEventLogger.INSTANCE;
      this.logger = noOpEventLogger;
      // Starts at 8.
      this.b = 8;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.b);
   }

   static {
      // newUpdater checks at class load that b exists and is a volatile int; breaking that makes
      // loading fail.
      AtomicIntegerFieldUpdater.newUpdater(AtomicIntHolder.class, "b");
   }
}
//endregion
