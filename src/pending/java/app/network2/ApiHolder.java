/*
 * Creates one shared c_2 when the class initializes, built from ChatAction.INSTANCE, false and a
 * fixed number.
 */
package app.network2;

import app.compose.c_2;
import app.compose.d_2;

public abstract class ApiHolder {
    public static final c_2 apiService;

    static {
        ChatAction action = ChatAction.INSTANCE;
        Object ignored = d_2.a;
        apiService = new c_2(action, false, -443232411);
    }
}
