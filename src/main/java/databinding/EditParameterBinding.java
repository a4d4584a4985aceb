package databinding;

import N1.e_2;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Dialog editing one exercise parameter: the value list and confirm and cancel buttons.
 */
public abstract class EditParameterBinding extends e_2 {
    public final RecyclerView recyclerView;
    public final CustomButton btnConfirm;
    public final CustomButton btnCancel;
    /** The root view, under the name the real base class gives it. */
    public final View mRoot;

    public EditParameterBinding(Object bindingComponent, View root, RecyclerView recyclerView, CustomButton btnConfirm, CustomButton btnCancel) {
        super(0, root, bindingComponent);
        this.mRoot = root;
        this.recyclerView = recyclerView;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }
}
