// Bridge: shrunk name of androidx.lifecycle.Observer; a = onChanged.
package androidx.lifecycle;

public interface G_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
