/*
 * Hosts FilterCalendarTypesActivity under Robolectric with a FilterEntriesData extra and reads its
 * Compose tree; no server is involved. open copies the given lists into ArrayLists for the extra
 * and idles the looper, so the first composition, and any immediate finish, happen before
 * assertions. A local clickable helper finds nodes by a full line of text, and tap invokes the
 * OnClick action, then idles.
 */
package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.root;
import static start.ComposeSemantics.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.booking.activities.FilterCalendarTypesActivity;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected;
import java.util.ArrayList;
import java.util.List;
import lorleren.FilterEntriesData;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The timetable's filter (FilterCalendarTypesActivity, opened with the day's groups and activities under
 * "FILTER_ENTRIES_DATA" as FilterCalendarTypesContract sends them): the stored choice shows checked, a tap
 * checks an activity, Apply returns the chosen ids; with nothing to filter the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterCalendarTypesScreenTest {
    /**
     * Assigned by open or directly in a test; tearDown dereferences it, so every test must set it.
     */
    private ActivityController<FilterCalendarTypesActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(List<CalendarBookingType> groups, List<ActivityFilterType> activities, FilterTypeSelected selected) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FilterCalendarTypesActivity.class)
                .putExtra("FILTER_ENTRIES_DATA", new FilterEntriesData(new ArrayList<>(groups), new ArrayList<>(activities), selected));
        controller = Robolectric.buildActivity(FilterCalendarTypesActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SemanticsNode clickable(SemanticsNode node, String label) {
        // Checks a node before its children; the trailing newline keeps a label from matching a
        // longer line that begins with it, such as "Yoga" against "Yoga Flow".
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).contains(label + "\n")) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tap(String label) {
        SemanticsNode node = clickable(root(controller.get()), label);
        assertNotNull(label + " in " + text(root(controller.get())), node);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCheckedActivityAndTheStoredGroupAreReturned() {
        // The stored selection holds group 2 and no activities, so Cardio starts checked.
        open(List.of(new CalendarBookingType(1, "Mind and body"), new CalendarBookingType(2, "Cardio")),
                List.of(new ActivityFilterType(1, 1, "Yoga"), new ActivityFilterType(2, 2, "Spinning")),
                new FilterTypeSelected(List.of(2), List.of()));
        // The entire screen text in order: title, the two groups, the two activities, then the
        // Apply button.
        assertEquals("Filter\nMind and body\nCardio\nYoga\nSpinning\nApply\n", text(root(controller.get())));
        tap("Yoga");
        tap("Apply");
        // Apply finishes the screen with RESULT_OK.
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        Intent result = shadowOf(controller.get()).getResultIntent();
        // Group 2 comes from the stored selection, left untouched; activity 1 comes from tapping
        // Yoga.
        assertEquals(List.of(2), result.getSerializableExtra(FilterEntriesData.INTENT_FILTER_CALENDAR_RESULT_KEY));
        assertEquals(List.of(1), result.getSerializableExtra(FilterEntriesData.INTENT_FILTER_ACTIVITY_RESULT_KEY));
    }

    @Test
    public void withNoGroupsTheDaysActivitiesAreOffered() {
        // Built inline because open copies groups into a new ArrayList, which throws
        // NullPointerException for null.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FilterCalendarTypesActivity.class)
                .putExtra("FILTER_ENTRIES_DATA", new FilterEntriesData(null, new ArrayList<>(List.of(new ActivityFilterType(1, 1, "Yoga"))), null));
        controller = Robolectric.buildActivity(FilterCalendarTypesActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(root(controller.get())).contains("Yoga\n"));
    }

    @Test
    public void withNothingToFilterTheScreenCloses() {
        // With empty lists and no selection, the activity is already finishing after setup and the
        // idle.
        open(List.of(), List.of(), null);
        assertTrue(controller.get().isFinishing());
    }
}
