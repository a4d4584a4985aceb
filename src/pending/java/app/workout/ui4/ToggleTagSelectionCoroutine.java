/*
 * Coroutine body that toggles one TagItem in a FilterState's selection map, keyed by tag id. It
 * keeps the "-1" tag exclusive of all others and then calls FilterState.publishSelection.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.api.workout.tags.TagItem;

import kotlin.jvm.internal.Intrinsics;

import continuations.ContinuationHandle;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

import scopes.LaunchScope;

import lang.UnitValue;

import suspension.SuspendMarker;

import kotlin.ResultKt;

public final class ToggleTagSelectionCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final TagItem tag;
    /**
     * Holds the selection map, which is changed in place rather than replaced.
     */
    public final FilterState viewModel;

    public ToggleTagSelectionCoroutine(TagItem tagItem, FilterState filterState, ContinuationHandle continuation) {
        super(2, continuation);
        this.tag = tagItem;
        this.viewModel = filterState;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ToggleTagSelectionCoroutine(this.tag, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleTagSelectionCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FilterState filterState = this.viewModel;
        TagItem tagItem = this.tag;
        // The tag with id "-1" excludes every other selected tag and vice versa.
        if (Intrinsics.areEqual(tagItem.getId(), "-1") && filterState.selectionMap.containsKey("-1")) {
            // Tapping "-1" while it is selected empties the map, so no tag is selected at all.
            filterState.selectionMap.clear();
        } else if (Intrinsics.areEqual(tagItem.getId(), "-1") && !filterState.selectionMap.containsKey("-1")) {
            // Tapping "-1" when it is absent clears the other tags first, so {a, b} becomes {-1}.
            filterState.selectionMap.clear();
            filterState.selectionMap.put(tagItem.getId(), tagItem);
        } else if (filterState.selectionMap.containsKey(tagItem.getId()) && !filterState.selectionMap.containsKey("-1")) {
            // A selected ordinary tag is removed. When "-1" is also present, no branch matches and
            // the map stays as it is.
            filterState.selectionMap.remove(tagItem.getId());
        } else if (!filterState.selectionMap.containsKey(tagItem.getId()) && filterState.selectionMap.containsKey("-1")) {
            // An ordinary tag picked while "-1" is selected replaces it, so {-1} becomes {a}.
            filterState.selectionMap.remove("-1");
            filterState.selectionMap.put(tagItem.getId(), tagItem);
        } else if (!filterState.selectionMap.containsKey(tagItem.getId()) && !filterState.selectionMap.containsKey("-1")) {
            filterState.selectionMap.put(tagItem.getId(), tagItem);
        }
        // Runs after every toggle, including the case where the map did not change.
        FilterState.publishSelection(filterState);
        return UnitValue.INSTANCE;
    }
}
