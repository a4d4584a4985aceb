package fennovia;

/**
 * Represents the UI state for the "Recover Data Access" screen,
 * including loading, validation, and feedback message visibility.
 *
 * @param loading       Indicates if an operation is in progress.
 * @param errorEmail    Indicates if the email input is invalid.
 * @param showSuccess   Indicates if a success message should be shown.
 * @param showError     Indicates if an error message should be shown.
 */
public final class FennoViaState {
    public final boolean loading;
    public final boolean errorEmail;
    public final boolean showSuccess;
    public final boolean showError;

    // Each set bit in mask replaces the matching argument with its default, false.
    public FennoViaState(
            boolean loading,
            boolean errorEmail,
            boolean showSuccess,
            boolean showError,
            int mask
    ) {
        // Mask 15 gives an all-false state whatever the arguments; mask 14 keeps only loading from
        // its argument.
        boolean l = (mask & 1) != 0 ? false : loading;
        boolean e = (mask & 2) != 0 ? false : errorEmail;
        boolean ok = (mask & 4) != 0 ? false : showSuccess;
        boolean err = (mask & 8) != 0 ? false : showError;

        this.loading = l;
        this.errorEmail = e;
        this.showSuccess = ok;
        this.showError = err;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FennoViaState)) return false;

        FennoViaState o = (FennoViaState) other;

        // Compares all four flags; keep in step with hashCode so equal states hash alike.
        if (loading != o.loading) return false;
        if (errorEmail != o.errorEmail) return false;
        if (showSuccess != o.showSuccess) return false;

        return showError == o.showError;
    }

    @Override
    public int hashCode() {
        // Folds the flags in field order with factor 31; an all-false state hashes 1237, 39584,
        // 1228341, then 38079808.
        int h = Boolean.hashCode(loading);
        h = Boolean.hashCode(errorEmail) + (h * 31);
        h = Boolean.hashCode(showSuccess) + (h * 31);
        h = Boolean.hashCode(showError) + (h * 31);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists the fields in declaration order.
        sb.append("FennoViaState(");
        sb.append("loading=").append(loading);
        sb.append(", ");
        sb.append("errorEmail=").append(errorEmail);
        sb.append(", ");
        sb.append("showSuccess=").append(showSuccess);
        sb.append(", ");
        sb.append("showError=").append(showError);
        sb.append(")");
        return sb.toString();
    }
}
