/*
 * Runs the questionnaire flow against StandInServer through its view models and repository, with
 * no screens. selectQuestionnaire loads the member's questionnaire list into SessionViewModel, and
 * submitForm loads the form into QuestionnaireViewModel. The test fills in the last option of each
 * question and runs SendResultContinuation. It then checks what the server stored, that the list
 * now shows a completion time, and that the answered form reads back with its answers. The second
 * test sends a form with only its first question answered and expects a Failure with nothing
 * stored. Every suspend call goes through call, which runs it on a worker thread while the main
 * looper turns.
 */
package questionnaires;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.LoginPreferences;
import app.questionnaire.repository.QuestionnaireApi;
import app.questionnaire.repository.QuestionnaireRepository;
import app.questionnaire3.QuestionnaireLoadsKt;
import app.questionnaire3.QuestionnaireViewModel;
import app.questionnaire3.SendResultContinuation;
import app.questionnaire3.SessionViewModel;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/**
 * A logged-in member selects the seeded questionnaire (SessionViewModel), answers it
 * (QuestionnaireViewModel, the submit coroutine) and the server stores the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnairesTest {
    private Context context;
    private QuestionnaireRepository repository;
    private LoginRepository login;
    private SettingsRepository settings;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        login = KoinJavaComponent.get(LoginRepository.class);
        // The login is sent through call and the same unchecked cast chain follows, so a failed
        // login breaks setUp with a ClassCastException.
        Result<?> accounts = this.<Result<?>>call((scope, c) -> login.login("ana@example.com", "Train1234", c));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        // The questionnaires' Koin module waits in src/pending: the repository is built over App's Koin definitions.
        repository = new QuestionnaireRepository(context, KoinJavaComponent.get(QuestionnaireApi.class), KoinJavaComponent.get(LoginPreferences.class));
        settings = KoinJavaComponent.get(SettingsRepository.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Runs a suspend call on another thread while this one idles the main looper (Retrofit answers there). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> T call(Function2<CoroutineScope, Continuation, Object> block) throws Exception {
        CompletableFuture<T> future = CompletableFuture.supplyAsync(() -> {
            try {
                // The block receives runBlocking's own scope, which SendResultContinuation needs
                // as the scope it is invoked with.
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> (T) block.invoke(scope, cont));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // There is no time limit: a call that never completes hangs the test.
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Values posted to the view models' LiveData reach them on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // A failure inside the coroutine is rethrown here wrapped in an ExecutionException.
        return future.get();
    }

    private FormMapper.CompleteForm form(int id, boolean completed) throws Exception {
        // The completed flag is passed to getForm: false fetches a form to fill in, true reads
        // back stored answers.
        Result<?> form = this.<Result<?>>call((scope, c) -> repository.getForm(id, completed, c));
        assertTrue(String.valueOf(form), form instanceof SuccessResult);
        return (FormMapper.CompleteForm) ((SuccessResult<?>) form).data;
    }

    private StateQuestionnaireItem selectQuestionnaire() throws Exception {
        SessionViewModel select = new SessionViewModel(login, repository, settings);
        call((scope, c) -> QuestionnaireLoadsKt.loadStateQuestionnaire(select, c));
        // The loaded list is read from errorEvents, the LiveData that holds it after
        // loadStateQuestionnaire. Exactly one questionnaire is expected.
        List<?> list = (List<?>) select.errorEvents.getValue();
        assertEquals(1, list.size());
        return (StateQuestionnaireItem) list.get(0);
    }

    @Test
    public void answersAreSentAndStoredOnTheServer() throws Exception {
        StateQuestionnaireItem item = selectQuestionnaire();
        assertEquals("Health questionnaire", item.getName());
        // Before answering, the questionnaire has no completion time.
        assertNull(item.getCompletedOn());

        QuestionnaireViewModel answer = new QuestionnaireViewModel(repository, settings);
        call((scope, c) -> QuestionnaireLoadsKt.submitForm(answer, false, item.getIdQuestionnaire(), c));
        // After submitForm with false, progressEvents holds the form to fill in.
        FormMapper.CompleteForm form = (FormMapper.CompleteForm) answer.progressEvents.getValue();
        List<FormMapper.FormQuestion> questions = form.getPages().get(0).getQuestions();
        assertEquals(3, questions.size());
        assertEquals("How many days a week do you exercise?", questions.get(1).getTitle());
        // The member picks the last option of each question.
        for (FormMapper.FormQuestion question : questions) {
            // Each response is built from the chosen option's own ids, so its question id and
            // option id always belong together.
            FormMapper.FormOptions option = question.getOptions().get(question.getOptions().size() - 1);
            FormMapper.FormResponse response = new FormMapper.FormResponse();
            response.setIdOption(option.getIdOption());
            response.setIdQuestion(option.getIdQuestion());
            question.setResult(new ArrayList<>(List.of(response)));
        }
        // The submit button's coroutine, as QuestionnaireClickListener launches it.
        call((scope, c) -> new SendResultContinuation(answer, item.getIdQuestionnaire(), null).invoke(scope, c));
        // navigationEvents set to TRUE is how the view model reports that the send succeeded.
        assertEquals(Boolean.TRUE, answer.navigationEvents.getValue());

        // Stored: the questionnaire now counts as completed, and its form comes back with the answers.
        assertEquals(List.of(204), StandInServer.state().questionnaireAnswers.get("1001/1").optionsByQuestion.get(2));
        // A fresh SessionViewModel reloads the list, and the questionnaire now has a completion
        // time.
        assertNotNull(selectQuestionnaire().getCompletedOn());
        FormMapper.CompleteForm answered = form(item.getIdQuestionnaire(), true);
        // Read back with completed set to true, the third question's first result is option 303.
        assertEquals(Integer.valueOf(303), answered.getPages().get(0).getQuestions().get(2).getResult().get(0).getIdOption());
        // checkQuestionsForm returns true for the form as it was read back with its answers.
        assertTrue(FormMapper.INSTANCE.checkQuestionsForm(answered));
    }

    @Test
    public void anIncompleteFormIsRefused() throws Exception {
        FormMapper.CompleteForm form = form(1, false);
        FormMapper.FormQuestion first = form.getPages().get(0).getQuestions().get(0);
        FormMapper.FormResponse response = new FormMapper.FormResponse();
        // Only the first question is answered, with its first option.
        response.setIdOption(first.getOptions().get(0).getIdOption());
        response.setIdQuestion(first.getOptions().get(0).getIdQuestion());
        first.setResult(new ArrayList<>(List.of(response)));
        // The other questions get empty result lists rather than null, so the form is sent with
        // them unanswered and the refusal comes back as a Failure.
        for (FormMapper.FormQuestion question : form.getPages().get(0).getQuestions()) {
            if (question.getResult() == null) {
                question.setResult(new ArrayList<>());
            }
        }
        Result<?> sent = this.<Result<?>>call((scope, c) -> repository.sendAnswers(1, form, c));
        assertTrue(String.valueOf(sent), sent instanceof Failure);
        // Nothing at all is stored for the refused form.
        assertTrue(StandInServer.state().questionnaireAnswers.isEmpty());
    }
}
