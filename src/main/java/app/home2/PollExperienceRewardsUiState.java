/*
 * Immutable form state for the rewards feedback screen: star rating, feedback text, selected staff
 * id (nullable) and the staff list. The no-argument constructor gives 0 stars, empty text, no
 * staff and an empty list. copy$default lets callers replace chosen fields while keeping the rest.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PollExperienceRewardsUiState {
    public final int starSelected;
    public final String feedbackText;
    public final String staffSelected;
    public final List staffList;

    public PollExperienceRewardsUiState(int starSelected, String feedbackText, String staffSelected, List staffList) {
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        Intrinsics.checkNotNullParameter(staffList, "staffList");
        this.starSelected = starSelected;
        this.feedbackText = feedbackText;
        this.staffSelected = staffSelected;
        this.staffList = staffList;
    }

    public PollExperienceRewardsUiState() {
        this(0, "", null, kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * Each set bit in mask keeps that field from uiState, and each clear bit takes the passed
     * argument: 1 star, 2 feedback, 4 staff, 8 list. Example: mask 13 = 1+4+8 keeps star, staff
     * and list and takes the new feedbackText.
     */
    public static PollExperienceRewardsUiState copy$default(PollExperienceRewardsUiState uiState, int starSelected, String feedbackText, String staffSelected, List staffList, int mask) {
        if ((mask & 1) != 0) {
            starSelected = uiState.starSelected;
        }
        if ((mask & 2) != 0) {
            feedbackText = uiState.feedbackText;
        }
        if ((mask & 4) != 0) {
            staffSelected = uiState.staffSelected;
        }
        if ((mask & 8) != 0) {
            staffList = uiState.staffList;
        }
        // The checks run after merging, so passing null for feedbackText or staffList with its bit
        // clear throws.
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        Intrinsics.checkNotNullParameter(staffList, "staffList");
        return new PollExperienceRewardsUiState(starSelected, feedbackText, staffSelected, staffList);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollExperienceRewardsUiState)) {
            return false;
        }
        PollExperienceRewardsUiState other = (PollExperienceRewardsUiState) obj;
        return this.starSelected == other.starSelected && Intrinsics.areEqual(this.feedbackText, other.feedbackText) && Intrinsics.areEqual(this.staffSelected, other.staffSelected) && Intrinsics.areEqual(this.staffList, other.staffList);
    }

    @Override
    public int hashCode() {
        int feedbackHash = A.a_2.b(this.feedbackText, Integer.hashCode(this.starSelected) * 31, 31);
        String staffSelected = this.staffSelected;
        // A null staffSelected contributes 0; the fields are folded in declaration order with
        // multiplier 31.
        return this.staffList.hashCode() + ((feedbackHash + (staffSelected == null ? 0 : staffSelected.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PollExperienceRewardsUiState(starSelected=");
        builder.append(this.starSelected);
        builder.append(", feedbackText=");
        builder.append(this.feedbackText);
        builder.append(", staffSelected=");
        builder.append(this.staffSelected);
        builder.append(", staffList=");
        return animation.U_2.o(builder, this.staffList, ")");
    }
}
