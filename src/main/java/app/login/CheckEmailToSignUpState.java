/*
 * Immutable snapshot of the email check step before sign-up: the typed email, whether it passed
 * validation, two error flags and a loading flag. Equality, hashing and the text form cover all
 * five fields, so a state flow holding these can tell when a new snapshot differs. A bit mask in
 * the constructor lets callers force the three trailing flags to false, and CheckEmailViewModel
 * and its coroutines always pass mask 28 for that.
 */
package app.login;

import animation.BooleanHash;
import kotlin.jvm.internal.Intrinsics;
import text.DoubleHashUtils;

public final class CheckEmailToSignUpState {
    public final String email;
    public final boolean errorGeneric;
    public final boolean errorTooManyRequest;
    public final boolean isValidEmail;
    public final boolean loading;

    // Bits 4, 8 and 16 of the mask reset the three trailing flags to false.
    public CheckEmailToSignUpState(int mask, String email, boolean isValidEmail, boolean errorTooManyRequest, boolean errorGeneric, boolean loading) {
        // A null email throws here, before any field is set.
        Intrinsics.checkNotNullParameter(email, "email");
        // Mask 28 is 4 | 8 | 16, so it clears all three flags whatever was passed; mask 0 keeps
        // the arguments as given.
        boolean tooManyRequest = (mask & 4) != 0 ? false : errorTooManyRequest;
        boolean generic = (mask & 8) != 0 ? false : errorGeneric;
        boolean isLoading = (mask & 0x10) != 0 ? false : loading;
        this.email = email;
        this.isValidEmail = isValidEmail;
        this.errorTooManyRequest = tooManyRequest;
        this.errorGeneric = generic;
        this.loading = isLoading;
    }

    /**
     * Compares the fields in constructor order and stops at the first difference; any field added
     * here must also go into hashCode, or equal states could hash differently.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckEmailToSignUpState)) {
            return false;
        }
        CheckEmailToSignUpState other = (CheckEmailToSignUpState) o;
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (this.isValidEmail != other.isValidEmail) {
            return false;
        }
        if (this.errorTooManyRequest != other.errorTooManyRequest) {
            return false;
        }
        if (this.errorGeneric != other.errorGeneric) {
            return false;
        }
        return this.loading == other.loading;
    }

    @Override
    public final int hashCode() {
        // The email's hash seeds the chain, and each boolean is folded in with multiplier 31, in
        // the same order equals compares them.
        int hash = this.email.hashCode() * 31;
        int validHash = BooleanHash.combineBoolean(this.isValidEmail, hash, 31);
        int tooManyHash = BooleanHash.combineBoolean(this.errorTooManyRequest, validHash, 31);
        int genericHash = BooleanHash.combineBoolean(this.errorGeneric, tooManyHash, 31);
        return Boolean.hashCode(this.loading) + genericHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartnerCheckEmailToSignUpState(email=");
        sb.append(this.email);
        sb.append(", isValidEmail=");
        sb.append(this.isValidEmail);
        sb.append(", errorTooManyRequest=");
        sb.append(this.errorTooManyRequest);
        sb.append(", errorGeneric=");
        sb.append(this.errorGeneric);
        sb.append(", loading=");
        return DoubleHashUtils.appendAndBuild(sb, this.loading, ")");
    }
}
