/*
 * Holds two immutable UI flags and lets a bit mask in the constructor force either one to false.
 * Equality, hashing and text use only those two flags.
 */
package app.assistants;

public final class BookingResumeUiEvent {
    public final boolean loading;
    public final boolean showError;

    /**
     * Bit 1 of mask clears loading and bit 2 clears showError, whatever was passed. For example
     * (true, true, 3) yields both false, and (true, true, 2) yields loading true with showError
     * false.
     */
    public BookingResumeUiEvent(boolean loading, boolean showError, int mask) {
        boolean loadingValue = (mask & 1) != 0 ? false : loading;
        boolean showErrorValue = (mask & 2) != 0 ? false : showError;
        this.loading = loadingValue;
        this.showError = showErrorValue;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingResumeUiEvent)) {
            return false;
        }
        BookingResumeUiEvent other = (BookingResumeUiEvent) obj;
        boolean otherLoading = other.loading;
        boolean otherShowError = other.showError;
        if (this.loading != otherLoading) {
            return false;
        }
        return this.showError == otherShowError;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showError) + (Boolean.hashCode(this.loading) * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "BookingResumeUiEvent(loading=" + this.loading + ", showError=" + this.showError + ")";
    }
}
