/*
 * Observes updates for the main list fragment in two roles chosen by type. Type 0 receives a model
 * and hides the progress bar. It then builds a new adapter for the model and puts it on the list,
 * or shows a long toast when the model is null. Other types receive a list of items and replace
 * the contents of the fragment's current adapter in place. Position 0 is kept, and the change is
 * reported as a removal and an insertion of the remaining positions.
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;



import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import databinding.SelfTrainingListBinding;

import kotlin.Unit;

import java.util.ArrayList;

import obsalin.ObsaLinAdapter;

import views.ImageViewUtils;
import androidx.fragment.app.FragmentManager;

public final class ObsaLinObserver implements Observer {
    public final int type;
    public final ObsaLinFragment fragment;

    public ObsaLinObserver(ObsaLinFragment obsaLinFragment, int type) {
        this.type = type;
        this.fragment = obsaLinFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        ObsaLinFragment obsaLinFragment = this.fragment;
        switch (type) {
            case 0:
                ObsaLinModel obsaLinModel = (ObsaLinModel) obj;
                int state = ObsaLinFragment.initialState;
                SelfTrainingListBinding obsaLinListBinding = obsaLinFragment.binding;
                Unit unit = null;
                if (obsaLinListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is hidden first, so it goes away whether or not a model
                // arrived.
                obsaLinListBinding.progressBar.setVisibility(8);
                if (obsaLinModel != null) {
                    Context context = obsaLinFragment.J();
                    ObsaLinAdapter obsaLinAdapter;
                    // If the context call gives null, the adapter stays null and the list gets no
                    // adapter. No toast is shown in that case, because unit is still set below.
                    if (context != null) {
                        FragmentManager childFragmentManager = obsaLinFragment.I();
                        int color = obsaLinFragment.getViewModel().settings.center.getColor();
                        obsaLinAdapter = new ObsaLinAdapter(context, obsaLinModel, childFragmentManager, obsaLinFragment, color);
                    } else {
                        obsaLinAdapter = null;
                    }
                    // The adapter is stored on the fragment so that later item updates, handled in
                    // the other branch, can reach it.
                    obsaLinFragment.adapter = obsaLinAdapter;
                    SelfTrainingListBinding obsaLinListBinding2 = obsaLinFragment.binding;
                    if (obsaLinListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    obsaLinListBinding2.recyclerObsaLin.setAdapter(obsaLinAdapter);
                    SelfTrainingListBinding obsaLinListBinding3 = obsaLinFragment.binding;
                    if (obsaLinListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = obsaLinListBinding3.recyclerObsaLin;
                    ImageViewUtils.runLayoutAnimation(recyclerView);
                    unit = Unit.INSTANCE;
                }
                // unit stays null only when the model was null, and that selects the error toast.
                // 1 is Toast.LENGTH_LONG.
                if (unit == null) {
                    Toast.makeText(obsaLinFragment.J(), 2131952892, 1).show();
                }
                return;
            default:
                ArrayList arrayList = (ArrayList) obj;
                int state2 = ObsaLinFragment.initialState;
                ObsaLinAdapter obsaLinAdapter2 = obsaLinFragment.adapter;
                // If no adapter has been built yet, the update is dropped.
                if (obsaLinAdapter2 != null) {
                    // Position 0 is left out of both notifications. The counts come from a()
                    // before clearing and after adding. For example, 6 then 4 gives 5 items
                    // removed from position 1 and 3 inserted at position 1.
                    int previousCount = obsaLinAdapter2.a() - 1;
                    obsaLinAdapter2.notifyItemRangeRemoved(1, previousCount);
                    obsaLinAdapter2.listUpdated = true;
                    ArrayList items = obsaLinAdapter2.items;
                    // The adapter's own list is cleared and refilled rather than replaced, so the
                    // adapter keeps the same list object.
                    items.clear();
                    items.addAll(arrayList);
                    obsaLinAdapter2.notifyItemRangeInserted(1, obsaLinAdapter2.a() - 1);
                }
                return;
        }
    }
}
