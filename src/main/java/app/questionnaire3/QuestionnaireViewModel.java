/*
 * ViewModel holding the questionnaire and settings repositories, three SingleLiveEvent channels,
 * the current form and step, and a lazily built InductionFormReceiver that publishes checked
 * results of form to resultEvents.
 */
package app.questionnaire3;

import kotlin.jvm.internal.Intrinsics;


import app.core.repository.SettingsRepository;
import app.questionnaire.repository.QuestionnaireRepository;
import app.ui3.SingleLiveEvent;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import kotlin.LazyKt;

import signup.FactoryLambda;
import androidx.lifecycle.ViewModel;

public final class QuestionnaireViewModel extends ViewModel {
    public final QuestionnaireRepository questionnaireRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent progressEvents;
    public final SingleLiveEvent resultEvents;
    public final kotlin.Lazy<InductionFormReceiver> stateLazy;
    public final SingleLiveEvent navigationEvents;
    /**
     * Left unassigned by the constructor; the receiver throws UninitializedPropertyAccessException
     * if it fires before this is set.
     */
    public FormMapper.CompleteForm form;
    /**
     * Starts at zero through default int field initialization.
     */
    public int currentStep;

    public QuestionnaireViewModel(QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.progressEvents = new SingleLiveEvent();
        this.resultEvents = new SingleLiveEvent();
        this.navigationEvents = new SingleLiveEvent();
        // The receiver is created only on the first read of stateLazy, with synchronized
        // initialization by default.
        this.stateLazy = (kotlin.Lazy) LazyKt.lazy(new FactoryLambda(
                9,
                this
        ));
    }
}
