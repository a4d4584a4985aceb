/*
 * Holds one row of the sports and activities list, keeping the row binding, the listener that
 * receives selections and the selection object that SportsActivitiesAdapter reads to set the row's
 * switch.
 */
package training2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AddOrReplaceElementBinding;

import training.AddReplaceListener;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

public final class ElementViewHolder extends RecyclerView.ViewHolder {
    public final AddOrReplaceElementBinding binding;
    public final AddReplaceListener delegate;
    public final ElementsSelectedToAddOrReplace selectedElements;

    public ElementViewHolder(AddOrReplaceElementBinding binding, AddReplaceListener addReplaceListener, ElementsSelectedToAddOrReplace elementsSelected) {
        // binding is dereferenced here before the null checks below run, so a null binding fails
        // on this line rather than with the named check.
        super(binding.E);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(addReplaceListener, "delegate");
        Intrinsics.checkNotNullParameter(elementsSelected, "elementsSelected");
        this.binding = binding;
        this.delegate = addReplaceListener;
        this.selectedElements = elementsSelected;
    }
}
