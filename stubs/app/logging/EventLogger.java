// Bridge: the event log of the atomic holders, handing on to kotlinx.atomicfu.TraceBase
// (its no-op instance is atomics.NoOpEventLogger).
package app.logging;

public class EventLogger extends kotlinx.atomicfu.TraceBase {
}
