/*
 * Abstract binding base that holds one custom button and passes 0, the root view and the tag
 * object to e_2.
 */
package app.ui.binding;

import N1.e_2;

import android.view.View;

import com.zalnerix.common.customutils.CustomButton;

public abstract class SingleButtonBinding extends e_2 {
    public final CustomButton button;

    public SingleButtonBinding(Object obj, View view, CustomButton customButton) {
        super(0, view, obj);
        this.button = customButton;
    }
}
