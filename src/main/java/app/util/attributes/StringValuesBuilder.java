/*
 * Declares the mutable side of name-to-values storage: appending values under a name, clearing,
 * and the same name and entry queries.
 */
package app.util.attributes;

import java.util.List;
import java.util.Set;

public interface StringValuesBuilder {
    void append(String str, String str2);

    void clear();

    void appendAll(Iterable iterable, String str);

    List getAll(String str);

    Set names();

    Set entries();

    boolean isEmpty();
}
