/*
 * Coroutine body that picks which self-assigned programs to show for the selected filters, reading
 * the program list from MyTrainingViewModel's uiStateHolder. A tag selection takes priority over
 * the workout type: when any tag is selected, programs are filtered by tag whether or not PROGRAMS
 * is among the chosen types. With no tags selected, the PROGRAMS type returns the whole list and
 * any other choice returns an empty one.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.api.workout.tags.TagItem;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProgramsByTagFilter extends SuspendLambda implements Function2 {

    public final FiltersSelected $selectedFilters;
    public final MyTrainingViewModel this$0;

    public ProgramsByTagFilter(FiltersSelected selectedFilters, MyTrainingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$selectedFilters = selectedFilters;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ProgramsByTagFilter(this.$selectedFilters, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgramsByTagFilter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable iterable;
        if (!this.$selectedFilters.getTagsSelected().isEmpty()) {
            // Only the first selected tag is tested for the special id, so a "-1" in a later
            // position is treated as an ordinary tag through its tag text.
            TagItem tagItem = (TagItem) CollectionsKt.firstOrNull(this.$selectedFilters.getTagsSelected());
            // A null first tag gives a null id, which sends the code to the tag-matching branch.
            Object idTag = tagItem != null ? tagItem.getId() : null;
            // The tag id "-1" selects every program that has at least one tag
            if (Intrinsics.areEqual(idTag, "-1")) {
                Iterable $this$filter$iv = this.this$0.uiStateHolder.getPrograms();
                Collection destination$iv$iv = new ArrayList();
                for (Object element$iv$iv : $this$filter$iv) {
                    SelfAssignedProgram it = (SelfAssignedProgram) element$iv$iv;
                    // Programs whose tag list is empty are dropped, and any program with a
                    // non-empty list is kept.
                    if (!((List) it.getTags()).isEmpty()) {
                        destination$iv$iv.add(element$iv$iv);
                    }
                }
                iterable = (List) destination$iv$iv;
            } else {
                // Matching uses each selected tag's text from getTag, not its id.
                Iterable $this$map$iv = this.$selectedFilters.getTagsSelected();
                Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                for (Object item$iv$iv : $this$map$iv) {
                    TagItem it2 = (TagItem) item$iv$iv;
                    destination$iv$iv2.add(it2.getTag());
                }
                List constrains = (List) destination$iv$iv2;
                Iterable $this$filter$iv2 = this.this$0.uiStateHolder.getPrograms();
                Collection destination$iv$iv3 = new ArrayList();
                // Keeps a program when at least one of its tags appears in constrains. For
                // example, selected tags "legs" and "core" keep a program tagged ["arms", "core"]
                // and drop programs tagged ["arms"] or [].
                for (Object element$iv$iv2 : $this$filter$iv2) {
                    SelfAssignedProgram it3 = (SelfAssignedProgram) element$iv$iv2;
                    List $this$any$iv = it3.getTags();
                    boolean any$iv = false;
                    // An empty tag collection skips the scan and leaves the program out. Each
                    // check runs contains over the whole selection list, so the cost grows with
                    // program tags times selected tags.
                    if (!($this$any$iv instanceof Collection) || !$this$any$iv.isEmpty()) {
                        Iterator iterator = $this$any$iv.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            if (constrains.contains((String) iterator.next())) {
                                any$iv = true;
                                break;
                            }
                        }
                    }
                    if (any$iv) {
                        destination$iv$iv3.add(element$iv$iv2);
                    }
                }
                iterable = (List) destination$iv$iv3;
            }
        } else if (this.$selectedFilters.getWorkoutType().contains(WorkoutType.PROGRAMS)) {
            // Returns the view model's own list, not a filtered copy.
            iterable = this.this$0.uiStateHolder.getPrograms();
        } else {
            // When neither tags nor the PROGRAMS type is selected, the result is an empty list.
            iterable = EmptyList.INSTANCE;
        }
        return iterable;
    }
}
