// Bridge: shrunk name of androidx.viewbinding.ViewBinding; b = getRoot.
package Y2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
