// Stand-in for androidx.databinding.DataBindingUtil under the name N1.DataBindingUtil that some callers use (databinding-runtime, not served by any registry).
package N1;

public final class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    private DataBindingUtil() {
    }
}
