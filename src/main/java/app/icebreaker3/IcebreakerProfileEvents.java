/*
 * Immutable snapshot of the profile screen's save status: a loading flag, an error pair, a success
 * flag and whether saving is enabled. Equality and hashing cover all four fields, and error is
 * compared by value.
 */
package app.icebreaker3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/** @description To show success or error on save profile. */
public final class IcebreakerProfileEvents {

	public final boolean loading;

	/**
	 * Never null, as the full constructor checks; a (false, null) pair stands for no error.
	 */
	public final Pair error;

	public final boolean success;

	public final boolean activeSaveChanges;

	/**
	 * Short form: bit 1 of mask forces loading to false, and the rest default to no error, no
	 * success and saving disabled.
	 */
	public IcebreakerProfileEvents(boolean loading, int mask) {
		this((mask & 1) != 0 ? false : loading, new Pair(Boolean.FALSE, null), false, false);
	}

	public IcebreakerProfileEvents(boolean loading, Pair error, boolean success, boolean activeSaveChanges) {
		Intrinsics.checkNotNullParameter(error, "error");

		this.loading = loading;
		this.error = error;
		this.success = success;
		this.activeSaveChanges = activeSaveChanges;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {

			if (!(o instanceof IcebreakerProfileEvents)) {
				return false;
			}
			else {
				IcebreakerProfileEvents other = (IcebreakerProfileEvents) o;
				if (loading != other.loading) {
					return false;
				}
				else if (!Intrinsics.areEqual(error, other.error)) {
					return false;
				}
				else if (success != other.success) {
					return false;
				}
				else {
					if (activeSaveChanges != other.activeSaveChanges) {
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
		int result = Boolean.hashCode(loading);
		// error is non-null because of the constructor check, so its hashCode can be called
		// directly.
		result = result * 31 + error.hashCode();
		result = result * 31 + Boolean.hashCode(success);
		return result * 31 + Boolean.hashCode(activeSaveChanges);
	}

	@Override
	public final String toString() {
		return new StringBuilder("IcebreakerProfileEvents(loading=").append(loading)
				.append(", error=").append(error)
				.append(", success=").append(success)
				.append(", activeSaveChanges=").append(activeSaveChanges)
				.append(")").toString();
	}

}
