/*
 * ViewModel that keeps the login, questionnaire and settings repositories it receives and exposes
 * one SingleLiveEvent for errors. Its static initializer touches SingleLiveEvent before any
 * instance exists. The constructor's checks mean any built instance holds three non-null
 * repositories.
 */
package app.questionnaire3;

import kotlin.jvm.internal.Intrinsics;


import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.questionnaire.repository.QuestionnaireRepository;
import app.ui3.SingleLiveEvent;
import androidx.lifecycle.ViewModel;

public final class SessionViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final QuestionnaireRepository questionnaireRepository;
    public final SettingsRepository settingsRepository;
    /**
     * A new event object for each ViewModel instance, created after the repositories are stored.
     */
    public final SingleLiveEvent errorEvents;

    static {
        // reads the static field so SingleLiveEvent's class is initialized
        int ignored = SingleLiveEvent.INITIAL_VERSION;
    }

    /**
     * Each repository goes through Intrinsics.checkNotNullParameter under its own name before anything is stored.
     */
    public SessionViewModel(LoginRepository loginRepository, QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.errorEvents = new SingleLiveEvent();
    }
}
