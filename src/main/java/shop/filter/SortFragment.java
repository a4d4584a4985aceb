/*
 * Shows a dialog with four sort orders as mutually exclusive buttons. Each option calls
 * applySortOrder, which unchecks all four buttons and checks the matching one. It then records the
 * order in selectedSort and enables apply. A null or unmapped order clears the selection and
 * disables apply instead. Apply hands selectedSort to filterListener and closes, while close only
 * closes. The primary colour comes from a lazily resolved settings object.
 */
package shop.filter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import app.ui3.SortOrder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.core.repository.SettingsRepository;
import app.core.storage.ShopFilterSource;

import kotlin.LazyKt;

import s3.ServiceLookup;

import shopbinding.SortBinding;
import shopbinding.SortBindingImpl;

public final class SortFragment extends DialogFragment {
    public SortBinding binding;
    /**
     * Optional; when it is null, apply closes without reporting anything.
     */
    public ShopFilterSource filterListener;
    public final Lazy sessionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 19));
    /**
     * Current choice; null means none, and apply still passes null to the listener.
     */
    public SortOrder selectedSort;
    public static final int stateDefault = 0;

    /**
     * Needs the binding, so it throws if called before onCreateView.
     */
    public final void applySortOrder(SortOrder sortOrder) {
        int i;
        SortBinding sortBinding = this.binding;
        if (sortBinding != null) {
            // All four buttons are cleared first so that at most one ends up checked.
            CompoundButton compoundButton = sortBinding.priceAscendingButton;
            compoundButton.setChecked(false);
            CompoundButton compoundButton2 = sortBinding.priceDescendingButton;
            compoundButton2.setChecked(false);
            CompoundButton compoundButton3 = sortBinding.alphabeticalButton;
            compoundButton3.setChecked(false);
            CompoundButton compoundButton4 = sortBinding.alphabeticalInverseButton;
            compoundButton4.setChecked(false);
            TextView textView = sortBinding.applyButton;
            // A null order becomes -1 and falls through to the no-selection branch.
            if (sortOrder == null) {
                i = -1;
            } else {
                // The switch map turns the ordinal into 1 to 4. For example, ordinal 1 maps to 2
                // and checks priceDescendingButton.
                i = SortOrderSwitchMap.$SwitchMap$sorting$SortOrder[sortOrder.ordinal()];
            }
            if (i == 1) {
                compoundButton.setChecked(true);
            } else if (i == 2) {
                compoundButton2.setChecked(true);
            } else if (i == 3) {
                compoundButton3.setChecked(true);
            } else if (i != 4) {
                this.selectedSort = null;
                textView.setEnabled(false);
                return;
            } else {
                compoundButton4.setChecked(true);
            }
            // A recognised order is remembered, and apply becomes available.
            this.selectedSort = sortOrder;
            textView.setEnabled(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflaterK = getLayoutInflater();
        int i = SortBinding.SDK_INT;
        DataBinderMapperImpl dataBinderMapperImpl = N1.b_2.a;
        // Inflates the sort layout through the data binding helper without attaching it.
        SortBinding sortBinding = (SortBinding) N1.e_2.T0(layoutInflaterK, 2131558550, container, false, null);
        Intrinsics.checkNotNullExpressionValue(sortBinding, "inflate(...)");
        this.binding = sortBinding;
        // Puts the custom colour into the binding, sets dirty bit 1 under its monitor, then calls
        // f0 and X0.
        int iA = ((SettingsRepository) this.sessionLazy.getValue()).customAppRepository.getCustomColor();
        SortBindingImpl sortBindingImpl = (SortBindingImpl) sortBinding;
        sortBindingImpl.primaryColor = iA;
        synchronized (sortBindingImpl) {
            sortBindingImpl.dirtyFlags |= 1L;
        }
        sortBindingImpl.f0();
        sortBindingImpl.X0();
        SortBinding sortBinding2 = this.binding;
        if (sortBinding2 != null) {
            // The binding's E view is returned as the dialog's content.
            return sortBinding2.E;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Restores the checked button and the apply state from any selectedSort set before the
        // view existed. This needs the binding from onCreateView.
        applySortOrder(this.selectedSort);
        SortBinding sortBinding = this.binding;
        if (sortBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Action codes are 0 for apply, 1 for close, and 2 to 5 for the four order buttons in the
        // order wired here.
        sortBinding.applyButton.setOnClickListener(new SortOptionClickListener(this, 0));
        SortBinding sortBinding2 = this.binding;
        if (sortBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortBinding2.closeButton.setOnClickListener(new SortOptionClickListener(this, 1));
        SortBinding sortBinding3 = this.binding;
        if (sortBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortBinding3.priceAscendingButton.setOnClickListener(new SortOptionClickListener(this, 2));
        SortBinding sortBinding4 = this.binding;
        if (sortBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortBinding4.priceDescendingButton.setOnClickListener(new SortOptionClickListener(this, 3));
        SortBinding sortBinding5 = this.binding;
        if (sortBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortBinding5.alphabeticalButton.setOnClickListener(new SortOptionClickListener(this, 4));
        SortBinding sortBinding6 = this.binding;
        if (sortBinding6 != null) {
            sortBinding6.alphabeticalInverseButton.setOnClickListener(new SortOptionClickListener(this, 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
