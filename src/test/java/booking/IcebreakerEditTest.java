/*
 * Drives the icebreaker edit view model against the StandInServer through the app's Koin graph.
 * setUp starts the server and logs the member in before the repository is taken from Koin, so
 * every view model obtained later reads that session, and tearDown stops the server. loaded()
 * builds a view model and polls until its events state clears loading; the tests read profileState
 * and eventsState only after that point. A profile posted through the repository is checked by
 * calling loaded() again, so a second view model loads from the server.
 */
package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.icebreaker3.IcebreakerBaseViewModel;
import app.icebreaker3.IcebreakerEditViewModel;
import app.icebreaker3.IcebreakerProfileEvents;
import app.icebreaker3.IcebreakerProfileState;
import app.icebreaker4.IcebreakerRepository;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Member;

/**
 * Icebreaker profile edit (the code holds its view model, no screen): Ana's saved public profile
 * loads from the server into the edit state; saving turns active only on a non-blank change, and a
 * saved change loads back; after a reset the load reports an error.
 */
@RunWith(RobolectricTestRunner.class)
public class IcebreakerEditTest {
    private IcebreakerRepository repository;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logIn();
        // Taken from Koin after the login; both tests call its suspend functions through
        // runBlocking, which blocks the test thread until the call returns its result object.
        repository = KoinJavaComponent.get(IcebreakerRepository.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private IcebreakerEditViewModel loaded() throws InterruptedException {
        IcebreakerEditViewModel viewModel = KoinJavaComponent.get(IcebreakerEditViewModel.class);
        // Polls until loading is false; the assert after it makes a wait that ended with loading
        // still true fail with "timed out".
        Member.idleUntil(() -> !events(viewModel).loading);
        assertFalse("timed out", events(viewModel).loading);
        return viewModel;
    }

    private static IcebreakerProfileEvents events(IcebreakerEditViewModel viewModel) {
        // eventsState holds an untyped value, so the cast is needed to read the flags; each call
        // reads the current value rather than keeping an earlier one.
        return (IcebreakerProfileEvents) viewModel.eventsState.getValue();
    }

    @Test
    public void savedProfileLoadsForEditingAndSaves() throws Exception {
        IcebreakerEditViewModel viewModel = loaded();
        IcebreakerProfileState state = (IcebreakerProfileState) viewModel.profileState.getValue();
        assertEquals("AnaRuns", state.nickname);
        assertEquals("@ana.runs", state.instagram);
        assertFalse(events(viewModel).activeSaveChanges);

        // A nickname different from the loaded one turns the save flag on; a single space then
        // turns it off again, so blank text counts as no change.
        IcebreakerBaseViewModel.updateProfileStateWithDefaults(viewModel, "Ana R.", null, null, null, 14);
        assertTrue(events(viewModel).activeSaveChanges);
        IcebreakerBaseViewModel.updateProfileStateWithDefaults(viewModel, " ", null, null, null, 14);
        assertFalse(events(viewModel).activeSaveChanges);

        IcebreakerDto saved = viewModel.getIcebreakerConfig();
        // Copies the loaded config but passes false as the third argument and the edited nickname;
        // that false is expected back below as showMyPublicProfile.
        IcebreakerDto edited = new IcebreakerDto(saved.getAvatar(), saved.getInstagram(), false, "Ana R.", saved.getTiktok());
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.postIcebreaker(edited, continuation)) instanceof SuccessResult);
        // A fresh view model from loaded() loads again from the server, so the nickname checked
        // here comes from the post, not from the edited state above.
        state = (IcebreakerProfileState) loaded().profileState.getValue();
        assertEquals("Ana R.", state.nickname);
        assertFalse(state.showMyPublicProfile);
    }

    @Test
    public void noSavedProfileReportsTheError() throws Exception {
        // The ping goes through the repository before any view model exists; the load that follows
        // must then report error, whose first element is expected to be TRUE.
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.ping(continuation)) instanceof SuccessResult);
        assertEquals(Boolean.TRUE, events(loaded()).error.getFirst());
    }
}
