/*
 * Holds the poll currently being answered. customPollState is the working copy that
 * PollAnswerParamsBuilder and PollAnswerUpdater read, and mutableState publishes it through the
 * read-only state.
 */
package app.home2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import com.zalnerix.common.entities.api.polls.PollDataItem;


public final class PollExperienceViewModel extends ViewModel {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new CustomPollState());
    public final StateFlow state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
    public CustomPollState customPollState = new CustomPollState();
    /**
     * Default staff id, sent unchanged in ParamsAnswerPoll until something replaces it.
     */
    public String selectedStaffId = "-1";

    /** Opens the poll item: one empty answer per question (PollQuestionsMapper), published as the state. */
    public final void loadPoll(PollDataItem item) {
        // The mapper's body is called directly with Unit. It never suspends, so the cast to
        // CustomPollState holds, and the working copy and the published value are the same object.
        customPollState = (CustomPollState) new PollQuestionsMapper(item, null).invokeSuspend(kotlin.Unit.INSTANCE);
        mutableState.setValue(customPollState);
    }
}
