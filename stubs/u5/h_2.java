// Bridge: shrunk class merging kotlin.ResultKt / kotlin.text.CharsKt helpers with material's
// MaterialColors and MaterialResources helpers; each method hands on to the real one.
package u5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;

import kotlin.ResultKt;
import kotlin.text.CharsKt;

public final class h_2 {
    private h_2() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void Z0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.text.checkRadix */
    public static int h0(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** MaterialResources.getColorStateList */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** MaterialColors.getColor(view, attr) */
    public static int resolveThemeColor(int attr, View view) {
        return MaterialColors.getColor(view, attr);
    }

    /** MaterialColors.layer(background, overlay, alpha) */
    public static int blendColor(int background, float alpha, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}
