/*
 * Immutable UI state for a QR screen: an optional QR image plus loading and error flags, compared
 * by value. Because of that comparison, a StateFlow holding it skips a new state equal to the
 * current one.
 */
package app.qr;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ImageBitmap;

import animation.BooleanHash;

import text.DoubleHashUtils;

public final class QrAuthDynamicUiState {
    public final boolean loading;
    public final ImageBitmap qr;
    public final boolean showError;

    // Each set bit of mask replaces the matching value with its default
    public QrAuthDynamicUiState(ImageBitmap bitmapHolder, boolean z, boolean z2, int mask) {
        // Mask bits are 1 for qr, 2 for loading and 4 for showError. Mask 7, which the dynamic QR
        // view models use, yields a null image and both flags false whatever the arguments.
        ImageBitmap qrValue = (mask & 1) != 0 ? null : bitmapHolder;
        boolean loadingValue = (mask & 2) != 0 ? false : z;
        boolean showErrorValue = (mask & 4) != 0 ? false : z2;
        this.qr = qrValue;
        this.loading = loadingValue;
        this.showError = showErrorValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrAuthDynamicUiState)) {
            return false;
        }
        QrAuthDynamicUiState qrAuthDynamicUiState = (QrAuthDynamicUiState) other;
        // The image is compared through ImageBitmap's own equals with a null-safe check, so two
        // states without an image count as equal.
        return Intrinsics.areEqual(this.qr, qrAuthDynamicUiState.qr) && this.loading == qrAuthDynamicUiState.loading && this.showError == qrAuthDynamicUiState.showError;
    }

    @Override
    public final int hashCode() {
        ImageBitmap qrImage = this.qr;
        // A missing image hashes as 0. Loading is folded in through BooleanHash.combine, and
        // showError's hash is added last, covering the same fields equals compares.
        int i = (qrImage == null ? 0 : qrImage.hashCode()) * 31;
        int combined = BooleanHash.combine(this.loading, i, 31);
        return Boolean.hashCode(this.showError) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrAuthDynamicUiState(qr=");
        sb.append(this.qr);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", showError=");
        return DoubleHashUtils.finishToString(sb, this.showError, ")");
    }
}
