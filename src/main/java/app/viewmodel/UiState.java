/*
 * Immutable value holding three UI flags (error, enabledButton and validated), with equality,
 * hashing and a text form built from all three.
 */
package app.viewmodel;

import animation.U_2;

public final class UiState {
    public final boolean error;
    public final boolean enabledButton;
    public final boolean validated;

    // Each set bit of mask replaces the matching argument with its default
    public UiState(boolean error, boolean validated, int mask) {
        // Only bits 1 and 4 are read. Mask 7 makes every flag false whatever the arguments, while
        // mask 6 keeps the passed error and forces validated to false.
        boolean errorValue = (mask & 1) != 0 ? false : error;
        boolean validatedValue = (mask & 4) != 0 ? false : validated;
        this.error = errorValue;
        // No argument or mask bit can set enabledButton, so it is false in every instance, and
        // equality in practice turns on the other two flags.
        this.enabledButton = false;
        this.validated = validatedValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiState)) return false;
        UiState uiState = (UiState) o;
        return this.error == uiState.error && this.enabledButton == uiState.enabledButton && this.validated == uiState.validated;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.validated) + U_2.d(this.enabledButton, Boolean.hashCode(this.error) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("UiState(error=");
        s.append(this.error);
        s.append(", enabledButton=");
        s.append(this.enabledButton);
        s.append(", validated=");
        return h.d_2.q(s, this.validated, ")");
    }
}
