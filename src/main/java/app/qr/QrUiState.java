/*
 * Immutable request state with loading, success and error flags, compared and hashed by value over
 * all three.
 */
package app.qr;

import animation.BooleanHash;

import text.DoubleHashUtils;

public final class QrUiState {
    public final boolean loading;
    public final boolean showError;
    public final boolean successRequest;

    // Each set bit of mask replaces the matching value with false
    public QrUiState(boolean z, boolean z2, boolean z3, int mask) {
        // Bit 1 covers loading, bit 2 successRequest and bit 4 showError. Mask 7 gives all false,
        // and mask 4, as QrAuthDynamicSuspend uses it, forces only showError.
        boolean loadingValue = (mask & 1) != 0 ? false : z;
        boolean successValue = (mask & 2) != 0 ? false : z2;
        boolean showErrorValue = (mask & 4) != 0 ? false : z3;
        this.loading = loadingValue;
        this.successRequest = successValue;
        this.showError = showErrorValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrUiState)) {
            return false;
        }
        QrUiState qrUiState = (QrUiState) other;
        return this.loading == qrUiState.loading && this.successRequest == qrUiState.successRequest && this.showError == qrUiState.showError;
    }

    @Override
    public final int hashCode() {
        // The hash takes loading times 31, folds successRequest in through BooleanHash.combine,
        // and adds showError's hash, covering the fields equals compares.
        return Boolean.hashCode(this.showError) + BooleanHash.combine(this.successRequest, Boolean.hashCode(this.loading) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrUiState(loading=");
        sb.append(this.loading);
        sb.append(", successRequest=");
        sb.append(this.successRequest);
        sb.append(", showError=");
        return DoubleHashUtils.finishToString(sb, this.showError, ")");
    }
}
