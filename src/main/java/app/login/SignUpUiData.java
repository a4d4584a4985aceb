/*
 * Immutable holder of the sign-up form fields: name, last name, birthdate, phone, sex code, email,
 * password and its repetition. Edits go through copy, whose bit mask chooses which values come
 * from the source and which from the arguments. To change one field, a caller passes the new value
 * with its bit clear and every other bit set. Birthdate is the only nullable field, and equality
 * and hashing cover all eight fields.
 */
package app.login;

import text.DoubleHashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.screens.IntHash;
import app.workout.ui.ObjectUtils;

public final class SignUpUiData {
    /**
     * May be null; the no-argument constructor uses null, and hashCode counts null as 0.
     */
    public final String birthdate;
    public final String email;
    public final String lastName;
    public final String name;
    public final String password;
    public final String phone;
    public final String repeatPassword;
    /**
     * An int code; the no-argument constructor uses -1.
     */
    public final int sex;

    public SignUpUiData(String name, String lastName, String birthdate, String phone, int sex, String email, String password, String repeatPassword) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        this.name = name;
        this.lastName = lastName;
        this.sex = sex;
        this.birthdate = birthdate;
        this.phone = phone;
        this.email = email;
        this.password = password;
        this.repeatPassword = repeatPassword;
    }

    /**
     * Blank form: empty strings, a null birthdate and sex -1.
     */
    public SignUpUiData() {
        this("", "", null, "", -1, "", "", "");
    }

    // Each set bit of the mask keeps the matching value of the source data.
    public static SignUpUiData copy(SignUpUiData data, String name, String lastName, int sex, String birthdate, String phone, String email, String password, String repeatPassword, int mask) {
        String newName = (mask & 1) != 0 ? data.name : name;
        String newLastName = (mask & 2) != 0 ? data.lastName : lastName;
        int newSex = (mask & 4) != 0 ? data.sex : sex;
        String newBirthdate = (mask & 8) != 0 ? data.birthdate : birthdate;
        String newPhone = (mask & 0x10) != 0 ? data.phone : phone;
        String newEmail = (mask & 0x20) != 0 ? data.email : email;
        String newPassword = (mask & 0x40) != 0 ? data.password : password;
        String newRepeatPassword = (mask & 0x80) != 0 ? data.repeatPassword : repeatPassword;
        // The checks run after selection, so null is fine for a kept field, but a null chosen for
        // any field other than birthdate throws.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newLastName, "lastName");
        Intrinsics.checkNotNullParameter(newPhone, "phone");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newRepeatPassword, "repeatPassword");
        return new SignUpUiData(newName, newLastName, newBirthdate, newPhone, newSex, newEmail, newPassword, newRepeatPassword);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignUpUiData)) {
            return false;
        }
        SignUpUiData other = (SignUpUiData) o;
        // Strings are compared by value; birthdate may be null on either side, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (this.sex != other.sex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthdate, other.birthdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatPassword, other.repeatPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name seeds the chain, birthdate is folded in by hand so that null adds 0, and
        // repeatPassword is added last without a multiply.
        int hash = this.name.hashCode() * 31;
        int lastNameHash = ObjectUtils.combineHash(this.lastName, hash, 31);
        int sexHash = IntHash.combine(this.sex, lastNameHash, 31);
        String birthdate = this.birthdate;
        int birthdateHash = (sexHash + (birthdate == null ? 0 : birthdate.hashCode())) * 31;
        int phoneHash = ObjectUtils.combineHash(this.phone, birthdateHash, 31);
        int emailHash = ObjectUtils.combineHash(this.email, phoneHash, 31);
        int passwordHash = ObjectUtils.combineHash(this.password, emailHash, 31);
        return this.repeatPassword.hashCode() + passwordHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartnerSignUpUiData(name=");
        sb.append(this.name);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(", birthdate=");
        sb.append(this.birthdate);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", repeatPassword=");
        return DoubleHashUtils.appendAndBuild(sb, this.repeatPassword, ")");
    }
}
