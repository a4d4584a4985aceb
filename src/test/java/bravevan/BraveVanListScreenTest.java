/*
 * Opens BraveVanActivity with Robolectric and checks the induction task list and the booking
 * detail reached from a task. open() and openSlots() each build the activity from an intent with
 * an "inductionConfigData" extra and keep the controller in a field, which tearDown destroys
 * before idling the main looper and stopping the server. Both wait with this file's own idleUntil
 * until their RecyclerView has an adapter and laid-out children, so rows can be read through
 * getChildAt. setUp starts the server, logs in and loads settings before any screen is built.
 */
package bravevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.R;
import com.zalnerix.bravevan.ui.activities.BraveVanActivity;
import com.zalnerix.bravevan.ui.fragments.InductionBookingDetailFragment;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanConfigData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import androidx.fragment.app.FragmentManager;
import dialogs.ResultDialogFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;

/**
 * Ana opens the induction assistant (BraveVanActivity with an empty config, as the app starts it):
 * BraveVanListFragment loads her tasks through BraveVanListViewModel and InductionAssistantRepository
 * (app's Koin) from the server and lists them with their state.
 */
@RunWith(RobolectricTestRunner.class)
public class BraveVanListScreenTest {
    private Context context;
    /**
     * Held so tearDown can destroy whatever screen a test left open; a test that replaces it
     * destroys the old one first.
     */
    private ActivityController<BraveVanActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        context = ApplicationProvider.getApplicationContext();
        Member.logIn();
        Member.loadSettings();
    }

    @After
    public void tearDown() {
        // Null when a test fails before building any screen.
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private RecyclerView open(BraveVanConfigData config) throws InterruptedException {
        Intent intent = new Intent(context, BraveVanActivity.class).putExtra("inductionConfigData", config);
        controller = Robolectric.buildActivity(BraveVanActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.list_task);
        // getChildCount counts laid-out row views, not adapter items; waiting for it lets
        // row(list, i) read views that exist.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** As the diary hands an induction task's booking action to BraveVanActivity: the day's slots of its booking detail, once listed. */
    private RecyclerView openSlots(BookingActionType type) throws InterruptedException {
        // Only the type differs between the two tests using this; the last argument marks the
        // action as an induction task, and the config carries it with false and no task list.
        BookingAction action = new BookingAction(null, null, 3, 3, null, "First group class", null, type,
                null, null, 60, "#3366FF", null, null, null, DiaryActivityActions.INDUCTION_TASK.getId());
        controller = Robolectric.buildActivity(BraveVanActivity.class, new Intent(context, BraveVanActivity.class)
                .putExtra("inductionConfigData", new BraveVanConfigData(false, action, null))).setup();
        RecyclerView slots = controller.get().findViewById(R.id.rv_calendar_events);
        idleUntil(() -> slots.getAdapter() != null && slots.getChildCount() > 0);
        return slots;
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in all;
     * the final assert fails the test if the condition still does not hold.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String row(RecyclerView list, int position) {
        // getChildAt indexes laid-out views, which line up with adapter positions only while the
        // list is at its top.
        View item = list.getChildAt(position);
        return ((TextView) item.findViewById(R.id.task_name)).getText() + " / "
                + ((TextView) item.findViewById(R.id.task_state)).getText();
    }

    @Test
    public void listsTheMembersInductionTasksFromTheServer() throws Exception {
        RecyclerView list = open(new BraveVanConfigData());

        // Five tasks from the server; each row joins the task name and its state text with " / ",
        // and the progress layout is gone once the list is loaded.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Meet your trainer / Done", row(list, 0));
        assertEquals("First group class / Pending", row(list, 2));
        assertEquals(View.GONE, controller.get().findViewById(R.id.layout_progress).getVisibility());
    }

    @Test
    public void tasksHandedInAreShownAsTheyAreAndNoExtrasClosesTheScreen() throws Exception {
        // One task handed in through the config; the list shows exactly this task, with "Assigned"
        // as its state.
        ArrayList<OnBoardingTask> tasks = new ArrayList<>(List.of(new OnBoardingTask("T9", "#000000", null, null, null, null,
                30, null, 109, 9, "Swim test", List.of(), null, 1)));
        RecyclerView list = open(new BraveVanConfigData(true, null, tasks));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Swim test / Assigned", row(list, 0));
        controller.destroy();

        // An intent with no config extra makes the activity finish during setup.
        controller = Robolectric.buildActivity(BraveVanActivity.class, new Intent(context, BraveVanActivity.class)).setup();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aPendingTaskBookedFromItsSlotsShowsTheSuccessScreen() throws Exception {
        // As the diary hands a pending induction task to BraveVanActivity: its booking detail
        // (InductionBookingDetailFragment) lists the day's free slots through BookingDetailObserver.
        RecyclerView slots = openSlots(BookingActionType.BOOK_APPOINTMENT);
        assertEquals(3, slots.getAdapter().getItemCount());

        // Clicking the first slot's action books it; the result dialog lands in the child fragment
        // manager two primary navigation levels below the activity, hence the double walk.
        slots.getChildAt(0).findViewById(R.id.btn_booking_action).performClick();
        FragmentManager detail = controller.get().getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
        idleUntil(() -> detail.getFragments().stream().anyMatch(f -> f instanceof ResultDialogFragment));
        ResultDialogFragment done = (ResultDialogFragment) detail.getFragments().stream().filter(f -> f instanceof ResultDialogFragment).findFirst().get();
        assertEquals(context.getString(R.string.title_done), done.resultData.getTitle());
        // Reads the member's record on the server to confirm the booking reached it under key 3.
        assertTrue(Member.ana().inductionBookings.containsKey(3));
    }

    @Test
    public void aCancelWithNoSlotsLeftShowsTheEmptyView() throws Exception {
        RecyclerView slots = openSlots(BookingActionType.CANCEL_APPOINTMENT);
        // The detail fragment is the primary navigation fragment of the activity's primary
        // navigation fragment.
        InductionBookingDetailFragment detail = (InductionBookingDetailFragment) controller.get().getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // A day whose fetch succeeds with no free slots posts an empty list, as loadBookingSlots does.
        detail.getViewModel().bookingsLiveData.setValue(new ArrayList<>());
        // setValue notifies active observers at once, so the adapter count and the day label are
        // checked without idling.
        assertEquals(0, slots.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.binding.dayLabelView.getVisibility());
    }
}
