package timing;

/**
 * Source of time and of handlers bound to a looper.
 */
public interface TimeSource {
}
