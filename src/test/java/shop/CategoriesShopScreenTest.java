/*
 * Opens the shop from the home screen against StandInServer and checks its categories screen.
 * openShop logs in, saves the centre, lets MainActivity start HomeActivity, clicks the Compose
 * "Shop" entry and waits for CategoriesShopFragment in the shop's nav host. Row 0 of the category
 * list is a header holding the tabs, the search field and a nested highlights list, and each
 * lookup lays these lists out by hand before reading their view holders. waitFor returns null on
 * timeout rather than failing, so a missed condition shows up later as a NullPointerException or a
 * failed assertion.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import app.shop.filter.CategoriesHeaderController;
import app.shop.filter.ProductDetailAdapter;
import app.shop.filter.ShopHighlightsAdapter;
import com.Zaltalin.TgApp.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.shop.R;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import java.util.List;
import java.util.function.Supplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** The home menu's Shop entry shows the centre's categories; a category tab and a highlighted product's tap. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesShopScreenTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Tries value up to 500 times, idling the main looper and sleeping 10 ms between tries. It
     * returns the first non-null result, or null after about 5 s.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T found = null;
        for (int i = 0; i < 500 && (found = value.get()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return found;
    }

    /** Lays the list out as the screen would (the compose host gives it no frame under Robolectric). */
    private static RecyclerView laidOut(RecyclerView list) {
        // The exact 1080x1920 specs force a measure and layout pass so that
        // findViewHolderForAdapterPosition returns bound holders. Rows below 1920 px get no
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static CategoriesHeaderController header(RecyclerView list) throws InterruptedException {
        // Position 0 is the header. A null holder while the list is not laid out keeps waitFor
        // polling, and the cast fails if another row type sits there.
        return waitFor(() -> (CategoriesHeaderController) laidOut(list).findViewHolderForAdapterPosition(0));
    }

    /** The header's highlighted products once it shows that many. */
    private static RecyclerView highlights(RecyclerView list, int count) throws InterruptedException {
        // Returns the list only when both the adapter count and the laid-out child count equal
        // count. A list still showing the previous items, or not yet laid out, therefore keeps the
        // polling going.
        return waitFor(() -> {
            CategoriesHeaderController header = (CategoriesHeaderController) laidOut(list).findViewHolderForAdapterPosition(0);
            RecyclerView highlights = header == null ? null : header.binding.highlightsRecycler;
            return highlights != null && highlights.getAdapter() != null && highlights.getAdapter().getItemCount() == count
                    && laidOut(highlights).getChildCount() == count ? highlights : null;
        });
    }

    /** Ana logs in and opens the shop from home: its categories screen, shown in the shop's nav host. */
    private static CategoriesShopFragment openShop() throws Exception {
        // The server starts and resets here rather than in a @Before, so each test gets fresh
        // state when it opens the shop.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // Unchecked cast of the result list; the first account becomes the saved one.
        Account account = ((List<Account>) result.data).get(0);
        // After the account, its centre is stored, built from the account's own id, name and 2FA
        // flag, before MainActivity starts.
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's first started intent is taken and used to build HomeActivity, so home is
        // reached through the app's own start flow.
        Intent home = waitFor(() -> shadowOf(main).getNextStartedActivity());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();

        // clickable searches the decor view's Compose tree for a clickable node labelled "Shop",
        // and returns null until that node is composed.
        SemanticsNode shop = waitFor(() -> clickable(composeRoot(activity.getWindow().getDecorView())
                .getSemanticsOwner().getUnmergedRootSemanticsNode(), "Shop"));
        shop.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        // The shop's nav host is looked up by its fragment tag in HomeActivity's manager.
        NavHostFragment navHost = waitFor(() -> (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("categories_shop_navigation"));
        // The fragment also has to have a view, so that the binding the tests read exists.
        return waitFor(() -> {
            Fragment f = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof CategoriesShopFragment && f.getView() != null ? (CategoriesShopFragment) f : null;
        });
    }

    @Test
    public void shopEntryShowsTheCategoriesAndAProductOpensItsDetail() throws Exception {
        CategoriesShopFragment categories = openShop();
        // The nav host is the fragment's parent. It is used later to check where a tap navigated.
        NavHostFragment navHost = (NavHostFragment) categories.getParentFragment();
        RecyclerView list = categories.binding.rvItems;
        TabLayout tabs = header(list).binding.tabLayout;
        // Three category tabs; checking the first and last labels also checks their order.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Nutrition", tabs.getTabAt(0).getText().toString());
        assertEquals("Passes", tabs.getTabAt(2).getText().toString());
        // Before any tab is chosen the header shows two highlights. Waiting for them also makes
        // sure the first load finished before a tab is selected.
        highlights(list, 2);

        // The Nutrition tab loads that category's highlighted product; its tap opens the product's detail.
        tabs.selectTab(tabs.getTabAt(0));
        // Waiting for exactly one highlight makes sure the tab's list has replaced the two-item
        // one before its first child is clicked.
        highlights(list, 1).getChildAt(0).performClick();
        // The destination is checked right after the click without waiting. The detail list is
        // awaited separately, because it needs its view and adapter before it can be read.
        assertEquals(R.id.shopProductFragment, navHost.getNavController().getCurrentDestination().getId());
        RecyclerView detail = waitFor(() -> {
            View view = navHost.getChildFragmentManager().getPrimaryNavigationFragment().getView();
            RecyclerView details = view == null ? null : view.findViewById(R.id.recycler_view);
            return details != null && details.getAdapter() != null ? details : null;
        });
        // The product is read from the adapter's data, not from the screen text.
        assertEquals("Protein bar", ((ProductDetailAdapter) detail.getAdapter()).productSelected.getName());
    }

    @Test
    public void theKeyboardsSearchActionShowsTheProductsFound() throws Exception {
        CategoriesShopFragment categories = openShop();
        RecyclerView list = categories.binding.rvItems;
        highlights(list, 2);

        // "bottle" typed and searched from the keyboard: the list shows the one product found.
        CategoriesHeaderController header = header(list);
        // setText on the custom field, then onEditorAction with IME_ACTION_SEARCH on its inner
        // TextView (firstChild), stand for typing and pressing the keyboard's search key.
        header.binding.searchEditText.setText("bottle");
        ((TextView) header.binding.searchEditText.binding.firstChild).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The one found product replaces the earlier two highlights, and its name is read from the
        // adapter's data.
        RecyclerView found = highlights(list, 1);
        assertEquals("Water bottle", ((ShopHighlightsAdapter) found.getAdapter()).highlightsProducts.getProductsHighlights().get(0).getName());
    }
}
