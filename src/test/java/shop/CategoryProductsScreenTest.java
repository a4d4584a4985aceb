/*
 * Checks the shop's category product list, driven through the UI against StandInServer. After
 * openShop reaches CategoriesShopFragment, tests select tabs in the header row, use the sort and
 * filter dialogs shown in the header's child fragment manager, and compare the names on screen
 * with expected lists. products reads names from the laid-out view holders: row 0 is the header,
 * and each later row holds up to two product cards. shows polls until the names match, because tab
 * changes, dialogs and server loads all finish later on the main looper.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import app.shop.filter.CategoriesHeaderController;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import includes.IncludeBinding;
import java.util.ArrayList;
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
import app.shop.filter.CategorySelectionAdapter;
import shop.filter.CategoryFilterFragment;
import shop.filter.SortFragment;
import shopproduct.ShopProductViewHolder;

/** The shop's category list: its product pages from the server, changed by the category tabs; a failed load offers to try again. */
@RunWith(RobolectricTestRunner.class)
public class CategoryProductsScreenTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Up to 500 tries of idling the main looper and sleeping 10 ms. It returns the first non-null
     * value, or null after about 5 s without failing.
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
        // requestLayout marks the list dirty so changed data is laid out again on each call. The
        // 20000 px height lets every row of these short lists get a holder.
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The product names the list shows, row by row (two a row). */
    private static List<String> products(RecyclerView list) {
        List<String> names = new ArrayList<>();
        laidOut(list);
        // Starts at 1 to skip the header at position 0. A position without a
        // ShopProductViewHolder, for example one not laid out, adds a "row i: holder" entry
        // instead of being skipped, so the mismatch shows in the failed assertion.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (!(holder instanceof ShopProductViewHolder)) {
                names.add("row " + i + ": " + holder);
                continue;
            }
            // Each row binds two cards, and any card that is not VISIBLE is left out. For example,
            // three products give rows 1 and 2 with the second card of row 2 not visible, which
            // yields three names.
            for (Object card : new Object[] {((ShopProductViewHolder) holder).binding.secondChild, ((ShopProductViewHolder) holder).binding.thirdChild}) {
                IncludeBinding include = (IncludeBinding) card;
                if (include.root.getVisibility() == View.VISIBLE) {
                    names.add(include.tvName.getText().toString());
                }
            }
        }
        return names;
    }

    private static List<String> shows(RecyclerView list, List<String> expected) throws InterruptedException {
        // Returns expected as soon as the list matches. On timeout it returns what the list shows
        // at that moment, so assertEquals prints the actual names rather than null.
        List<String> found = waitFor(() -> expected.equals(products(list)) ? expected : null);
        return found != null ? found : products(list);
    }

    /** Logs Ana in, starts the app and opens the home menu's Shop entry. */
    private static CategoriesShopFragment openShop() throws Exception {
        // Server start and reset happen per test here, so each test opens the shop on freshly
        // seeded data.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) result.data).get(0);
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        // MainActivity's first started intent is replayed to build HomeActivity, which carries the
        // app's own start flow into home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent home = waitFor(() -> shadowOf(main).getNextStartedActivity());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        SemanticsNode shop = waitFor(() -> clickable(composeRoot(activity.getWindow().getDecorView())
                .getSemanticsOwner().getUnmergedRootSemanticsNode(), "Shop"));
        // Clicks the Compose "Shop" entry through its OnClick action, once clickable has found it.
        shop.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        NavHostFragment navHost = waitFor(() -> (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("categories_shop_navigation"));
        // Also requires a view, so the rvItems binding used by the tests exists.
        CategoriesShopFragment categories = waitFor(() -> {
            Fragment f = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof CategoriesShopFragment && f.getView() != null ? (CategoriesShopFragment) f : null;
        });
        return categories;
    }

    @Test
    public void categoryListShowsTheProductsOfTheChosenCategory() throws Exception {
        CategoriesShopFragment categories = openShop();
        RecyclerView list = categories.binding.rvItems;

        // The whole shop, in the shop's order; then the Equipment tab's products.
        assertEquals(List.of("Protein bar", "Water bottle", "Gym towel", "10-session pass"),
                shows(list, List.of("Protein bar", "Water bottle", "Gym towel", "10-session pass")));
        // The header is the holder at position 0. Selecting the tab at index 1 leaves Equipment's
        // two products, in shop order.
        CategoriesHeaderController header = (CategoriesHeaderController) laidOut(list).findViewHolderForAdapterPosition(0);
        header.binding.tabLayout.selectTab(header.binding.tabLayout.getTabAt(1));
        assertEquals(List.of("Water bottle", "Gym towel"), shows(list, List.of("Water bottle", "Gym towel")));

        // Sorted by price, lowest first, from the header's sort dialog.
        header = (CategoriesHeaderController) laidOut(list).findViewHolderForAdapterPosition(0);
        // The sort dialog is shown in the header's childFragmentManager under its tag. Its binding
        // is awaited separately, since it exists only once the dialog's view is created.
        header.binding.sortLabel.performClick();
        FragmentManager dialogs = header.childFragmentManager;
        SortFragment sort = waitFor(() -> (SortFragment) dialogs.findFragmentByTag("Shop_SORT_FOR_DIALOG"));
        waitFor(() -> sort.binding);
        // The option is clicked and then apply. The towel then comes before the bottle, the
        // reverse of the shop order shown before.
        sort.binding.priceAscendingButton.performClick();
        sort.binding.applyButton.performClick();
        assertEquals(List.of("Gym towel", "Water bottle"), shows(list, List.of("Gym towel", "Water bottle")));
    }

    @Test
    public void theFilterDialogNarrowsTheCategoryToASubCategory() throws Exception {
        CategoriesShopFragment categories = openShop();
        RecyclerView list = categories.binding.rvItems;
        // Waits for the whole shop and then for the Equipment tab, so the filter opens on a
        // settled category.
        shows(list, List.of("Protein bar", "Water bottle", "Gym towel", "10-session pass"));
        CategoriesHeaderController header = (CategoriesHeaderController) laidOut(list).findViewHolderForAdapterPosition(0);
        header.binding.tabLayout.selectTab(header.binding.tabLayout.getTabAt(1));
        shows(list, List.of("Water bottle", "Gym towel"));

        // Equipment's filter dialog: the Bottles sub-category checked and applied.
        header = (CategoriesHeaderController) laidOut(list).findViewHolderForAdapterPosition(0);
        // The filter button's container takes the click. The dialog's list is read from its
        // binding, which is awaited first because it is null until the dialog's view exists.
        header.binding.filterButton.container.performClick();
        FragmentManager dialogs = header.childFragmentManager;
        CategoryFilterFragment filter = waitFor(() -> (CategoryFilterFragment) dialogs.findFragmentByTag("Shop_FILTER_IN_CATEGORY"));
        RecyclerView rows = waitFor(() -> filter.binding != null ? filter.binding.categoryList : null);
        // Row 0 of the dialog's list is the Bottles sub-category. Its checkbox is clicked and then
        // apply, which narrows Equipment to the one bottle.
        CategorySelectionAdapter bottles = waitFor(() -> (CategorySelectionAdapter) laidOut(rows).findViewHolderForAdapterPosition(0));
        bottles.binding.checkBox.performClick();
        filter.binding.applyButton.performClick();
        assertEquals(List.of("Water bottle"), shows(list, List.of("Water bottle")));
    }

    @Test
    public void aFailedLoadOffersToTryAgain() throws Exception {
        CategoriesShopFragment categories = openShop();
        RecyclerView list = categories.binding.rvItems;
        shows(list, List.of("Protein bar", "Water bottle", "Gym towel", "10-session pass"));
        // Stopping the server after the first load makes the next request fail, so the load
        // started by the tab change errors.
        StandInServer.stop();
        CategoriesHeaderController header = (CategoriesHeaderController) laidOut(list).findViewHolderForAdapterPosition(0);
        header.binding.tabLayout.selectTab(header.binding.tabLayout.getTabAt(1));
        // The try-again dialog is looked up by tag in the fragment's parent manager. The test
        // checks only that it appears.
        assertNotNull("the try-again dialog", waitFor(() -> categories.getParentFragmentManager().findFragmentByTag("TRY_AGAIN_DIALOG")));
    }
}
