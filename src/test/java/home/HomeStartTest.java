package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.clickableStartingWith;
import static start.Member.idle;
import static start.Member.root;
import static start.Member.waitFor;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.Fragment;

import app.core.storage.CenterPreferences;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.booking.ui.activities.BookingActivity;
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction;
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity;
import com.zalnerix.diary.ui.NavDiaryFragment;
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.profile.ui.fragments.NavProfileFragment;
import com.zalnerix.rewards.activities.RewardsActivity;
import com.zalnerix.settings.ui.SettingsActivity;
import com.zalnerix.chat.ui.fragments.NavChatFragment;

import destinations.HomeDestination;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import start.Member;

/** Ana logs in and the start opens HomeActivity: the home sections of her centre's custom app, a home button, its menu and the sections of its graph. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    private HomeActivity activity;

    @Before
    public void setUp() {
        Member.startServer();
    }

    @After
    public void tearDown() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            StandInServer.stop();
        }
    }

    /** Ana logs in and the start (MainActivity) opens HomeActivity with the intent it names. */
    private void openHome() throws Exception {
        Member.logInWithCentre();
        activity = Member.openHome();
    }

    private Fragment hosted(Class<?> fragmentClass) throws InterruptedException {
        Fragment fragment = null;
        for (int i = 0; i < 500 && ((fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName())) == null
                || fragment.getView() == null); i++) {
            idle();
        }
        return fragment;
    }

    @Test
    public void homeShowsTheCentresSectionsItsButtonOpensItsScreenAndNavigateToShowsASection() throws Exception {
        openHome();
        String screen = waitFor(activity, "Yoga");
        assertTrue(screen, screen.contains("My training\nChoose a routine\nCreate a workout\nBody composition\n"));

        // The body-composition section is the weight card: a tap opens the sheet of its options (the member
        // may weigh on the scale and by hand), and an option opens its screen.
        clickableStartingWith(root(activity), "Body composition").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        screen = waitFor(activity, "Weight history");
        assertTrue(screen, screen.contains("Body composition\nWeighing\nAdd weight\nWeigh on the scale\nWeight history\n"));
        clickable(root(activity), "Add weight").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(ManualRegisterWeightActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The diary section (the first commit's ShowHomeTabSection) lists her booked classes from the server
        // (api/diary/activities); a class opens as that class in the booking screen.
        assertTrue(screen, screen.matches("(?s).*My bookings\nBook\n.*\\d\\d:\\d\\d\nSpinning\n\\d\\d:\\d\\d\nYoga\n.*"));
        java.util.regex.Matcher time = java.util.regex.Pattern.compile("(\\d\\d:\\d\\d)\nSpinning").matcher(screen);
        assertTrue(time.find());
        clickable(root(activity), time.group(1) + "\nSpinning").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Intent spinning = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), spinning.getComponent().getClassName());
        assertEquals(server.StandInServer.state().slots.stream().filter(s -> s.bookedBy.contains(Member.ana().id)).findFirst().get().id,
                spinning.getExtras().<TimetableBookingAction>getParcelable("bookingActionData").getIdSchedule());
        // Her centre shows public profiles, so her first booking sheet sets up the icebreaker first; its result opens
        // the booking screen's timetable. Then Book shows the booking buttons, and "Book a class" (DIARY_BOOK_ACTIVITY) opens it too.
        clickable(root(activity), "Book").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Intent icebreaker = shadowOf(activity).getNextStartedActivity();
        assertEquals(InitIcebreakerActivity.class.getName(), icebreaker.getComponent().getClassName());
        shadowOf(activity).receiveResult(icebreaker, android.app.Activity.RESULT_OK, null);
        idle();
        Intent timetable = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), timetable.getComponent().getClassName());
        assertEquals(null, timetable.getExtras());
        clickable(root(activity), "Book").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        screen = waitFor(activity, "Book a class");
        assertTrue(screen, screen.contains("Available classes\n"));
        clickable(root(activity), "Book a class").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(BookingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idle();
        assertTrue(start.ComposeSemantics.text(root(activity)), !start.ComposeSemantics.text(root(activity)).contains("Available classes"));

        // The rewards section is the first commit's points card (Ana finished the tutorial and is an ambassador): a tap opens
        // the sheet of its buttons; "My rewards" opens the rewards screen, the invitation her ambassador link.
        screen = waitFor(activity, "420 points");
        assertTrue(screen, screen.contains("Rewards\n420 points\nYou have\n"));
        clickableStartingWith(root(activity), "Rewards\n420 points").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        screen = waitFor(activity, "Invite a friend");
        assertTrue(screen, screen.contains("Rewards\nView options\nMy rewards\nInvite a friend\n"));
        clickable(root(activity), "My rewards").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(RewardsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickableStartingWith(root(activity), "Rewards\n420 points").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        waitFor(activity, "Invite a friend");
        clickable(root(activity), "Invite a friend").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://riverside-fitness.test/ambassador/"));

        // The custom app's menu: Settings starts SettingsActivity, Profile shows the profile section.
        clickable(root(activity), "Settings").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickable(root(activity), "Profile").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertNotNull(hosted(NavProfileFragment.class).getView());

        activity.navigateTo(HomeDestination.Notifications.INSTANCE);
        assertTrue(waitFor(activity, "Your trainer assigned you a routine.").contains("Your trainer assigned you a routine."));

        activity.navigateTo(HomeDestination.MyActivity.INSTANCE);
        assertNotNull(hosted(NavDiaryFragment.class).getView());
        assertEquals(HomeDestination.MyActivity.INSTANCE.getRoute(), activity.getNavController().getCurrentDestination().getRoute());
        idle();
    }

    /** Before the rewards tutorial is done the rewards section shows its thumbnail, not the points; the invitation waits for the
     *  tutorial, so the one button left runs at once: the rewards screen. */
    @Test
    public void beforeTheTutorialTheRewardsThumbnailOpensRewards() throws Exception {
        Member.ana().rewardsTutorialDone = false;
        openHome();
        String screen = waitFor(activity, "Join our rewards");
        assertTrue(screen, screen.contains("Join our rewards\nEarn points as you train\n"));
        assertFalse(screen, screen.contains("You have"));
        clickableStartingWith(root(activity), "Join our rewards").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(RewardsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idle();
    }

    /** The app's NAV_TO_CHAT broadcast (a push, a home action) opens the chat section in the home graph. */
    @Test
    public void theChatBroadcastOpensTheChatSection() throws Exception {
        openHome();
        activity.sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"));
        assertNotNull(hosted(NavChatFragment.class).getView());
        assertEquals(HomeDestination.Chat.INSTANCE.getRoute(), activity.getNavController().getCurrentDestination().getRoute());

        // SCROLL_TO_CONTACT (HomeActionReceiver) keeps the centre's scroll-to-contact flag and opens the centre section.
        activity.sendBroadcast(new Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT"));
        Member.idleUntil(() -> HomeDestination.Center.INSTANCE.getRoute().equals(activity.getNavController().getCurrentDestination().getRoute()));
        assertEquals(HomeDestination.Center.INSTANCE.getRoute(), activity.getNavController().getCurrentDestination().getRoute());
        CenterPreferences centre = activity.getViewModel().centerLocalPreferences;
        Member.idleUntil(() -> centre.preferences.getBoolean(centre.scrollToContactKey, false));
        assertTrue(centre.preferences.getBoolean(centre.scrollToContactKey, false));
        idle();
    }
}
