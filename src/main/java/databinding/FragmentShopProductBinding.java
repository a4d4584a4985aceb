/*
 * Inflates the shop product layout and keeps direct references to its pager, detail list, loading
 * views and buy-from-web button with its layout. The private constructor finds them all once. The
 * language and currency strings start null and are only held for callers; no view is updated when
 * they change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of fragment_shop_product: the product pager, its detail list and loading views, and the buy-from-web button with its layout; dataLanguage and dataCurrency are the language and domain prices are shown for. */
public final class FragmentShopProductBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The pager and the product detail loading view are typed as plain View, so any class-specific
     * call needs a cast by the caller.
     */
    public final View pvItems;
    public final View ltvProductDetail;
    public final RecyclerView recyclerView;
    public final View loadingView;
    public final LinearLayout layoutBtnBuyFromWeb;
    public final Button btnBuyFromWeb;
    private String dataLanguage;
    private String dataCurrency;

    private FragmentShopProductBinding(View root) {
        // Throws ClassCastException unless the layout's root element is a LinearLayout.
        this.root = (LinearLayout) root;
        pvItems = root.findViewById(R.id.pv_items);
        ltvProductDetail = root.findViewById(R.id.ltv_product_detail);
        recyclerView = root.findViewById(R.id.recycler_view);
        loadingView = root.findViewById(R.id.loading_view);
        layoutBtnBuyFromWeb = root.findViewById(R.id.layout_btn_buy_from_web);
        btnBuyFromWeb = root.findViewById(R.id.btn_buy_from_web);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public String getDataLanguage() {
        return dataLanguage;
    }

    public void setDataLanguage(String dataLanguage) {
        this.dataLanguage = dataLanguage;
    }

    public String getDataCurrency() {
        return dataCurrency;
    }

    public void setDataCurrency(String dataCurrency) {
        this.dataCurrency = dataCurrency;
    }

    public static FragmentShopProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShopProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing a parent lets the inflater resolve the root's layout parameters against it.
        return new FragmentShopProductBinding(inflater.inflate(R.layout.fragment_shop_product, parent, attachToParent));
    }
}
