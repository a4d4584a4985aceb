// Bridge: invented name for kotlin.Pair (final, so it cannot be subclassed): the two values under the field names the callers read.
package app.common.tuples;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
