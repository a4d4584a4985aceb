/*
 * Checks three behaviours of CallbackLambda, whose constructor takes a value, a kind number and a
 * target, and whose invoke applies that kind's action. pick builds an ordered tag map, runs kind
 * 18 on it and reads which ids remain, proving the map is edited in place. Kind 9 is run against a
 * DetailServiceViewModel from Koin, whose selectedSlot and events show what it received. Kind 3 is
 * run against a bare activity whose started intents Robolectric records.
 */
package mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.mapping.CallbackLambda;
import com.zalnerix.common.entities.api.workout.tags.TagItem;
import com.zalnerix.common.entities.uimodel.rewards.ReferralData;
import com.zalnerix.common.entities.uimodel.rewards.ReferralType;
import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import diary.DetailServiceUiEvent;
import diary.DetailServiceViewModel;
import java.util.Arrays;
import java.util.LinkedHashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Member;

/**
 * The rules CallbackLambda's kinds rest on: the tag selection of kind 18 ("-1" stands alone), the
 * service slot of kind 9 (through the app's DetailServiceViewModel), and kind 3's referral link.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackLambdaTest {

    @Before
    public void setUp() {
        Member.startServer();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * The tag with id "-1" is the one that must stand alone in any selection.
     */
    private static final TagItem ALL = new TagItem("-1", "All");
    private static final TagItem A = new TagItem("a", "Legs");
    private static final TagItem B = new TagItem("b", "Core");

    /** Picks tag on a selection holding the given tags (kind 18) and returns the ids kept, in order. */
    private static Object[] pick(TagItem tag, TagItem... selected) {
        // LinkedHashMap keeps insertion order, so the returned ids show order as well as
        // membership.
        LinkedHashMap<String, TagItem> map = new LinkedHashMap<>();
        for (TagItem item : selected) {
            map.put(item.getId(), item);
        }
        // Held in Compose state as a screen would hold it; with structural equality, setting an
        // equal map would not count as a change.
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(map, SnapshotStateKt.structuralEqualityPolicy());
        new CallbackLambda(tag, 18, state).invoke();
        // assertSame proves that the action changed the map in place rather than storing a new
        // one.
        assertSame(map, state.getValue());
        return map.keySet().toArray();
    }

    @Test
    public void tagSelectionKeepsMinusOneAlone() {
        // Traced: "-1" on {a} leaves only "-1"; b on {-1} drops "-1" and adds b; a on {a, b}
        // removes a; "-1" on {-1} empties the map; b on {a} adds b after a.
        assertEquals(Arrays.asList("-1"), Arrays.asList(pick(ALL, A)));
        assertEquals(Arrays.asList("b"), Arrays.asList(pick(B, ALL)));
        assertEquals(Arrays.asList("b"), Arrays.asList(pick(A, A, B)));
        assertEquals(Arrays.asList(), Arrays.asList(pick(ALL, ALL)));
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(pick(B, A)));
    }

    @Test
    public void slotIsSelectedThroughTheViewModelAndTheStateCleared() {
        // Koin builds the view model with the parameter "1", and the looper is idled so its
        // start-up work ends before the slot calls.
        DetailServiceViewModel viewModel = KoinJavaComponent.get(DetailServiceViewModel.class, null,
                () -> ParametersHolderKt.parametersOf("1"));
        shadowOf(Looper.getMainLooper()).idle();

        MutableState<Object> none = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // With no slot, the state stays null, nothing is selected and the latest event asks for no
        // booking confirmation.
        new CallbackLambda(none, 9, viewModel).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(none.getValue());
        assertNull(viewModel.selectedSlot);
        assertEquals(false, ((DetailServiceUiEvent) viewModel.events.getValue()).showConfirmationBook);

        // With a slot, the state is emptied, the view model keeps the slot, and its latest event
        // asks to confirm a booking of that same slot.
        SlotInTime slot = new SlotInTime(0, "7", "3", "Marta", null, "2026-12-18", "10:00", 1, "Sala 1", false, 0);
        MutableState<Object> chosen = SnapshotStateKt.mutableStateOf(slot, SnapshotStateKt.structuralEqualityPolicy());
        new CallbackLambda(chosen, 9, viewModel).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(chosen.getValue());
        assertEquals(slot, viewModel.selectedSlot);
        DetailServiceUiEvent event = (DetailServiceUiEvent) viewModel.events.getValue();
        assertTrue(event.showConfirmationBook);
        assertEquals(slot, event.slotService);
    }

    @Test
    public void referralWithoutLinkOpensNothing() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Kind 3 opens nothing when the referral is null or when it has no link.
        new CallbackLambda(null, 3, screen).invoke();
        new CallbackLambda(new ReferralData("Ana", ReferralType.values()[0], "QR", null), 3, screen).invoke();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // With a link, an ACTION_VIEW intent whose data is exactly that link is started.
        new CallbackLambda(new ReferralData("Ana", ReferralType.values()[0], "QR", "https://example.com/r/ana"), 3, screen).invoke();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/r/ana", opened.getDataString());
    }
}
