/*
 * Wraps a single-selector binding together with the selection state and an integer position fixed
 * at construction; the binding root becomes the holder's itemView.
 */
package training2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentSingleSelectorBinding;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

public final class SelectedElementViewHolder extends RecyclerView.ViewHolder {
    public final FragmentSingleSelectorBinding binding;
    public final ElementsSelectedToAddOrReplace selectedElements;
    /**
     * Fixed when the holder is created, unlike RecyclerView's adapter position, which changes as
     * the holder is recycled.
     */
    public final int position;

    public SelectedElementViewHolder(FragmentSingleSelectorBinding binding, ElementsSelectedToAddOrReplace elementsSelected, int position) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(elementsSelected, "elementsSelected");
        this.binding = binding;
        this.selectedElements = elementsSelected;
        this.position = position;
    }
}
