package app.login;

import app.common.util.KotlinHelpers;
import kotlin.Pair;
import text.DoubleHashUtils;

public final class LoginState {
    public final Pair error;
    public final boolean loading;
    public final boolean showDialog;

    // Bits 1, 2 and 4 of the mask fall back to false, an empty error and false.
    public LoginState(boolean loading, Pair error, boolean showDialog, int mask) {
        // The mask is applied before the null check, so a null error is accepted only when bit 2
        // replaces it.
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            error = new Pair(Boolean.FALSE, null);
        }
        KotlinHelpers.checkNotNullParameter(error, "error");
        // Mask 7, as LoginViewModel passes it, gives loading false, the empty error and no dialog.
        boolean dialog = (mask & 4) != 0 ? false : showDialog;
        this.loading = loading;
        this.error = error;
        this.showDialog = dialog;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginState)) {
            return false;
        }
        LoginState other = (LoginState) o;
        if (this.loading != other.loading) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.error, other.error)) {
            return false;
        }
        return this.showDialog == other.showDialog;
    }

    @Override
    public final int hashCode() {
        // Hashes loading, error and showDialog in the order equals compares them, with factor 31.
        return Boolean.hashCode(this.showDialog) + ((this.error.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartnerLoginState(loading=");
        sb.append(this.loading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", showDialog=");
        return DoubleHashUtils.appendAndBuild(sb, this.showDialog, ")");
    }
}
