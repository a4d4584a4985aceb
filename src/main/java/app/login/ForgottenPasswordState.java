/*
 * Immutable snapshot of the forgotten-password screen: the email, its validity, loading and
 * success flags, and an error pair. Equality, hashing and the text form cover all five fields, so
 * a state flow holding these sees a new value as a change only when one of them differs.
 * ForgottenPasswordViewModel builds each instance and uses Pair(FALSE, null) for no error.
 */
package app.login;

import animation.BooleanHash;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ForgottenPasswordState {

    public final String email;
    public final Pair error;
    public final boolean isValidEmail;
    public final boolean loading;
    public final boolean success;

    public ForgottenPasswordState(String email, boolean isValidEmail, boolean loading, boolean success, Pair error) {
        Intrinsics.checkNotNullParameter(email, "email");
        // The error must be a pair object, never null; the no-error case is Pair(FALSE, null),
        // which the view model's updateState supplies when bit 4 is set.
        Intrinsics.checkNotNullParameter(error, "error");
        this.email = email;
        this.isValidEmail = isValidEmail;
        this.loading = loading;
        this.success = success;
        this.error = error;
    }

    /**
     * Checks the email and flags first and the error pair last; Pair equality compares both of its
     * components.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForgottenPasswordState)) {
            return false;
        }
        ForgottenPasswordState other = (ForgottenPasswordState) o;
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (this.isValidEmail != other.isValidEmail) {
            return false;
        }
        if (this.loading != other.loading) {
            return false;
        }
        if (this.success != other.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based chain as the other login states; the error pair's hash is added
        // last without a further multiply, so reordering the fold changes every hash value.
        int hash = this.email.hashCode() * 31;
        int validHash = BooleanHash.combineBoolean(this.isValidEmail, hash, 31);
        int loadingHash = BooleanHash.combineBoolean(this.loading, validHash, 31);
        int successHash = BooleanHash.combineBoolean(this.success, loadingHash, 31);
        return this.error.hashCode() + successHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartnerForgottenPasswordState(email=");
        sb.append(this.email);
        sb.append(", isValidEmail=");
        sb.append(this.isValidEmail);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", success=");
        sb.append(this.success);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
