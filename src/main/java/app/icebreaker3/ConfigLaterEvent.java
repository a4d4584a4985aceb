/*
 * Immutable value holding the three flags of a config-later update: loading, success and error.
 * Equality, hash code and text form all use exactly these three flags, so two events with the same
 * flags compare equal.
 */
package app.icebreaker3;

/** @description To show success or error on update icebreaker. */
public final class ConfigLaterEvent {

	public final boolean loading;

	public final boolean configLaterSuccess;

	public final boolean configLaterError;

	/**
	 * Each set bit of mask forces its flag to false whatever the argument: bit 1 clears loading,
	 * bit 2 success and bit 4 error. For example, mask 7 gives an all-false event, and mask 0
	 * keeps all three arguments.
	 */
	public ConfigLaterEvent(boolean loading, boolean configLaterSuccess, boolean configLaterError, int mask) {
		loading = (mask & 1) != 0 ? false : loading;
		configLaterSuccess = (mask & 2) != 0 ? false : configLaterSuccess;
		configLaterError = (mask & 4) != 0 ? false : configLaterError;
		this.loading = loading;
		this.configLaterSuccess = configLaterSuccess;
		this.configLaterError = configLaterError;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {

			if (!(o instanceof ConfigLaterEvent)) {
				return false;
			}
			else {
				ConfigLaterEvent other = (ConfigLaterEvent) o;
				boolean sameState;
				// The labelled block sets sameState to true only when both loading and success
				// match; error is compared after it.
				compare:
				{
					if (loading == other.loading) {
						if (configLaterSuccess == other.configLaterSuccess) {
							sameState = true;
							break compare;
						}
					}
					sameState = false;
				}

				if (!sameState) {
					return false;
				}
				else if (configLaterError != other.configLaterError) {
					return false;
				}
				else {
					return true;
				}
			}
		}
		else return true;
	}

	@Override
	public final int hashCode() {
		// Standard 31-multiplier combination over the same three flags that equals compares, so
		// equal events get equal hashes.
		int result = Boolean.hashCode(loading);
		result = result * 31 + Boolean.hashCode(configLaterSuccess);
		return result * 31 + Boolean.hashCode(configLaterError);
	}

	@Override
	public final String toString() {
		return new StringBuilder("ConfigLaterEvent(loading=").append(loading)
				.append(", configLaterSuccess=").append(configLaterSuccess)
				.append(", configLaterError=").append(configLaterError)
				.append(")").toString();
	}

}
