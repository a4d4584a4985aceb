// Part of the stand-in for the fitness centre's REST API: builds JSON objects as ordered maps.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Json {
    private Json() {
    }

    /** obj("a", 1, "b", "x") -> {"a":1,"b":"x"}; null values are left out of the JSON. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
