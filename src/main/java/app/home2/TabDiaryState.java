/*
 * Holds one immutable snapshot of the diary tab's screen state: a loading flag, ad data, three
 * visibility flags, a poll item, home tab customization, and the fields isEmptyPolls, error and
 * scrollToPosition, which the only constructor fixes at false, false and -1. The constructor takes
 * a defaults bitmask that decides, argument by argument, whether the passed value or a default is
 * stored. Two snapshots are equal when all ten fields match, and hashCode and toString cover the
 * same fields in the same order.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import animation.BooleanHash;

import app.screens.IntHash;

import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;

public final class TabDiaryState {
    public final boolean loading;
    public final AdsData adsData;
    public final boolean showRewardsTutorial;
    public final boolean showFaceRecognition;
    public final boolean showPublicProfile;
    public final PollDataItem pollData;
    public final boolean isEmptyPolls;
    public final boolean error;
    /**
     * Always -1 when built by this constructor, since it has no argument for it.
     */
    public final int scrollToPosition;
    public final HomeTabCustomization homeTabData;

    /**
     * Bit values map to arguments as 1 loading, 2 adsData, 4 showRewardsTutorial, 8
     * showFaceRecognition, 16 showPublicProfile, 32 pollDataItem and 512 homeTabCustomization;
     * bits 64, 128 and 256 are not read. For example, mask 6 (2 | 4) stores a null adsData and a
     * false showRewardsTutorial, and every other field comes from its argument.
     */
    public TabDiaryState(boolean loading, AdsData adsData, boolean showRewardsTutorial, boolean showFaceRecognition, boolean showPublicProfile,
            PollDataItem pollDataItem, HomeTabCustomization homeTabCustomization, int defaultsMask) {
        // Each set bit in defaultsMask selects the default value for the matching argument.
        AdsData adsData2 = null;
        boolean rewardsTutorial = false;
        boolean faceRecognition = false;
        boolean publicProfile = false;
        PollDataItem pollDataItem2 = null;
        boolean isLoading;
        if ((defaultsMask & 1) != 0) isLoading = false;
        else isLoading = loading;
        if ((defaultsMask & 2) == 0) adsData2 = adsData;
        if ((defaultsMask & 4) == 0) rewardsTutorial = showRewardsTutorial;
        if ((defaultsMask & 8) == 0) faceRecognition = showFaceRecognition;
        if ((defaultsMask & 16) == 0) publicProfile = showPublicProfile;
        if ((defaultsMask & 32) == 0) pollDataItem2 = pollDataItem;
        // Without bit 512 the argument is used as given, so a null homeTabCustomization then fails
        // the non-null check that follows and the constructor throws.
        HomeTabCustomization mHomeTabCustomization = (defaultsMask & 512) != 0 ?
                new HomeTabCustomization() :
                homeTabCustomization;
        Intrinsics.checkNotNullParameter(mHomeTabCustomization, "homeTabData");
        this.loading = isLoading;
        this.adsData = adsData2;
        this.showRewardsTutorial = rewardsTutorial;
        this.showFaceRecognition = faceRecognition;
        this.showPublicProfile = publicProfile;
        this.pollData = pollDataItem2;
        // isEmptyPolls and error have no constructor argument, so they are false on every instance
        // made here.
        this.isEmptyPolls = false;
        this.error = false;
        this.scrollToPosition = -1;
        this.homeTabData = mHomeTabCustomization;
    }

    /**
     * The nullable fields adsData and pollData are compared with Intrinsics.areEqual, so two nulls
     * count as equal and a null never meets a non-null one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabDiaryState)) {
            return false;
        }
        TabDiaryState tabDiaryState = (TabDiaryState) obj;
        if (this.loading != tabDiaryState.loading) return false;
        if (!Intrinsics.areEqual(this.adsData, tabDiaryState.adsData)) return false;
        if (this.showRewardsTutorial != tabDiaryState.showRewardsTutorial) return false;
        if (this.showFaceRecognition != tabDiaryState.showFaceRecognition) return false;
        if (this.showPublicProfile != tabDiaryState.showPublicProfile) return false;
        if (!Intrinsics.areEqual(this.pollData, tabDiaryState.pollData)) return false;
        if (this.isEmptyPolls != tabDiaryState.isEmptyPolls) return false;
        if (this.error != tabDiaryState.error) return false;
        if (this.scrollToPosition != tabDiaryState.scrollToPosition) return false;
        if (!Intrinsics.areEqual(this.homeTabData, tabDiaryState.homeTabData)) return false;
        return true;
    }

    /**
     * Fields are folded in the order equals compares them, each step multiplying the running total
     * by 31; a null adsData or pollData adds 0, and homeTabData is called directly because the
     * constructor never lets it be null.
     */
    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        AdsData adsData = this.adsData;
        int hashCode2 = BooleanHash.hash(this.showPublicProfile,
                BooleanHash.hash(this.showFaceRecognition,
                        BooleanHash.hash(this.showRewardsTutorial, (hashCode + (adsData == null ? 0 : adsData.hashCode())) * 31, 31), 31), 31);
        PollDataItem pollDataItem = this.pollData;
        return this.homeTabData.hashCode() + IntHash.hash(this.scrollToPosition,
                BooleanHash.hash(this.error,
                        BooleanHash.hash(this.isEmptyPolls, (hashCode2 + (pollDataItem != null ? pollDataItem.hashCode() : 0)) * 31, 31), 31), 31);
    }

    /**
     * Lists every field as name=value in declaration order, using each object's own toString and
     * printing null fields as "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabDiaryState(loading=");
        sb.append(this.loading);
        sb.append(", adsData=");
        sb.append(this.adsData);
        sb.append(", showRewardsTutorial=");
        sb.append(this.showRewardsTutorial);
        sb.append(", showFaceRecognition=");
        sb.append(this.showFaceRecognition);
        sb.append(", showPublicProfile=");
        sb.append(this.showPublicProfile);
        sb.append(", pollData=");
        sb.append(this.pollData);
        sb.append(", isEmptyPolls=");
        sb.append(this.isEmptyPolls);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", scrollToPosition=");
        sb.append(this.scrollToPosition);
        sb.append(", homeTabData=");
        sb.append(this.homeTabData);
        sb.append(")");
        return sb.toString();
    }
}
