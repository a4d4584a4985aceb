/*
 * Immutable snapshot of a poll being answered, wrapping the list of CustomPollItem. Equality and
 * hash delegate to that list.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CustomPollState {
    /**
     * Elements are CustomPollItem; every loop that reads this list casts them to that type.
     */
    public final List customPoll;

    public CustomPollState(List customPoll) {
        Intrinsics.checkNotNullParameter(customPoll, "customPoll");
        this.customPoll = customPoll;
    }

    /**
     * Starts with an empty list, the initial value used by PollExperienceViewModel before a poll
     * is loaded.
     */
    public CustomPollState() {
        this(kotlin.collections.EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomPollState) && Intrinsics.areEqual(this.customPoll, ((CustomPollState) obj).customPoll);
    }

    @Override
    public int hashCode() {
        return this.customPoll.hashCode();
    }

    @Override
    public String toString() {
        return "CustomPollState(customPoll=" + this.customPoll + ")";
    }
}
