/*
 * An immutable result that holds a drawable, the i_2 request and a throwable. It returns the
 * drawable and request through the accessors from j_2. Two instances are equal when all three
 * fields are equal.
 */
package coil.request;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class d_2 extends j_2 {
    public final Drawable a;
    public final i_2 b;
    public final Throwable c;

    public d_2(Drawable drawable, i_2 request, Throwable throwable) {
        this.a = drawable;
        this.b = request;
        this.c = throwable;
    }

    @Override
    public final Drawable a() {
        return a;
    }

    @Override
    public final i_2 b() {
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        // This flag stays true, so the nested checks return true only when the drawable, request
        // and throwable all match.
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof d_2) {
            d_2 other = (d_2) obj;
            Drawable otherDrawable = other.a;
            if (Intrinsics.areEqual(this.a, otherDrawable)) {
                i_2 otherRequest = other.b;
                if (Intrinsics.areEqual(this.b, otherRequest) && Intrinsics.areEqual(c, other.c)) {
                    return equal;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with multiplier 31, and a null drawable counts as 0. For
        // example, a null drawable, a request hash of 5 and a throwable hash of 7 give 0, then
        // (5+0)*31=155, then 7+155=162.
        int result = (this.a != null ? this.a.hashCode() : 0) * 31;
        result = (b.hashCode() + result) * 31;
        return c.hashCode() + result;
    }
}
