package training2;

import Df.c0_2;

import O2.v0_2;

import app.binding.FragmentSingleSelectorBinding;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

/**
 * Row holder that keeps the position it was created with, fixed for its lifetime, plus the shared
 * selection state. Only the selection is checked before storing.
 */
public final class SelectedElementViewHolder extends v0_2 {
    public final FragmentSingleSelectorBinding binding;
    public final ElementsSelectedToAddOrReplace selectedElements;
    public final int position;

    public SelectedElementViewHolder(FragmentSingleSelectorBinding binding, ElementsSelectedToAddOrReplace elementsSelected, int position) {
        super(binding.getRoot());
        c0_2.q0(elementsSelected, "elementsSelected");
        this.binding = binding;
        this.selectedElements = elementsSelected;
        this.position = position;
    }
}
