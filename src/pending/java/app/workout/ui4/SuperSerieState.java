/*
 * Immutable value for a super-series screen: a loading flag, a default BasicDataWorkout, a list of
 * items and a title, with equals and hashCode over all four. Its toString labels the value as
 * State.
 */
package app.workout.ui4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import animation.BooleanHash;

import app.schedule.BasicDataWorkout;

import collections.EmptyListHolder;

public final class SuperSerieState {

    public final boolean loading;
    public final BasicDataWorkout basicDataWorkout;
    public final List superSerieItems;
    public final String superSerieTitle;

    /**
     * No argument feeds basicDataWorkout and mask bit 2 is not read. Bits 1, 4 and 8 default
     * loading, items and title, so mask 13 gives false, an empty list and an empty title.
     */
    public SuperSerieState(boolean loading, List superSerieItems, String superSerieTitle, int mask) {
        // Each set bit in mask replaces the matching argument with its default value.
        loading = (mask & 1) != 0 ? false : loading;
        // Every instance gets its own new BasicDataWorkout, so two states are equal only if
        // BasicDataWorkout's equals accepts two such defaults.
        BasicDataWorkout basicDataWorkout = new BasicDataWorkout(null, null, null, null, false, 63);
        superSerieItems = (mask & 4) != 0 ? EmptyListHolder.EMPTY : superSerieItems;
        superSerieTitle = (mask & 8) != 0 ? "" : superSerieTitle;
        // These checks run after the defaults are applied, so a null list with bit 4 set passes,
        // while a null list or title without its bit throws.
        Intrinsics.checkNotNullParameter(superSerieItems, "superSerieItems");
        Intrinsics.checkNotNullParameter(superSerieTitle, "superSerieTitle");
        this.loading = loading;
        this.basicDataWorkout = basicDataWorkout;
        this.superSerieItems = superSerieItems;
        this.superSerieTitle = superSerieTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperSerieState)) {
            return false;
        }
        SuperSerieState superSerieState = (SuperSerieState) obj;
        if (this.loading != superSerieState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicDataWorkout, superSerieState.basicDataWorkout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superSerieItems, superSerieState.superSerieItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.superSerieTitle, superSerieState.superSerieTitle);
    }

    @Override
    public final int hashCode() {
        return this.superSerieTitle.hashCode() + BooleanHash.combineHash(this.superSerieItems, (this.basicDataWorkout.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "State(loading=" + this.loading + ", basicDataWorkout=" + this.basicDataWorkout + ", superSerieItems=" + this.superSerieItems + ", superSerieTitle=" + this.superSerieTitle + ")";
    }
}
