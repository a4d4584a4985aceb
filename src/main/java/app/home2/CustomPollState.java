package app.home2;

import Df.c0_2;

import java.util.List;

/**
 * A snapshot of a poll's items in question order. The poll code builds a new instance for each
 * change. Equality compares the item lists.
 */
public final class CustomPollState {
    public final List customPoll;

    public CustomPollState(List customPoll) {
        c0_2.q0(customPoll, "customPoll");
        this.customPoll = customPoll;
    }

    public CustomPollState() {
        this(kotlin.collections.EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomPollState) && c0_2.d0(this.customPoll, ((CustomPollState) obj).customPoll);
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
