/*
 * Declares read-only queries over names that each map to a list of string values, including
 * whether names are matched case-insensitively.
 */
package app.util.attributes;

import java.util.List;
import java.util.Set;

public interface StringValues {
    List getAll(String str);

    void forEach(kotlin.jvm.functions.Function2 function2);

    String get(String str);

    boolean isCaseInsensitive();

    Set entries();

    boolean isEmpty();

    Set names();
}
