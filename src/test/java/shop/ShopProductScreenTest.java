/*
 * Logs in, loads settings and opens ShopProductActivity directly with an idProduct extra, then
 * polls the main looper until its detail list has an adapter. It checks the product the adapter
 * holds. It then creates and binds row 1 by hand through the adapter and reads the name on that
 * row's first card.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.shop.filter.ProductDetailAdapter;
import includes.IncludeBinding;
import shopproduct.ShopProductViewHolder;
import com.zalnerix.shop.R;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.shop.ui.activities.ShopProductActivity;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** ShopProductActivity (a product of the shop's list) shows the product the server details. */
@RunWith(RobolectricTestRunner.class)
public class ShopProductScreenTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void productDetailShowsTheProduct() throws Exception {
        // Login and the settings load run before the activity is built, so the screen starts with
        // a saved account and stored settings.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));

        // The extra is an int, and id 2 is the product named in the assertion below.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShopProductActivity.class).putExtra("idProduct", 2);
        ShopProductActivity activity = Robolectric.buildActivity(ShopProductActivity.class, intent).setup().get();
        RecyclerView details = activity.findViewById(R.id.recycler_view);
        // The view is looked up again each round, since it may not exist until the content is set.
        // After 500 rounds of 10 ms, a still-missing list fails below with a NullPointerException.
        for (int i = 0; i < 500 && (details == null || details.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            details = activity.findViewById(R.id.recycler_view);
        }
        ProductDetailAdapter adapter = (ProductDetailAdapter) details.getAdapter();
        assertEquals("Water bottle", adapter.productSelected.getName());
        // Row 1 is the first highlighted product in stock (1, Protein bar), one product a row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(details, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        // secondChild is the row's first card, an IncludeBinding whose tvName holds the product
        // name.
        assertEquals("Protein bar", ((IncludeBinding) ((ShopProductViewHolder) row).binding.secondChild).tvName.getText().toString());
    }
}
