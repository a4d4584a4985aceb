/*
 * Immutable value for the profile header: a required display name and an optional photo string,
 * with equals, hashCode and toString all based on both fields.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeaderState {

    public final String profileName;

    public final String profilePhoto;

    public ProfileHeaderState(String profileName, String profilePhoto) {
        // Only the name is null-checked; a null photo is allowed.
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        this.profileName = profileName;
        this.profilePhoto = profilePhoto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileHeaderState)) {
            return false;
        }
        ProfileHeaderState profileHeaderState = (ProfileHeaderState) obj;
        return Intrinsics.areEqual(this.profileName, profileHeaderState.profileName) && Intrinsics.areEqual(this.profilePhoto, profileHeaderState.profilePhoto);
    }

    @Override
    public final int hashCode() {
        // Example: with a null photo the hash is name.hashCode() * 31 + 0, which agrees with
        // equals treating two null photos as equal.
        int iHashCode = this.profileName.hashCode() * 31;
        String profilePhoto = this.profilePhoto;
        return iHashCode + (profilePhoto == null ? 0 : profilePhoto.hashCode());
    }

    @Override
    public final String toString() {
        return "State(profileName=" + this.profileName + ", profilePhoto=" + this.profilePhoto + ")";
    }
}
