/*
 * Immutable pair of a drawable and a placeholder flag, compared and hashed by both values.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableEntry {
    public final boolean isPlaceholder;
    public final Drawable drawable;

    /**
     * Accepts only a BitmapDrawable, though the field is typed as the wider Drawable.
     */
    public DrawableEntry(BitmapDrawable drawable, boolean isPlaceholder) {
        this.drawable = drawable;
        this.isPlaceholder = isPlaceholder;
    }

    /**
     * Equal only when Intrinsics.areEqual accepts both drawables and both placeholder flags agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DrawableEntry) {
                DrawableEntry drawableEntry = (DrawableEntry) other;
                if (!Intrinsics.areEqual(this.drawable, drawableEntry.drawable) || isPlaceholder != drawableEntry.isPlaceholder) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public final int hashCode() {
        // Multiplies the drawable's hash by 31, then adds the flag's hash: a drawable hash of 2
        // with true gives 62 + 1231 = 1293, and with false 62 + 1237 = 1299. The drawable must be
        // non-null here, because its hashCode is called directly.
        int hashCode = this.drawable.hashCode() * 31;
        return Boolean.hashCode(this.isPlaceholder) + hashCode;
    }
}
