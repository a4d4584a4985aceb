/*
 * Renders a name followed by braces holding the entries of a ValueHolder chain, as name{key=value,
 * ...}; head is a sentinel whose own value is never printed.
 */
package app.text.split;

import helpers.ValueHolder;

import java.util.Arrays;

public final class ToStringHelper {
    public final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;
    public final String name;

    public ToStringHelper(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        String separator = "";
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append(this.name);
        stringBuilder.append('{');
        ValueHolder holder = (ValueHolder) this.head.next;
        while (holder != null) {
            Object value = holder.value;
            stringBuilder.append(separator);
            String key = (String) holder.name;
            // Entries without a name print the value alone.
            if (key != null) {
                stringBuilder.append(key);
                stringBuilder.append('=');
            }
            // Wrapping the value in a one-element array lets deepToString render any array type:
            // int[]{1, 2} gives [[1, 2]], and cutting the outer brackets leaves [1, 2].
            if (value != null && value.getClass().isArray()) {
                Object[] array = new Object[]{value};
                String text = Arrays.deepToString(array);
                stringBuilder.append(text, 1, -1 + text.length());
            } else {
                stringBuilder.append(value);
            }
            holder = (ValueHolder) holder.next;
            // Set after the first entry so that no separator precedes it.
            separator = ", ";
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
