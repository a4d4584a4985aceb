/*
 * Fills a RecyclerView with diet intake rows, one per entry in the supplied list, each built on a
 * data-bound row layout. Binding sets the type label, calories, name, note icon and validation
 * state. A row's detail area is expanded only when its intake id is in the shared selection list.
 * The validation switch gets a handler only when the adapter is selectable. Note clicks, switch
 * toggles and row clicks all carry the row position to a listener built from the holder, the
 * shared listener or this adapter.
 */
package app.diet.intake;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.ItemClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.diet.DietIntakeType;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.diet.ui.fragments.DietFragment;

import databinding.IntakeListBinding;
import databinding.IntakeListBindingImpl;

import java.util.ArrayList;

import adapters.DietIntakeListener;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import animation.BooleanHash;

import callbacks.LaunchedActionTaskA;

public final class DietIntakeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows are read from this list directly, so its size is the item count and any change to it
     * needs a matching notify call.
     */
    public final ArrayList intakes;
    public final DietIntakeListener listener;
    public final boolean selectable;
    /**
     * Ids of intakes whose rows are drawn expanded; checked with contains on every bind.
     */
    public final ArrayList selectedIds;
    /**
     * Both indexes are handed unchanged to every holder; sectionIndex is also written into each
     * new binding.
     */
    public final int sectionIndex;
    public final int rowIndex;

    /**
     * Only the two lists are null-checked here; a null listener is caught later, when the first
     * row binds.
     */
    public DietIntakeAdapter(ArrayList intakeList, boolean selectable, DietFragment listener, ArrayList _idIntakesSelected, int sectionIndex, int rowIndex) {
        Intrinsics.checkNotNullParameter(intakeList, "intakeList");
        Intrinsics.checkNotNullParameter(_idIntakesSelected, "_idIntakesSelected");
        this.intakes = intakeList;
        this.selectable = selectable;
        this.listener = listener;
        this.selectedIds = _idIntakesSelected;
        this.sectionIndex = sectionIndex;
        this.rowIndex = rowIndex;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.intakes.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final IntakeViewHolder intakeViewHolder = (IntakeViewHolder) viewHolder;
        // A null entry in the list fails here with an exception rather than binding a blank row.
        Object obj = this.intakes.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final Intake intake = (Intake) obj;
        ArrayList arrayList = this.selectedIds;
        Intrinsics.checkNotNullParameter(arrayList, "idIntakesSelected");
        final DietIntakeListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        IntakeListBinding intakeListBinding = intakeViewHolder.binding;
        DietIntakeType.Companion companion = DietIntakeType.Companion;
        Context context = intakeListBinding.E.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final String resStringWithIntakeType = companion.getResStringWithIntakeType(context, intake.getIdIntake());
        intakeListBinding.tvIntakeType.setText(resStringWithIntakeType);
        TextView textView = intakeListBinding.tvDietMenuNote;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDietMenuNote");
        String observation = intake.getObservation();
        // INVISIBLE (4) hides the note icon but keeps its space in the layout; VISIBLE is 0.
        if (observation == null || observation.length() == 0) {
            textView.setVisibility(4);
        } else {
            textView.setVisibility(0);
            textView.setEnabled(true);
        }
        // The note listener is attached even when the icon is hidden, and receives the already
        // resolved type label.
        textView.setOnClickListener(new IntakeNoteClickListener(intake, listener, intakeViewHolder, resStringWithIntakeType, 0));
        View view = intakeViewHolder.itemView;
        // The calorie count is the format argument of a string resource; an intake of 350 passes
        // 350.
        String string = view.getContext().getString(2131952691, Integer.valueOf(intake.getKcals()));
        intakeListBinding.tvIntakeKcal.setText(string);
        intakeListBinding.tvIntakeName.setText(intake.getName());
        ProgressBar progressBar = intakeListBinding.pbSync;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbSync");
        // The sync spinner is reset to GONE (8) on every bind because holders are reused.
        progressBar.setVisibility(8);
        CustomCompactSwitch customCompactSwitch = intakeListBinding.switchIntakeMenuDietValidate;
        Intrinsics.checkNotNullExpressionValue(customCompactSwitch, "switchIntakeMenuDietValidate");
        AppCompatImageView imageView = intakeListBinding.ivDietMenuItemIntakeStatus;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivDietMenuItemIntakeStatus");
        // The old listener is removed before setChecked, so restoring this intake's state on a
        // recycled row does not fire the previous row's handler.
        customCompactSwitch.setOnCheckedChangeListener(null);
        customCompactSwitch.setChecked(intake.isValidated());
        if (intake.isValidated()) {
            imageView.setImageResource(2131231056);
            Drawable drawable = imageView.getDrawable();
            Context context2 = view.getContext();
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context2, 2131100411));
        } else {
            // Clearing the image keeps a recycled row from showing another intake's status icon.
            imageView.setImageDrawable(null);
        }
        final boolean selectable = this.selectable;
        if (selectable) {
            customCompactSwitch.setVisibility(0);
            // The switch listener gets the spinner and this row's position, so a toggle reports
            // which row changed.
            customCompactSwitch.setOnCheckedChangeListener(new LaunchedActionTaskA(progressBar, listener, position));
        }
        // Expanded state comes from the selection list rather than the holder, so it survives
        // recycling.
        if (arrayList.contains(intake.getIdIntake())) {
            LinearLayout linearLayout = intakeListBinding.lyItemIntakeContent;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lyItemIntakeContent");
            intakeViewHolder.bindIntake(linearLayout, intake, selectable, listener, position);
            View arrowView = intakeListBinding.ivDietItemIntakeArrow;
            Intrinsics.checkNotNullExpressionValue(arrowView, "ivDietItemIntakeArrow");
            Animation animationLoadAnimation = AnimationUtils.loadAnimation(arrowView.getContext(), 2130771985);
            // A zero duration makes the arrow jump straight to the animation's end pose instead of
            // animating on every bind.
            animationLoadAnimation.setDuration(0L);
            arrowView.startAnimation(animationLoadAnimation);
            linearLayout.setVisibility(0);
        } else {
            // GONE removes the detail area from layout, collapsing the row.
            intakeListBinding.lyItemIntakeContent.setVisibility(8);
        }
        view.setOnClickListener(new ItemClickListener(intakeViewHolder, this, position, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater layoutInflater = BooleanHash.f(recyclerView, "parent");
        int initMarker = IntakeListBinding.SDK_INT;
        DataBinderMapperImpl mapper = N1.b_2.a;
        IntakeListBinding intakeListBinding = (IntakeListBinding) N1.e_2.T0(layoutInflater, 2131558477, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(intakeListBinding, "inflate(...)");
        int sectionIndex = this.sectionIndex;
        IntakeListBindingImpl bindingImpl = (IntakeListBindingImpl) intakeListBinding;
        bindingImpl.sectionIndex = sectionIndex;
        // The section index is stored on the binding and bit 1 of its dirty flags is set under the
        // binding's own monitor, before f0 and X0 are called.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.f0();
        bindingImpl.X0();
        // Each holder gets the same section and row indexes as the adapter.
        return new IntakeViewHolder(intakeListBinding, this.sectionIndex, this.rowIndex);
    }
}
