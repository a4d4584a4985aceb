/*
 * Immutable set of seven flags for the terms screen: for notifications, LOPD and biometry, whether
 * each is on and whether it is shown, plus whether saving is enabled. copy builds a new state from
 * an old one and lets a bit mask keep chosen flags. equals and hashCode cover all seven flags, so
 * a state flow treats a copy with the same flags as no change.
 */
package login;

import animation.BooleanHash;
import format.DoubleHashUtils;

public final class TermsAndConditionsState
{
	public final boolean isNotificationActive;
	public final boolean isVisibleNotifications;

	public final boolean isLOPDActive;
	public final boolean isVisibleLOPD;

	public final boolean isBiometricActive;
	public final boolean isVisibleBiometry;

	/**
	 * Filled from the constructor's isButtonActive argument.
	 */
	public final boolean enableSaveButton;

	public TermsAndConditionsState(boolean isNotificationActive, boolean isVisibleNotifications, boolean isLOPDActive, boolean isVisibleLOPD, boolean isBiometricActive, boolean isVisibleBiometry, boolean isButtonActive)
	{
		this.isNotificationActive = isNotificationActive;
		this.isVisibleNotifications = isVisibleNotifications;
		this.isLOPDActive = isLOPDActive;
		this.isVisibleLOPD = isVisibleLOPD;
		this.isBiometricActive = isBiometricActive;
		this.isVisibleBiometry = isVisibleBiometry;
		this.enableSaveButton = isButtonActive;
	}

	// a set bit in mask keeps the state's current value instead of the argument
	public static TermsAndConditionsState copy(TermsAndConditionsState state, boolean isNotificationActive, boolean isLOPDActive, boolean isBiometricActive, boolean enableSaveButton, int mask)
	{
		// Only bits 1, 4, 0x10 and 0x40 are read; bits 2, 8 and 0x20 have no effect, and the three
		// visibility flags are always taken from state. Example: mask 63 sets bits 1 through 0x20
		// but not 0x40, so the three active flags keep their current values and only
		// enableSaveButton takes the argument.
		boolean notificationActive = (mask & 1) != 0 ? state.isNotificationActive : isNotificationActive;
		boolean visibleNotifications = state.isVisibleNotifications;
		boolean lopdActive = (mask & 4) != 0 ? state.isLOPDActive : isLOPDActive;
		boolean visibleLopd = state.isVisibleLOPD;
		boolean biometricActive = (mask & 0x10) != 0 ? state.isBiometricActive : isBiometricActive;
		boolean visibleBiometry = state.isVisibleBiometry;
		boolean saveButton = (mask & 0x40) != 0 ? state.enableSaveButton : enableSaveButton;
		return new TermsAndConditionsState(notificationActive, visibleNotifications, lopdActive, visibleLopd, biometricActive, visibleBiometry, saveButton);
	}

	/**
	 * Equal only to another TermsAndConditionsState with all seven flags matching.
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
			if (other instanceof TermsAndConditionsState)
			{
				TermsAndConditionsState state = (TermsAndConditionsState) other;
				if (this.isNotificationActive != state.isNotificationActive)
				{
					return false;
				}

				if (this.isVisibleNotifications != state.isVisibleNotifications)
				{
					return false;
				}

				if (this.isLOPDActive != state.isLOPDActive)
				{
					return false;
				}

				if (this.isVisibleLOPD != state.isVisibleLOPD)
				{
					return false;
				}

				if (this.isBiometricActive != state.isBiometricActive)
				{
					return false;
				}

				if (this.isVisibleBiometry != state.isVisibleBiometry)
				{
					return false;
				}

				if (this.enableSaveButton != state.enableSaveButton)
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
		// Starts from Boolean.hashCode, which is 1231 for true and 1237 for false, then folds each
		// further flag in through BooleanHash.combine.
		int hash = Boolean.hashCode(this.isNotificationActive);
		hash = BooleanHash.combine(this.isVisibleNotifications, hash * 31, 31);
		hash = BooleanHash.combine(this.isLOPDActive, hash, 31);
		hash = BooleanHash.combine(this.isVisibleLOPD, hash, 31);
		hash = BooleanHash.combine(this.isBiometricActive, hash, 31);
		hash = BooleanHash.combine(this.isVisibleBiometry, hash, 31);
		return hash + Boolean.hashCode(this.enableSaveButton);
	}

	@Override
	public final String toString()
	{
		StringBuilder builder = (new StringBuilder()).append("TermsAndConditionsState(isNotificationActive=").append(this.isNotificationActive).append(", isVisibleNotifications=").append(this.isVisibleNotifications).append(", isLOPDActive=").append(this.isLOPDActive).append(", isVisibleLOPD=").append(this.isVisibleLOPD).append(", isBiometricActive=").append(this.isBiometricActive).append(", isVisibleBiometry=").append(this.isVisibleBiometry).append(", enableSaveButton=");
		return DoubleHashUtils.appendAndClose(builder, this.enableSaveButton, ")");
	}
}
