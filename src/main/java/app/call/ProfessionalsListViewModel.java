/*
 * ViewModel that keeps its own copy of the professionals passed in and exposes three
 * SingleLiveEvent holders. ProfessionalSearchSuspend reads professionals and hands each search
 * result to filteredProfessionals.
 */
package app.call;

import androidx.lifecycle.ViewModel;

import app.core.repository.ConversationActiveRepository;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfessionalsListViewModel extends ViewModel {
    public final ConversationActiveRepository conversationActiveRepository;
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent filteredProfessionals;
    public final SingleLiveEvent loadState;
    /**
     * Full, unfiltered list. Every search branch reads from it, so a narrow query never shrinks
     * what later queries can match.
     */
    public final ArrayList professionals;
    public final SettingsRepository settingsRepository;

    public ProfessionalsListViewModel(List<ProfessionalForNewChat> listProfessionals, SettingsRepository settingsRepository, ConversationActiveRepository conversationActiveRepository) {
        Intrinsics.checkNotNullParameter(listProfessionals, "listProfessionals");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        this.settingsRepository = settingsRepository;
        this.conversationActiveRepository = conversationActiveRepository;
        this.filteredProfessionals = new SingleLiveEvent();
        this.loadState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
        // Copying into a new ArrayList means later changes to the caller's list do not change
        // professionals. An empty input gives an empty list, and then every search hands over an
        // empty result.
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        arrayList.addAll(listProfessionals);
        this.professionals = arrayList;
    }
}
