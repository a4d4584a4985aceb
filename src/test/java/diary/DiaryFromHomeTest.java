package diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import app.diary.DiaryCardPartsKt;
import app.diary.DiaryDietComponent;
import app.diary.DiaryHeaderComponent;
import app.diary.DiaryWeightComponent;
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity;
import com.zalnerix.health.ui.activities.RegisterWeightActivity;
import com.zalnerix.health.ui.activities.WeightHistoryActivity;
import com.zalnerix.qr.ui.QrActivity;
import com.zalnerix.settings.ui.SettingsActivity;
import layoutbindings.HeaderAssistantBinding;
import app.diary.ShopComponent;
import com.zalnerix.diary.ui.MainDiaryFragment;
import com.zalnerix.diet.ui.activities.DietActivity;
import com.zalnerix.home.HomeActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import server.StandInServer;

/**
 * From the app's start to the home's MY_ACTIVITY section: the diary tab shows the today screen's cards
 * (MainDiaryFragment) as the centre's settings switch them on, and the diet card opens the day's diet; the
 * header's buttons and the weight card's buttons open their screens (the diary graph's actions).
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryFromHomeTest {

    @Before
    public void setUp() {
        // The port comes from the standin.port system property and defaults to 18080; reset
        // restores the server's seeded data so every test starts from the same state.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        // No ad and no poll pending for Ana today: the diary goes straight to its cards.
        StandInServer.state().ads.clear();
        StandInServer.state().polls.clear();
    }

    @After
    public void tearDown() {
        // Clearing the static field keeps the next test's waits from laying out this test's
        // activity before it sets its own.
        screen = null;
        // Draining the main looper before stopping the server lets work still posted by the
        // screens finish while the server can still answer it.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Static because the static idleUntil reads it; it holds the activity whose window is laid out
     * on each wait pass, and null skips layout.
     */
    private static android.app.Activity screen;

    /**
     * Polls the condition up to 500 times, about 10 ms apart plus idle time, draining the main
     * looper each pass; if it is still false after the loop, the assertion fails with "timed out".
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A RecyclerView only creates and binds rows during layout, so without this pass the
            // waits on adapter items or card bindings would never come true; a 1080 by 8000 pixel
            // window is tall enough to bind many cards at once.
            if (screen != null) {
                View root = screen.getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 8000);
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Searches depth-first through each fragment and its child fragment manager, so a diary nested
     * inside a host fragment is found; returns null while none is attached yet.
     */
    private static MainDiaryFragment diary(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MainDiaryFragment) return (MainDiaryFragment) fragment;
            MainDiaryFragment inner = diary(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Set by openTheDiary and read by opens, whose taps must start their screens from this
     * activity.
     */
    private HomeActivity activity;
    private MainDiaryFragment fragment;

    /** From the app's start (a saved session) to the home's MY_ACTIVITY section, until the diary's cards show. */
    private List<?> openTheDiary() throws Exception {
        // runBlocking bridges into the suspend login call; if the result is not a SuccessResult,
        // the cast throws and the test fails there.
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) result.data).get(0);
        // Saving the account and a centre built from its id, name and 2FA flag gives MainActivity
        // a stored session, so it moves on to the home screen.
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        // setup() takes the activity through create, start and resume; it starts the next activity
        // afterwards, so the code waits until an intent is recorded.
        ShadowActivity start = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        idleUntil(() -> start.peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the recorded intent, which is then used to build
        // HomeActivity with the same extras.
        Intent home = start.getNextStartedActivity();
        activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        screen = activity;

        activity.openMenuSection(NavCustomMenuSection.MY_ACTIVITY);
        // The diary fragment is attached asynchronously after the section opens, so it is looked
        // up again once the wait ends.
        idleUntil(() -> diary(activity.getSupportFragmentManager()) != null);
        fragment = diary(activity.getSupportFragmentManager());
        RecyclerView list = activity.findViewById(R.id.rv_diary);
        // Waits for at least one bound card; the list is looked up once because the same view
        // stays in the layout.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The view model's controllers are the cards in list order, which the tests inspect by
        // type.
        return fragment.getMainViewModel().getControllers();
    }

    /** The screen that a tap on view starts. */
    private String opens(View view) throws Exception {
        // Consumes the next started intent, so each call reports only the activity its own tap
        // started and calls can follow one another.
        view.performClick();
        ShadowActivity shadow = shadowOf(activity);
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theDiaryTabShowsTheTodayCardsAndTheDietCardOpensTheDiet() throws Exception {
        List<?> cards = openTheDiary();
        // Passing the list's text as the message shows every card when the header is not first.
        assertTrue(cards.toString(), cards.get(0) instanceof DiaryHeaderComponent);
        // get() throws if no diet card is listed, which fails the test.
        DiaryDietComponent diet = (DiaryDietComponent) cards.stream().filter(c -> c instanceof DiaryDietComponent).findFirst().get();
        assertTrue(cards.stream().anyMatch(c -> c instanceof ShopComponent));

        // Ana's diet of the day: the card shows her calories and opens the day's diet.
        idleUntil(() -> DiaryCardPartsKt.getItemInfoScore(diet.binding).getRoot().getVisibility() == View.VISIBLE
                && diet.binding.rootView.hasOnClickListeners());
        // The click waits until the score row is visible and a listener is set, since both appear
        // only once the card's data has arrived.
        diet.binding.rootView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent dietScreen = shadow.getNextStartedActivity();
        assertEquals(DietActivity.class.getName(), dietScreen.getComponent().getClassName());
        // The diet screen gets its day through the dietDay extra, so the intent must carry it.
        assertNotNull(dietScreen.getParcelableExtra("dietDay"));
    }

    @Test
    public void theHeaderAndTheWeightCardButtonsOpenTheirScreens() throws Exception {
        List<?> cards = openTheDiary();
        HeaderAssistantBinding header = ((DiaryHeaderComponent) cards.get(0)).binding.headerAssistant.getToolbarBinding();
        // Each opens call consumes its own intent, so the right button's settings screen and the
        // left button's QR screen are checked one after the other.
        assertEquals(SettingsActivity.class.getName(), opens(header.rightButton));
        assertEquals(QrActivity.class.getName(), opens(header.leftButton));

        // Ana's last weighing keeps the weight card; "Enter today's weight" weighs on her scale, "Weight control" lists her weighings.
        idleUntil(() -> fragment.getMainViewModel().getControllers().stream().anyMatch(c -> c instanceof DiaryWeightComponent));
        // The controllers are read again because the weight card can be added after the first list
        // was returned.
        DiaryWeightComponent weight = (DiaryWeightComponent) fragment.getMainViewModel().getControllers().stream()
                .filter(c -> c instanceof DiaryWeightComponent).findFirst().get();
        // The card's binding stays null until its row is bound in the laid-out list.
        idleUntil(() -> weight.binding != null);
        // The second part's action opens weight registration; the first part's card view opens the
        // weight history.
        assertEquals(RegisterWeightActivity.class.getName(), opens(DiaryCardPartsKt.getCardAction(weight.binding.secondBinding)));
        assertEquals(WeightHistoryActivity.class.getName(), opens(DiaryCardPartsKt.getCardView(weight.binding.firstBinding)));
    }

    /** A member without face recognition while the centre asks for it: the diary opens its set-up first, and its cards once she is back. */
    @Test
    public void withoutFaceRecognitionTheDiaryOpensItsSetUpAndThenTheCards() throws Exception {
        // With no face recognition URL for member 1001, the home's diary starts the set-up screen
        // before showing cards.
        StandInServer.state().member(1001).urlFacialRecognition = null;
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // Same login and session steps as openTheDiary, repeated here because this test waits for
        // a started activity instead of the diary fragment.
        Account account = ((List<Account>) ((SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation))).data).get(0);
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        ShadowActivity start = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        idleUntil(() -> start.peekNextStartedActivity() != null);
        activity = Robolectric.buildActivity(HomeActivity.class, start.getNextStartedActivity()).setup().get();
        screen = activity;
        activity.openMenuSection(NavCustomMenuSection.MY_ACTIVITY);
        ShadowActivity shadow = shadowOf(activity);
        // The first activity started after opening the section is the face recognition set-up,
        // checked below.
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent setUp = shadow.getNextStartedActivity();
        assertEquals(FaceRecognitionActivity.class.getName(), setUp.getComponent().getClassName());

        // receiveResult delivers a cancelled result for the set-up intent back to the home
        // activity, as returning without finishing the set-up would.
        shadow.receiveResult(setUp, android.app.Activity.RESULT_CANCELED, null);
        RecyclerView list = activity.findViewById(R.id.rv_diary);
        // Reaching a non-empty list is the assertion here, since idleUntil fails on time-out.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}
