/*
 * Immutable snapshot of the sign-up form: the entered data, per-field error flags, the selected
 * country code and the list to pick it from, an overall validity flag, a generic error pair and a
 * loading flag. Equality, hashing and the text form cover all ten fields, so a state flow can tell
 * whether a new snapshot differs. The selected country code is the one object field allowed to be
 * null; the form data, the list and the error pair are checked on construction.
 */
package app.login;

import animation.BooleanHash;
import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import kotlin.Pair;
import text.DoubleHashUtils;

import java.util.List;

public final class SignUpState {

    /**
     * Nullable for when no code has been picked; hashCode counts null as 0.
     */
    public final CountryPhoneCode countryCodeSelected;
    public final List<CountryPhoneCode> countryCodeList;
    public final Pair errorGeneric;
    public final boolean errorEmail;
    public final boolean errorEmailCorporate;
    public final boolean errorPassword;
    public final boolean errorRepeatPassword;
    public final boolean isValidData;
    public final boolean loading;
    /**
     * A nested value whose own equals compares all eight form fields, both passwords included.
     */
    public final SignUpUiData signUpData;

    public SignUpState(SignUpUiData signUpUiData, boolean errorEmail, boolean errorEmailCorporate, boolean errorPassword, boolean errorRepeatPassword, CountryPhoneCode countryPhoneCode, List<CountryPhoneCode> list, boolean isValidData, Pair errorGeneric, boolean loading) {
        Intrinsics.checkNotNullParameter(signUpUiData, "signUpData");
        Intrinsics.checkNotNullParameter(list, "countryCodeList");
        // countryCodeSelected is the only object argument not checked here.
        Intrinsics.checkNotNullParameter(errorGeneric, "errorGeneric");
        this.signUpData = signUpUiData;
        this.errorEmail = errorEmail;
        this.errorEmailCorporate = errorEmailCorporate;
        this.errorPassword = errorPassword;
        this.errorRepeatPassword = errorRepeatPassword;
        this.countryCodeSelected = countryPhoneCode;
        this.countryCodeList = list;
        this.isValidData = isValidData;
        this.errorGeneric = errorGeneric;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignUpState)) {
            return false;
        }
        SignUpState other = (SignUpState) o;
        // The nested form data is compared first with SignUpUiData.equals, then the error flags,
        // country code, list, validity, error pair and loading, stopping at the first difference.
        if (!Intrinsics.areEqual(this.signUpData, other.signUpData)) {
            return false;
        }
        if (this.errorEmail != other.errorEmail) {
            return false;
        }
        if (this.errorEmailCorporate != other.errorEmailCorporate) {
            return false;
        }
        if (this.errorPassword != other.errorPassword) {
            return false;
        }
        if (this.errorRepeatPassword != other.errorRepeatPassword) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCodeSelected, other.countryCodeSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCodeList, other.countryCodeList)) {
            return false;
        }
        if (this.isValidData != other.isValidData) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorGeneric, other.errorGeneric)) {
            return false;
        }
        return this.loading == other.loading;
    }

    @Override
    public final int hashCode() {
        // The form data's hash seeds the chain, and every later field is folded in with multiplier
        // 31 in the same order equals uses.
        int hash = this.signUpData.hashCode() * 31;
        int emailHash = BooleanHash.combineBoolean(this.errorEmail, hash, 31);
        int corporateHash = BooleanHash.combineBoolean(this.errorEmailCorporate, emailHash, 31);
        int passwordHash = BooleanHash.combineBoolean(this.errorPassword, corporateHash, 31);
        int repeatHash = BooleanHash.combineBoolean(this.errorRepeatPassword, passwordHash, 31);
        CountryPhoneCode countryPhoneCode = this.countryCodeSelected;
        // The selected code is folded in by hand so that a null selection adds 0 instead of
        // failing.
        int selectedHash = (repeatHash + (countryPhoneCode == null ? 0 : countryPhoneCode.hashCode())) * 31;
        // The list's contribution depends on its elements, so two states with equal lists hash
        // alike.
        int listHash = BooleanHash.combineList(this.countryCodeList, selectedHash, 31);
        int validHash = BooleanHash.combineBoolean(this.isValidData, listHash, 31);
        // The error pair is never null here because the constructor checked it.
        int errorHash = (this.errorGeneric.hashCode() + validHash) * 31;
        // loading closes the chain without a further multiply, as in the other state classes.
        return Boolean.hashCode(this.loading) + errorHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartnerSignUpState(signUpData=");
        sb.append(this.signUpData);
        sb.append(", errorEmail=");
        sb.append(this.errorEmail);
        sb.append(", errorEmailCorporate=");
        sb.append(this.errorEmailCorporate);
        sb.append(", errorPassword=");
        sb.append(this.errorPassword);
        sb.append(", errorRepeatPassword=");
        sb.append(this.errorRepeatPassword);
        sb.append(", countryCodeSelected=");
        sb.append(this.countryCodeSelected);
        sb.append(", countryCodeList=");
        sb.append(this.countryCodeList);
        sb.append(", isValidData=");
        sb.append(this.isValidData);
        sb.append(", errorGeneric=");
        sb.append(this.errorGeneric);
        sb.append(", loading=");
        return DoubleHashUtils.appendAndBuild(sb, this.loading, ")");
    }
}
