/*
 * Builds exponent and logarithm tables for a field of size elements reduced by the given
 * polynomial, so that multiply and inverse work by adding or negating logarithms. The tables are
 * filled before the zero and one polynomials, which receive this field, are created.
 */
package app.galois;

import android.support.v4.media.d_2;

import polynomials.GaloisPolynomial;

public final class GaloisField {

    public static final GaloisField FIELD_POLY_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_POLY_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_POLY_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_POLY_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_POLY_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_POLY_301 = new GaloisField(301, 256, 1);
    public static final GaloisField DEFAULT_FIELD = FIELD_POLY_301;
    public static final GaloisField ALTERNATE_FIELD = FIELD_POLY_67;

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int j = 0; j < size; j++) {
            this.expTable[j] = x;
            x <<= 1;
            if (x >= size) {
                // Reduction step: for 19 with size 16, x runs 1, 2, 4, 8, then 16 becomes (16 ^
                // 19) & 15 = 3; the mask assumes size is a power of two.
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops at size - 2 so that the wrapped last exponent cannot overwrite log(1) = 0;
        // logTable[0] holds no real logarithm, hence the zero checks below.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        this.one = new GaloisPolynomial(this, new int[]{1});
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // log(1/a) = size - 1 - log(a), so the index always lies between 1 and size - 1.
        return this.expTable[this.size - this.logTable[a] - 1];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // The sum is reduced modulo size - 1, the order of the nonzero elements.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return d_2.m(new StringBuilder("").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }
}
