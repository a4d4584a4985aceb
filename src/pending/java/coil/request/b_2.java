/*
 * Holds a fixed set of request defaults built by the no-argument constructor, with value equality
 * and a matching hash over all fifteen fields. It has four dispatchers, a q3.b_2, four ints, a
 * bitmap config, two booleans and three drawables. Every field is public and final, so an instance
 * never changes after construction.
 */
package coil.request;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import animation.BooleanHash;

import app.screens.IntHash;

public final class b_2 {
    public final CoroutineDispatcher a;
    public final CoroutineDispatcher b;
    public final CoroutineDispatcher c;
    public final CoroutineDispatcher d;
    public final q3.b_2 e;
    public final int f;
    public final Bitmap.Config g;
    public final boolean h;
    public final boolean i;
    public final Drawable j;
    public final Drawable k;
    public final Drawable l;
    public final int m;
    public final int n;
    public final int o;

    /**
     * a gets the immediate main dispatcher, and b, c and d all get the IO dispatcher. f is 3, h is
     * true, i is false, the drawables are null, and m, n and o are 1, so every instance starts
     * with the same values.
     */
    public b_2() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher primary = Dispatchers.getMain().getImmediate();
        kotlinx.coroutines.CoroutineDispatcher shared = Dispatchers.getIO();
        q3.a_2 factory = q3.b_2.a;
        Bitmap.Config config = r3.e_2.b;
        a = primary;
        b = shared;
        this.c = b;
        d = this.c;
        e = factory;
        f = 3;
        g = config;
        h = true;
        i = false;
        j = null;
        k = null;
        l = null;
        m = 1;
        n = 1;
        o = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof b_2) {
            b_2 other = (b_2) obj;
            CoroutineDispatcher otherA = other.a;
            // Ints and booleans compare by value and g by reference. The objects use null-safe
            // equality, so two constructed instances are equal when their dispatchers and e
            // compare equal.
            if (Intrinsics.areEqual(a, otherA) && Intrinsics.areEqual(b, other.b) && Intrinsics.areEqual(c, other.c) && Intrinsics.areEqual(d, other.d) && Intrinsics.areEqual(e, other.e)
                    && f == other.f && g == other.g && h == other.h && i == other.i && Intrinsics.areEqual(j, other.j) && Intrinsics.areEqual(k, other.k)
                    && Intrinsics.areEqual(l, other.l) && m == other.m && n == other.n && o == other.o) {
                return equal;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = a.hashCode() * 31;
        result = (b.hashCode() + result) * 31;
        result = (this.c.hashCode() + result) * 31;
        result = (d.hashCode() + result) * 31;
        // e always adds the hash of the q3.a_2 class rather than its own hash, which keeps equal
        // objects hashing equal. The null drawables below add 0 before the multiply by 31.
        result = (q3.a_2.class.hashCode() + result) * 31;
        result = (IntHash.hashOf(f) + result) * 31;
        result = (g.hashCode() + result) * 31;
        result = BooleanHash.combine(h, result, 31);
        result = BooleanHash.combine(this.i, result, 31);
        result = (result + (this.j != null ? this.j.hashCode() : 0)) * 31;
        result = (result + (this.k != null ? this.k.hashCode() : 0)) * 31;
        result = (result + (this.l != null ? this.l.hashCode() : 0)) * 31;
        result = (IntHash.hashOf(m) + result) * 31;
        result = (IntHash.hashOf(n) + result) * 31;
        return IntHash.hashOf(o) + result;
    }
}
