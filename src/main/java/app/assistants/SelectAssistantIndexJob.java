/*
 * Coroutine body that selects an assistant in OtherAssistantsViewModel. It looks up the given
 * profile in the view model's current list by id. When the profile is found, it stores the profile
 * and publishes a new UI state that carries the list, the selection and the index to scroll to.
 * When no id matches, it does nothing.
 */
package app.assistants;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAssistantIndexJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MemberPublicProfile profile;
    public final OtherAssistantsViewModel viewModel;

    public SelectAssistantIndexJob(OtherAssistantsViewModel viewModel, MemberPublicProfile memberPublicProfile, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.profile = memberPublicProfile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same view model and profile.
        return new SelectAssistantIndexJob(this.viewModel, this.profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAssistantIndexJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        OtherAssistantsViewModel otherAssistantsViewModel = this.viewModel;
        List list = otherAssistantsViewModel.listAssistants;
        MemberPublicProfile memberPublicProfile2 = this.profile;
        // Linear search for the first element with the same id. For list ids [a, b, c] and profile
        // id b, i ends at 1.
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(((MemberPublicProfile) it.next()).getId(), memberPublicProfile2.getId())) {
                    break;
                }
                i++;
            } else {
                // No match leaves i at -1, which skips the update below.
                i = -1;
                break;
            }
        }
        if (i >= 0) {
            // The profile passed in is stored, not the list element, so only its id is known to
            // match.
            otherAssistantsViewModel.selectedAssistant = memberPublicProfile2;
            otherAssistantsViewModel.uiState.setValue(new OtherAssistantsUiState(otherAssistantsViewModel.listAssistants, otherAssistantsViewModel.selectedAssistant, new Integer(i)));
        }
        return Unit.INSTANCE;
    }
}
