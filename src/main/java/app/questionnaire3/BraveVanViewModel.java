/*
 * ViewModel for the induction form. It keeps the settings, questionnaire cache and induction
 * assistant repositories, a completion preference, three SingleLiveEvent channels and
 * formLiveData. A FormCompletionReceiver is built on the first read of permissionChecker. That
 * receiver reads form and pushes the checked result into formLiveData, so form has to be assigned
 * before the receiver gets a broadcast.
 */
package app.questionnaire3;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.F_2;

import app.coroutine3.CheckPropertyPermissionRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.BraveVanPreferences;
import induction.InductionAssistantRepository;
import app.questionnaire.repository.CacheRepository;
import app.ui3.SingleLiveEvent;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import kotlin.LazyKt;

import signup.FactoryLambda;
import androidx.lifecycle.ViewModel;

public final class BraveVanViewModel extends ViewModel {
    public final CacheRepository inductionQuestionnaireRepository;
    public final InductionAssistantRepository braveVanRepository;
    public final SettingsRepository settingsRepository;
    public final BraveVanPreferences braveVanPreferences;
    public final SingleLiveEvent permissionEvents;
    public final SingleLiveEvent errorEvents;
    /**
     * Built by the lazy and not by the constructor, so no receiver exists until this value is
     * first read.
     */
    public final kotlin.Lazy<FormCompletionReceiver> permissionChecker;
    /** The induction's completed flag (the onboarding preferences' complete key), as the form screen stores it. */
    public final viewmodels.RegisteredPref inductionCompletedPreference;
    public final F_2 formLiveData;

    public final SingleLiveEvent navigationEvents;
    /**
     * Unset after construction; FormCompletionReceiver throws UninitializedPropertyAccessException
     * if it receives a broadcast before this is assigned.
     */
    public FormMapper.CompleteForm form;


    public BraveVanViewModel(SettingsRepository settingsRepository, BraveVanPreferences braveVanPreferences, CheckPropertyPermissionRepository checkPropertyPermissionRepository, CacheRepository inductionQuestionnaireRepository, InductionAssistantRepository braveVanRepository) {
        // Every argument goes through Intrinsics.checkNotNullParameter under its parameter name before any field is set.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(braveVanPreferences, "braveVanPreferences");
        Intrinsics.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        Intrinsics.checkNotNullParameter(inductionQuestionnaireRepository, "inductionQuestionnaireRepository");
        Intrinsics.checkNotNullParameter(braveVanRepository, "braveVanRepository");
        this.settingsRepository = settingsRepository;
        this.braveVanPreferences = braveVanPreferences;
        this.inductionQuestionnaireRepository = inductionQuestionnaireRepository;
        this.braveVanRepository = braveVanRepository;
        // Reads prefs and completeKey from the preferences object once, at construction.
        this.inductionCompletedPreference = new viewmodels.RegisteredPref(braveVanPreferences.prefs, braveVanPreferences.completeKey);
        this.permissionEvents = new SingleLiveEvent();
        this.formLiveData = new F_2();
        this.errorEvents = new SingleLiveEvent();
        this.navigationEvents = new SingleLiveEvent();
        // LazyKt.lazy without a mode uses synchronized initialization, so concurrent first reads
        // still build a single receiver.
        this.permissionChecker = (kotlin.Lazy) LazyKt.lazy(new FactoryLambda(8, this));
    }
}
