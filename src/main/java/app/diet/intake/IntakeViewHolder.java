/*
 * Renders one diet intake as a vertical stack of rows inside a caller-supplied LinearLayout,
 * rebuilding the stack from scratch on each bindIntake call. The stack holds proteins, hydratos
 * and fats text rows, then a row showing the intake's making text. A divider from addDivider comes
 * before each of these rows. When the intake is not yet validated and the caller allows
 * validation, a further divider and an icon row with an action button are added. The position and
 * tintColor given at construction feed that icon row's binding.
 */
package app.diet.intake;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;
import databinding.IntakeListBinding;
import adapters.DietIntakeListener;
import dietbinding.ItemDataBinding;
import dietbinding.ItemIconBinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.entities.api.diet.Intake;

import app.binding.ConstraintTextBinding;

import yh.v_2;

public final class IntakeViewHolder extends RecyclerView.ViewHolder {
    public final IntakeListBinding binding;
    /**
     * Copied into the icon row's binding as its position variable. It is fixed per holder and is
     * separate from the intakeIndex passed to bindIntake.
     */
    public final int position;
    public final int tintColor;

    public IntakeViewHolder(IntakeListBinding intakeListBinding, int position, int tintColor) {
        super(intakeListBinding.E);
        this.binding = intakeListBinding;
        this.position = position;
        this.tintColor = tintColor;
    }

    /**
     * Width -1 is LayoutParams.MATCH_PARENT, and the height is the dimension resource truncated to
     * whole pixels. The divider is inflated without attaching, so these params apply when it is
     * added.
     */
    public final void addDivider(LayoutInflater layoutInflater, LinearLayout linearLayout) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) this.itemView.getContext().getResources().getDimension(2131165353));
        View inflate = layoutInflater.inflate(2131558758, linearLayout, false);

        linearLayout.addView(inflate, layoutParams);
    }

    public final void bindIntake(LinearLayout parentLayout, Intake intake, boolean canValidate, DietIntakeListener workoutActionType, int intakeIndex) {
        Intrinsics.checkNotNullParameter(workoutActionType, "listener");
        // Clearing first stops repeated binds of a recycled holder from stacking a second set of
        // rows under the first.
        parentLayout.removeAllViews();
        LayoutInflater from = LayoutInflater.from(this.itemView.getContext());
        Intrinsics.checkNotNull(from);
        addDivider(from, parentLayout);


        ConstraintTextBinding inflate = ConstraintTextBinding.inflate(LayoutInflater.from(this.binding.E.getContext()));

        // The macro value is cast to int, so 12.9 shows as 12 rather than 13.
        inflate.textView.setText(this.itemView.getContext().getString(2131952907, Integer.valueOf((int) intake.getProteins())));
        parentLayout.addView(inflate.root);

        addDivider(from, parentLayout);

        ConstraintTextBinding inflate2 = ConstraintTextBinding.inflate(LayoutInflater.from(this.binding.E.getContext()));

        inflate2.textView.setText(this.itemView.getContext().getString(2131952905, Integer.valueOf((int) intake.getHydratos())));
        parentLayout.addView(inflate2.root);

        addDivider(from, parentLayout);

        ConstraintTextBinding inflate3 = ConstraintTextBinding.inflate(LayoutInflater.from(this.binding.E.getContext()));

        inflate3.textView.setText(this.itemView.getContext().getString(2131952906, Integer.valueOf((int) intake.getFats())));
        parentLayout.addView(inflate3.root);

        addDivider(from, parentLayout);

        View inflate4 = LayoutInflater.from(this.binding.E.getContext()).inflate(2131558725, null, false);

        // missingId tracks which lookup is in progress, so the exception at the end names the view
        // that was absent: b_apply first, then position_serie.
        int missingId = R.id.b_apply;
        TextView bApply = (TextView) v_2.c0(R.id.b_apply, inflate4);
        if (bApply != null) {
            missingId = R.id.position_serie;
            TextView newTextSerie = (TextView) v_2.c0(R.id.position_serie, inflate4);
            // position_serie is only checked for presence; its text is not set here.
            if (newTextSerie != null) {
                ConstraintLayout intakeAndIconRemoveContainer = (ConstraintLayout) inflate4;
                bApply.setText(intake.getMaking());
                parentLayout.addView(intakeAndIconRemoveContainer);
                // When the intake is validated, or canValidate is false, the method ends after the
                // making row with no trailing divider.
                if (!intake.isValidated() && canValidate) {
                    addDivider(from, parentLayout);
                    LayoutInflater from2 = LayoutInflater.from(this.binding.E.getContext());
                    ItemIconBinding inflate5 = (ItemIconBinding) N1.e_2.T0(from2, 2131558724, null, false, null);
                    Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");

                    // Set the binding variables, mark them dirty and request a rebind
                    int position = this.position;
                    ItemDataBinding bindingImpl = (ItemDataBinding) inflate5;
                    bindingImpl.mPosition = position;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 1L;
                    }
                    bindingImpl.f0();
                    bindingImpl.X0();
                    bindingImpl.mTintColor = this.tintColor;
                    // Each variable gets its own dirty bit, 1 for position and 2 for tint, so both
                    // changes stay pending until the binding rebinds.
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 2L;
                    }
                    bindingImpl.f0();
                    bindingImpl.X0();

                    // The click reports intakeIndex, not the holder's position field, together
                    // with the listener checked at entry.
                    inflate5.actionButton.setOnClickListener(new ItemClickListener(intakeIndex, 0, workoutActionType));

                    inflate5.iconView.setImageTintList(ColorStateList.valueOf(this.tintColor));
                    parentLayout.addView(inflate5.E);
                    return;
                }
                return;
            }
        }
        // Reached only when one of the two required views is missing; the message uses the
        // resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId)));
    }
}
