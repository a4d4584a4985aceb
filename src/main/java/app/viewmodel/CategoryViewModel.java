/*
 * View model that keeps category and filtered-video lists as state flows and is built from four
 * required repositories. The constructor null-checks each repository, seeds both flows with empty
 * lists, and exposes each flow through a second field that points to the same object.
 * FilterVideosCoroutine reads the plain categories list and writes its matches into
 * filteredVideos, so filtering always works on whatever list was last assigned to categories.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.repository.VirtualClassRepository;

import app.ui3.SingleLiveEvent;

public final class CategoryViewModel extends ViewModel {
    /**
     * A plain list, not a flow, and null until assigned. FilterVideosCoroutine treats null as
     * having no categories and publishes an empty result.
     */
    public ArrayList categories;
    public final MutableStateFlow categoriesFlow;
    public final MutableStateFlow filteredVideos;
    public final MutableStateFlow filteredVideosFlow;
    public final CentersRepository centersRepository;
    public final LoginRepository loginRepository;
    public final MutableStateFlow mutableCategories;
    public final SingleLiveEvent requestLock;
    public final SettingsRepository settingsRepository;
    public final VirtualClassRepository virtualRepository;

    public CategoryViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository, VirtualClassRepository virtualRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(virtualRepository, "virtualRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.virtualRepository = virtualRepository;
        this.mutableCategories = StateFlowKt.MutableStateFlow(new ArrayList());
        // This is an alias of the same mutable flow, not a read-only view, so writes through
        // either field reach the same collectors.
        this.categoriesFlow = this.mutableCategories;
        this.filteredVideos = StateFlowKt.MutableStateFlow(new ArrayList());
        // This alias works the same way: filteredVideosFlow and filteredVideos are one object.
        this.filteredVideosFlow = this.filteredVideos;
        this.requestLock = new SingleLiveEvent();
    }
}
