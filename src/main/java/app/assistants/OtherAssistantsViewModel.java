/*
 * View model for choosing among other assistants. It starts with an empty list, no selection and
 * index -1, publishes that as the initial UI state, and starts LoadOtherAssistantsContinuation as
 * soon as it is constructed. SelectAssistantIndexJob later reads listAssistants from here and
 * writes selectedAssistant and uiState.
 */
package app.assistants;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.List;

import app.core.repository.SettingsRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OtherAssistantsViewModel extends BaseAssistantsViewModel {
    /**
     * Not checked for null, unlike settingsRepository.
     */
    public final OtherAssistantsData data;
    public int selectedIndex;
    public MemberPublicProfile selectedAssistant;
    public List listAssistants;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;

    public OtherAssistantsViewModel(OtherAssistantsData otherAssistantsData, SettingsRepository settingsRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.data = otherAssistantsData;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new OtherAssistantsUiState(emptyList, null, null));
        // -1 means nothing is selected.
        this.selectedIndex = -1;
        this.listAssistants = emptyList;
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared. It
        // can still be running after the constructor returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOtherAssistantsContinuation(this, null));
    }
}
