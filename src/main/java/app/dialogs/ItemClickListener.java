/*
 * Routes one click to one of three row behaviours, using the shared position field in each. Kind 0
 * checks a single-selector radio button and calls the selection listener 400 ms later on the main
 * thread. Kind 1 flips an intake row between expanded and collapsed and keeps the adapter's
 * selectedIds in step with what is shown. Any other kind takes the template of the row one before
 * position from the adapter's filtered list and passes it to the delegate fragment, or leaves the
 * screen when no such row exists.
 */
package app.dialogs;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import databinding.IntakeListBinding;
import dialogs.SelectionListener;
import app.diet.intake.ContentLayoutHolder;
import app.diet.intake.DietIntakeAdapter;
import app.diet.intake.IntakeViewHolder;
import app.input.DelayedAction;
import app.ui.anim.ImageViewUtils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import obsalin.ObsaLinAdapter;
import obsalin.ObsaLinListener;

import java.util.ArrayList;

/**
 * A shared click handler. kind fixes the types of target and holder: 0 is RadioButton and
 * Password2, 1 is IntakeViewHolder and DietIntakeAdapter, and any other value is
 * ObsaLinAdapter and its row holder (a RecyclerView.ViewHolder).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object holder;

    /**
     * Builds kind 2. At click time one is subtracted from position before indexing filteredRows,
     * so position 1 maps to the first filtered row.
     */
    public ItemClickListener(ObsaLinAdapter obsaLinAdapter, int i, RecyclerView.ViewHolder baseViewHolder) {
        this.kind = 2;
        this.target = obsaLinAdapter;
        this.position = i;
        this.holder = baseViewHolder;
    }

    /**
     * Argument order is target, holder, position, then kind. SingleSelectorAdapter passes the
     * radio button, its listener, the row index and kind 0.
     */
    public ItemClickListener(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.holder = obj2;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        switch (this.kind) {
            case 0: {
                CompoundButton button = (RadioButton) this.target;
                SelectionListener password2 = (SelectionListener) this.holder;
                Intrinsics.checkNotNullParameter(button, "$rbSingleSelector");
                button.setChecked(true);
                // The listener is only reached after 400 ms on the main looper, so the button is
                // already checked when it runs. DelayedAction gets the position, the code 3 and
                // the listener.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(i, 3, password2), 400L);
                break;
            }
            case 1: {
                IntakeViewHolder intakeViewHolder = (IntakeViewHolder) this.target;
                DietIntakeAdapter dietIntakeAdapter = (DietIntakeAdapter) this.holder;
                Intrinsics.checkNotNullParameter(intakeViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(dietIntakeAdapter, "this$0");
                IntakeListBinding binding = intakeViewHolder.binding;
                LinearLayout layout = binding.lyItemIntakeContent;
                Intrinsics.checkNotNullExpressionValue(layout, "lyItemIntakeContent");
                AppCompatImageView arrow = binding.ivDietItemIntakeArrow;
                Intrinsics.checkNotNullExpressionValue(arrow, "ivDietItemIntakeArrow");
                int visibility = layout.getVisibility();
                ArrayList intakes = dietIntakeAdapter.intakes;
                int i1 = this.position;
                ArrayList expandedIds = dietIntakeAdapter.selectedIds;
                // Visibility 0 is View.VISIBLE, so a visible content layout means the row is open
                // and this click closes it.
                if (visibility == 0) {
                    // Passing a boxed Integer calls remove(Object) and drops the id value. A plain
                    // int would call remove(int) and drop whatever sits at that index.
                    expandedIds.remove(Integer.valueOf(((Intake) intakes.get(i1)).getIdIntake()));
                    ImageViewUtils.collapse(layout, new ContentLayoutHolder(layout));
                    ImageViewUtils.rotateBack(arrow);
                } else {
                    // Opening records the id, then rebinds the content with the adapter's current
                    // selectable flag and listener before the expand animation, so the layout is
                    // filled by the time it shows.
                    expandedIds.add(Integer.valueOf(((Intake) intakes.get(i1)).getIdIntake()));
                    Object intake = intakes.get(i1);
                    Intrinsics.checkNotNullExpressionValue(intake, "get(...)");
                    intakeViewHolder.bindIntake(layout, (Intake) intake, dietIntakeAdapter.selectable, dietIntakeAdapter.listener, i1);
                    ImageViewUtils.expand(layout);
                    ImageViewUtils.rotate(arrow, null);
                }
                break;
            }
            default: {
                ObsaLinAdapter obsaLinAdapter = (ObsaLinAdapter) this.target;
                RecyclerView.ViewHolder baseViewHolder = (RecyclerView.ViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(obsaLinAdapter, "this$0");
                ObsaLinListener listener = obsaLinAdapter.delegate;
                Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
                try {
                    // For position 3 this reads filteredRows index 2. Position 0 asks for index
                    // -1, and a position past the end asks for a missing index; both throw
                    // IndexOutOfBoundsException, which the catch below handles. The delegate must
                    // be an ObsaLinFragment for the casts to hold.
                    Template template = (Template) ((Pair) obsaLinAdapter.filteredRows.get(i - 1)).getFirst();
                    ((ObsaLinFragment) listener).finishWithTemplate(template);
                } catch (IndexOutOfBoundsException e) {
                    // On a missing row the user sees a toast and the fragment's activity gets a
                    // back press. A fragment with no activity skips the back press.
                    Toast.makeText(baseViewHolder.itemView.getContext(), 2131952892, 0).show();
                    FragmentActivity navigation = ((ObsaLinFragment) listener).getActivity();
                    if (navigation != null) {
                        OnBackPressedDispatcher dispatcher = navigation.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                }
                break;
            }
        }
    }
}
