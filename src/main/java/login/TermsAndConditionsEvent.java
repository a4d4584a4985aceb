/*
 * Immutable value of three flags for one-off terms events. equals and hashCode cover all three
 * flags, so two events with the same flags compare equal.
 */
package login;

import animation.BooleanHash;
import format.DoubleHashUtils;

public final class TermsAndConditionsEvent
{
	public final boolean loading;
	public final boolean errorLOPD;
	public final boolean navToHome;

	// a set bit in defaults replaces the matching argument with false
	public TermsAndConditionsEvent(boolean loading, boolean errorLOPD, boolean navToHome, int defaults)
	{
		// Example: mask 7 sets bits 1, 2 and 4, so new TermsAndConditionsEvent(true, true, true,
		// 7) holds three false flags, while mask 0 keeps the arguments.
		loading = (defaults & 1) != 0 ? false : loading;
		errorLOPD = (defaults & 2) != 0 ? false : errorLOPD;
		navToHome = (defaults & 4) != 0 ? false : navToHome;
		this.loading = loading;
		this.errorLOPD = errorLOPD;
		this.navToHome = navToHome;
	}

	/**
	 * Equal only to another TermsAndConditionsEvent whose three flags all match.
	 */
	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else
		{
			if (other instanceof TermsAndConditionsEvent)
			{
				TermsAndConditionsEvent event = (TermsAndConditionsEvent) other;
				if (this.loading != event.loading)
				{
					return false;
				}

				if (this.errorLOPD != event.errorLOPD)
				{
					return false;
				}

				if (this.navToHome != event.navToHome)
				{
					return false;
				}
			}
			else
			{
				return false;
			}

			return true;
		}
	}

	@Override
	public final int hashCode()
	{
		int hash = Boolean.hashCode(this.loading);
		hash = BooleanHash.combine(this.errorLOPD, hash * 31, 31);
		return hash + Boolean.hashCode(this.navToHome);
	}

	@Override
	public final String toString()
	{
		StringBuilder builder = (new StringBuilder()).append("TermsAnsConditionEvent(loading=").append(this.loading).append(", errorLOPD=").append(this.errorLOPD).append(", navToHome=");
		return DoubleHashUtils.appendAndClose(builder, this.navToHome, ")");
	}

}
