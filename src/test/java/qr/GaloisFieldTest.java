package qr;

import static org.junit.Assert.assertEquals;

import app.galois.GaloisField;
import org.junit.Test;

/** The arithmetic of the QR code's Galois field GF(256) with the primitive polynomial 0x11d (285). */
public class GaloisFieldTest {

    @Test
    public void everyNonZeroElementTimesItsInverseIsOne() {
        GaloisField field = GaloisField.FIELD_POLY_285;
        for (int a = 1; a < field.size; a++) {
            assertEquals(1, field.multiply(a, field.inverse(a)));
        }
        // alpha^8 = alpha^4 + alpha^3 + alpha^2 + 1 in this field.
        assertEquals(0x1d, field.expTable[8]);
        assertEquals(0, field.multiply(0, 7));
        assertEquals(1, field.one.coefficients[0]);
    }
}
