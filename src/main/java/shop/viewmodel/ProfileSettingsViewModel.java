/*
 * A view model for a profile settings screen that holds four repositories and three state pairs.
 * Each pair is a MutableStateFlow starting at null plus a read-only StateFlow built from it by
 * asStateFlow. Code that updates a state writes the mutable flow, and screens collect the matching
 * read-only one.
 */
package shop.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;


import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;

import diet.api.continuation.ShopRepository;
import androidx.lifecycle.ViewModel;

public final class ProfileSettingsViewModel extends ViewModel {
    public final CentersRepository centersRepository;
    public final LoginRepository loginRepository;
    public final MutableStateFlow mutableStateOne;
    public final MutableStateFlow mutableStateThree;
    public final MutableStateFlow mutableStateTwo;
    public final SettingsRepository settingsRepository;
    public final StateFlow stateOne;
    public final StateFlow stateThree;
    public final StateFlow stateTwo;
    public final ShopRepository shopRepository;

    /**
     * Every repository must be non-null; each Intrinsics check throws before any field is
     * assigned.
     */
    public ProfileSettingsViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository, ShopRepository shopRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.shopRepository = shopRepository;
        // Collectors first receive null, so observers of stateOne must handle null until a real
        // value is written.
        this.mutableStateOne = StateFlowKt.MutableStateFlow(null);
        // asStateFlow wraps the same flow, so every write to mutableStateOne shows up here; as
        // with any StateFlow, a value equal to the current one is not emitted again.
        this.stateOne = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableStateOne);
        this.mutableStateTwo = StateFlowKt.MutableStateFlow(null);
        this.stateTwo = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableStateTwo);
        this.mutableStateThree = StateFlowKt.MutableStateFlow(null);
        this.stateThree = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableStateThree);
    }
}
