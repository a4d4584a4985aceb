package inductionbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout induction_booking_detail (InductionBookingDetailFragment): the booking
 * content, the empty view and the loading view shown while a day loads.
 */
public final class InductionBookingDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View bookingContent;
    public final View emptyView;
    public final View loadingView;

    public InductionBookingDetailBinding(View root) {
        rootView = (LinearLayout) root;
        bookingContent = root.findViewById(R.id.booking_content);
        emptyView = root.findViewById(R.id.empty_view);
        loadingView = root.findViewById(R.id.loading_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InductionBookingDetailBinding bind(View view) {
        return new InductionBookingDetailBinding(view);
    }
}
