package shop.viewmodel;

import Df.c0_2;

import Gh.S_2;
import Gh.X_2;
import Gh.k0_2;

import androidx.lifecycle.b0_2;

import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;

import diet.api.continuation.ShopRepository;

/**
 * View model over the settings, login, centers and shop repositories. All four are checked when it
 * is constructed.
 */
public final class ProfileSettingsViewModel extends b0_2 {
    public final CentersRepository centersRepository;
    public final LoginRepository loginRepository;
    public final k0_2 mutableStateOne;
    public final k0_2 mutableStateThree;
    public final k0_2 mutableStateTwo;
    public final SettingsRepository settingsRepository;
    public final S_2 stateOne;
    public final S_2 stateThree;
    public final S_2 stateTwo;
    public final ShopRepository shopRepository;

    public ProfileSettingsViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository, ShopRepository shopRepository) {
        c0_2.q0(settingsRepository, "settingsRepository");
        c0_2.q0(loginRepository, "loginRepository");
        c0_2.q0(centersRepository, "centersRepository");
        c0_2.q0(shopRepository, "shopRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.shopRepository = shopRepository;
        // All three states start as null. Each S_2 wraps its own mutable holder, so pairs must
        // stay matched: stateOne with mutableStateOne, and so on.
        this.mutableStateOne = X_2.c(null);
        this.stateOne = new S_2(this.mutableStateOne);
        this.mutableStateTwo = X_2.c(null);
        this.stateTwo = new S_2(this.mutableStateTwo);
        this.mutableStateThree = X_2.c(null);
        this.stateThree = new S_2(this.mutableStateThree);
    }
}
