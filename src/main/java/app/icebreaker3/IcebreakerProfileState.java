/*
 * Immutable snapshot of the editable icebreaker profile: photo, nickname, social handles,
 * visibility flag and the public name from the config. Each update builds a new instance, and
 * equality covers every field, so unchanged fields compare equal.
 */
package app.icebreaker3;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.BasicImage;

/** @description Class to manage the state of the information in the profile */
public final class IcebreakerProfileState {

	/**
	 * The only nullable field, and typed Object because it can hold a config BasicImage or a
	 * picked Uri; all string fields are checked non-null.
	 */
	public final Object urlPhoto;

	public final String nickname;

	public final String instagram;

	public final String tiktok;

	public final boolean showMyPublicProfile;

	public final String initPublicName;

	/**
	 * Mask bits choose defaults: 1 makes the image null, 2 blanks the nickname, 0x10 clears
	 * visibility and 0x20 blanks initPublicName; instagram and tiktok are always empty here. For
	 * example, mask 12 sets none of these bits, so every passed argument is kept.
	 */
	public IcebreakerProfileState(BasicImage image, String nickname, boolean showMyPublicProfile, String initPublicName, int mask) {
		this((mask & 1) != 0 ? null : image,
				(mask & 2) != 0 ? "" : nickname,
				"",
				"",
				(mask & 0x10) != 0 ? false : showMyPublicProfile,
				(mask & 0x20) != 0 ? "" : initPublicName
		);
	}

	public IcebreakerProfileState(Object urlPhoto, String nickname, String instagram, String tiktok, boolean showMyPublicProfile, String initPublicName) {
		Intrinsics.checkNotNullParameter(nickname, "nickname");
		Intrinsics.checkNotNullParameter(instagram, "instagram");
		Intrinsics.checkNotNullParameter(tiktok, "tiktok");
		Intrinsics.checkNotNullParameter(initPublicName, "initPublicName");

		this.urlPhoto = urlPhoto;
		this.nickname = nickname;
		this.instagram = instagram;
		this.tiktok = tiktok;
		this.showMyPublicProfile = showMyPublicProfile;
		this.initPublicName = initPublicName;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {

			if (!(o instanceof IcebreakerProfileState)) {
				return false;
			}
			else {
				IcebreakerProfileState other = (IcebreakerProfileState) o;
				if (!Intrinsics.areEqual(urlPhoto, other.urlPhoto)) {
					return false;
				}
				else if (!Intrinsics.areEqual(nickname, other.nickname)) {
					return false;
				}
				else if (!Intrinsics.areEqual(instagram, other.instagram)) {
					return false;
				}
				else if (!Intrinsics.areEqual(tiktok, other.tiktok)) {
					return false;
				}
				else {
					if (showMyPublicProfile != other.showMyPublicProfile) {
						return false;
					}
					if (!Intrinsics.areEqual(initPublicName, other.initPublicName)) {
						return false;
					}
					return true;
				}
			}
		}
		else return true;
	}

	@Override
	public final int hashCode() {
		Object photo = urlPhoto;
		int result;
		// A null photo contributes 0, in line with areEqual treating two nulls as equal in equals.
		if (photo == null) {
			result = 0;
		}
		else {
			result = photo.hashCode();
		}

		result = result * 31 + nickname.hashCode();
		result = result * 31 + instagram.hashCode();
		result = result * 31 + tiktok.hashCode();
		result = result * 31 + Boolean.hashCode(showMyPublicProfile);
		int initPublicNameHash = initPublicName.hashCode();
		return result * 31 + initPublicNameHash;
	}

	@Override
	public final String toString() {
		return new StringBuilder("IcebreakerProfileState(urlPhoto=").append(urlPhoto)
				.append(", nickname=").append(nickname)
				.append(", instagram=").append(instagram)
				.append(", tiktok=").append(tiktok)
				.append(", showMyPublicProfile=").append(showMyPublicProfile)
				.append(", initPublicName=").append(initPublicName)
				.append(")").toString();
	}

}
