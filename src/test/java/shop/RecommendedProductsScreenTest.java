/*
 * Goes from login through MainActivity and HomeActivity to the diary section, and checks the
 * product list on the shop card. setUp resets StandInServer and empties its ads and polls before
 * anything starts. The test finds the diary list by id, lays it out by hand, and searches its view
 * tree for the RecyclerView whose adapter is a ProductListAdapter. It then checks that one name is
 * visible on screen and that the adapter's full list matches, in order.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import app.shop.filter.ProductListAdapter;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.home.HomeActivity;
import java.util.ArrayList;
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
import server.StandInServer;

/**
 * From the app's start to the diary (home's MY_ACTIVITY section): its shop card lists the centre's recommended
 * products (ShopComponent -> ShopViewModel's RecommendedProductsCoroutine -> ProductListAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedProductsScreenTest {

    @Before
    public void setUp() {
        // The server starts before reset, and reset comes before the state edits below, so each
        // test begins from the same seeded data.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        // The diary's blocking ad and pending poll come first on the diary (diary/DiaryPollFromHomeTest).
        StandInServer.state().ads.clear();
        StandInServer.state().polls.clear();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Up to 500 rounds of idling and 10 ms sleeps. It checks once more at the end and fails with
     * "timed out".
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The AT_MOST height lets the list measure only as tall as its content, up to 20000 px,
        // while layout still gives it the full 20000 px so that each card gets a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The list under view whose adapter is the shop card's ProductListAdapter. */
    private static RecyclerView shopProducts(View view) {
        // Depth-first search over the view tree that returns the first RecyclerView with a
        // ProductListAdapter, or null. A match at view is returned before its children are
        // searched.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ProductListAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shopProducts(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Adds the text of each TextView whose own visibility is VISIBLE, in tree order. A parent's
     * visibility is not checked, so text under a hidden parent still counts.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theDiarysShopCardListsTheRecommendedProducts() throws Exception {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) result.data).get(0);
        // The saved account and its centre, the latter built from the account's fields, must exist
        // before MainActivity starts.
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // peek waits for the start without consuming it; getNextStartedActivity then takes that
        // intent to build HomeActivity.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent home = shadowOf(main).getNextStartedActivity();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();

        // Opens the diary section directly rather than through the menu UI.
        activity.openMenuSection(NavCustomMenuSection.MY_ACTIVITY);
        idleUntil(() -> activity.findViewById(R.id.rv_diary) != null);
        RecyclerView diary = activity.findViewById(R.id.rv_diary);
        // The diary is laid out on every poll, because the shop card's nested list appears among
        // the views only after its row is laid out and bound.
        idleUntil(() -> shopProducts(laidOut(diary)) != null);
        RecyclerView products = laidOut(shopProducts(diary));
        List<String> shown = new ArrayList<>();
        texts(products, shown);
        // One visible name is enough for the screen check, and passing shown as the message lists
        // everything that was visible.
        assertTrue(shown.toString(), shown.contains("Protein bar"));
        List<String> listed = new ArrayList<>();
        // The adapter's products are read as Objects and cast to Product. The assertion fixes both
        // which products appear and their order.
        for (Object product : ((ProductListAdapter) products.getAdapter()).products) {
            listed.add(((Product) product).getName());
        }
        assertEquals(List.of("Protein bar", "10-session pass"), listed);
    }
}
