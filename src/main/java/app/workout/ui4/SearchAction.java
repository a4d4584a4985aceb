/*
 * WorkoutAction carrying the search text; a null text throws in the constructor, but an empty one
 * is accepted.
 */
package app.workout.ui4;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAction extends WorkoutAction {
    public final String searchText;

    public SearchAction(String searchText) {
        super();
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
    }
}
