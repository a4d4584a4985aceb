/*
 * Immutable state for the QR scan screen, with flags for navigating to the action screen, loading
 * and showing an error. All three flags take part in equality.
 */
package app.qr;

import animation.BooleanHash;

import text.DoubleHashUtils;

public final class QrReadUiState {
    public final boolean loading;
    public final boolean onNavToQrActionScreen;
    public final boolean showError;

    // Each set bit of mask replaces the matching value with false
    public QrReadUiState(boolean z, boolean z2, boolean z3, int mask) {
        // The first argument is onNavToQrActionScreen, under bit 1; bit 2 covers loading and bit 4
        // showError. Example: (true, false, false, 6) keeps navigation true with the other two
        // false, and (false, false, true, 3) leaves only showError true.
        boolean onNav = (mask & 1) != 0 ? false : z;
        boolean loadingValue = (mask & 2) != 0 ? false : z2;
        boolean showErrorValue = (mask & 4) != 0 ? false : z3;
        this.onNavToQrActionScreen = onNav;
        this.loading = loadingValue;
        this.showError = showErrorValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrReadUiState)) {
            return false;
        }
        QrReadUiState qrReadUiState = (QrReadUiState) obj;
        if (this.onNavToQrActionScreen != qrReadUiState.onNavToQrActionScreen || this.loading != qrReadUiState.loading || this.showError != qrReadUiState.showError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the navigation flag, folds in loading through BooleanHash.combine,
        // and adds showError, the same three fields equals checks.
        int i = Boolean.hashCode(this.onNavToQrActionScreen) * 31;
        int combined = BooleanHash.combine(this.loading, i, 31);
        return Boolean.hashCode(this.showError) + combined;
    }

    @Override
    public final String toString() {
        return DoubleHashUtils.finishToString(new StringBuilder("QrReadUiState(onNavToQrActionScreen=").append(this.onNavToQrActionScreen).append(", loading=")
                .append(this.loading).append(", showError="), this.showError, ")");
    }
}
