/*
 * Holds fifteen constructor values and compares and hashes them as a value. They run from a
 * lifecycle through four dispatchers, a q3.b_2, a bitmap config and two nullable Booleans to five
 * ints. Unlike b_2, any object field may be null and any int may be 0, and both equals and
 * hashCode accept these.
 */
package coil.request;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;

import app.screens.IntHash;

public final class c_2 {
    public final Lifecycle a;
    public final o3.f_2 b;
    public final int c;
    public final CoroutineDispatcher d;
    public final CoroutineDispatcher e;
    public final CoroutineDispatcher f;
    public final CoroutineDispatcher g;
    public final q3.b_2 h;
    public final int i;
    public final Bitmap.Config j;
    public final Boolean k;
    public final Boolean l;
    public final int m;
    public final int n;
    public final int o;

    /**
     * Each argument is stored as given, in order, into a through o. Nothing is checked, so null
     * objects and zero ints are kept.
     */
    public c_2(Lifecycle lifecycle, o3.f_2 sizeResolver, int scale, CoroutineDispatcher interceptorDispatcher, CoroutineDispatcher fetcherDispatcher,
            CoroutineDispatcher decoderDispatcher, CoroutineDispatcher transformationDispatcher, q3.b_2 memoryCachePolicy, int precision,
            Bitmap.Config bitmapConfig, Boolean allowHardware, Boolean allowRgb565, int diskCachePolicy,
            int networkCachePolicy, int parallelismLimit) {
        this.a = lifecycle;
        this.b = sizeResolver;
        this.c = scale;
        this.d = interceptorDispatcher;
        this.e = fetcherDispatcher;
        this.f = decoderDispatcher;
        this.g = transformationDispatcher;
        this.h = memoryCachePolicy;
        this.i = precision;
        this.j = bitmapConfig;
        this.k = allowHardware;
        this.l = allowRgb565;
        this.m = diskCachePolicy;
        this.n = networkCachePolicy;
        this.o = parallelismLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof c_2) {
            c_2 other = (c_2) obj;
            Lifecycle otherLifecycle = other.a;
            // The five ints compare with == and j by reference; the rest use null-safe equality,
            // so two null fields count as equal.
            if (Intrinsics.areEqual(this.a, otherLifecycle) && Intrinsics.areEqual(b, other.b) && c == other.c && Intrinsics.areEqual(d, other.d) && Intrinsics.areEqual(e, other.e)
                    && Intrinsics.areEqual(f, other.f) && Intrinsics.areEqual(g, other.g) && Intrinsics.areEqual(h, other.h) && i == other.i && j == other.j
                    && Intrinsics.areEqual(k, other.k) && Intrinsics.areEqual(l, other.l) && m == other.m && n == other.n && o == other.o) {
                return equal;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null or 0 field adds nothing before the multiply by 31; for example, an instance with
        // every field null or 0 hashes to 0. Non-zero ints add IntHash.hashOf, and h adds the
        // q3.a_2 class hash only when non-null, so any two non-null h values hash alike.
        int result = (this.a != null ? this.a.hashCode() : 0) * 31;
        result = (result + (this.b != null ? this.b.hashCode() : 0)) * 31;
        result = (result + (this.c != 0 ? IntHash.hashOf(this.c) : 0)) * 31;
        result = (result + (this.d != null ? this.d.hashCode() : 0)) * 31;
        result = (result + (this.e != null ? this.e.hashCode() : 0)) * 31;
        result = (result + (this.f != null ? this.f.hashCode() : 0)) * 31;
        // This line folds in both g and h: g's hash is added and multiplied by 31, then h's share
        // is added and multiplied again.
        result = ((result + (this.g != null ? this.g.hashCode() : 0)) * 31 + (this.h != null ? q3.a_2.class.hashCode() : 0)) * 31;
        result = (result + (this.i != 0 ? IntHash.hashOf(this.i) : 0)) * 31;
        result = (result + (this.j != null ? this.j.hashCode() : 0)) * 31;
        result = (result + (this.k != null ? this.k.hashCode() : 0)) * 31;
        result = (result + (this.l != null ? this.l.hashCode() : 0)) * 31;
        result = (result + (this.m != 0 ? IntHash.hashOf(this.m) : 0)) * 31;
        result = (result + (this.n != 0 ? IntHash.hashOf(this.n) : 0)) * 31;
        return result + (this.o != 0 ? IntHash.hashOf(this.o) : 0);
    }
}
