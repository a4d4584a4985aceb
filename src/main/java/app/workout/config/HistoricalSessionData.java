/*
 * Pairs a date string with a list of series and gives the pair value semantics; the constructor
 * rejects null for either argument, so equals and hashCode never meet null fields.
 */
package app.workout.config;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoricalSessionData {
    public final String date;

    /**
     * Raw List; equality and hashing defer to the list's own equals and hashCode, so for a
     * standard List the same elements in another order make two objects unequal.
     */
    public final List listSeries;

    public HistoricalSessionData(String date, List listSeries) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(listSeries, "listSeries");
        this.date = date;
        this.listSeries = listSeries;
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        boolean result = other instanceof HistoricalSessionData;
        if (!result) {
            return false;
        } else {
            HistoricalSessionData that = (HistoricalSessionData) other;
            result = Intrinsics.areEqual(this.date, that.date);
            return !result ? false : Intrinsics.areEqual(this.listSeries, that.listSeries);
        }
    }


    public int hashCode() {
        int i = this.date.hashCode() * 31;
        return i + this.listSeries.hashCode();
    }


    public String toString() {
        return "ItemHistoricalSessionData(date=" + this.date + ", listSeries=" + this.listSeries + ")";
    }
}
