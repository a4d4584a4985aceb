/*
 * Shows a muscle detail screen. Creating it logs two analytics events, and its view is inflated
 * from a layout whose seven child views are checked before the root is returned. onViewCreated
 * does nothing. A static map, built once when the class loads, links integer keys to drawable
 * resource ids for muscle icons.
 */
package app.trainingsession.ui;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import yh.v_2;

import java.util.Map;

public final class MuscleDetailFragment extends Fragment {

    /**
     * Keys run from 1 to 18, without 11 and 16; a lookup of a missing key returns null.
     */
    public static final Map<Integer, Integer> muscleIconResIds;

    @Override
    public final void onCreate(Bundle fbundle) {
        super.onCreate(fbundle);
        // Both events are logged on every onCreate, including when the fragment is re-created.
        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(requireContext());
        fa.logEvent("View_Training_detalle_Musculos", null);
        FirebaseAnalytics fa2 = FirebaseAnalytics.getInstance(requireContext());
        fa2.logEvent("Evnt_Tab_EntrenoDetalleScreen_Musculos", null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The container passed in is not used: inflation has no parent and does not attach.
        View v = getLayoutInflater().inflate(2131558648, null, false);
        // Every child view of the layout is required; the first missing one is reported.
        int missingId = 2131362757;
        if ((ImageView) v_2.c0(2131362757, v) != null) {
            missingId = 2131362926;
            if ((LinearLayout) v_2.c0(2131362926, v) != null) {
                missingId = 2131363517;
                if ((TextView) v_2.c0(2131363517, v) != null) {
                    missingId = 2131363522;
                    if ((TextView) v_2.c0(2131363522, v) != null) {
                        missingId = 2131363586;
                        if ((TextView) v_2.c0(2131363586, v) != null) {
                            missingId = 2131363587;
                            if ((TextView) v_2.c0(2131363587, v) != null) {
                                missingId = 2131363588;
                                if ((TextView) v_2.c0(2131363588, v) != null) {
                                    // The root is cast to CoordinatorLayout, so a layout with
                                    // another root type fails with a ClassCastException.
                                    return (CoordinatorLayout) v;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    static {
        // mapOf keeps the later pair when keys repeat; all sixteen keys here are distinct.
        Pair[] muscleIcons = new Pair[]{new Pair(1, 2131231299), new Pair(2, 2131231305), new Pair(3, 2131231297), new Pair(4, 2131231301), new Pair(5, 2131231281), new Pair(6, 2131231300), new Pair(7, 2131231287), new Pair(8, 2131231306), new Pair(9, 2131231284), new Pair(10, 2131231293), new Pair(12, 2131231289), new Pair(13, 2131231295), new Pair(14, 2131231298), new Pair(15, 2131231282), new Pair(17, 2131231294), new Pair(18, 2131231290)};
        muscleIconResIds = MapsKt.mapOf(muscleIcons);
    }
}
