/*
 * Holds the detail fragment so BookingAdapter can reach it, set once through the constructor.
 */
package id;

import com.zalnerix.bravevan.ui.fragments.InductionBookingDetailFragment;

public final class DetailFragmentRef {
    public final InductionBookingDetailFragment fragment;

    public DetailFragmentRef(InductionBookingDetailFragment inductionBookingDetailFragment) {
        this.fragment = inductionBookingDetailFragment;
    }
}
