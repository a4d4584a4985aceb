/*
 * A dialog that lets the user pick a load from a list of steps and writes the choice back into an
 * EditSerieCapture. onCreateView inflates the binding and applies themeColor. onViewCreated then
 * uses that binding to wire the confirm and cancel buttons and to create a LoadValueAdapter seeded
 * with initialValue. Callers must set parameterEditor, initialValue and themeColor before the view
 * is created for them to take effect. The confirm listener later reads the adapter's selectedValue
 * back.
 */
package app.exercise.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.actions.TargetActionRunnable;

import app.training.edit.EditSerieCapture;

import databinding.EditParameterBinding;
import databinding.EditParameterBindingImpl;

import bindingcore.DataBindingUtil;
import bindingcore.ViewDataBinding;

public final class EditParameterFragment extends DialogFragment {
    public static final int DEFAULT_ID = 0;
    public LoadValueAdapter adapter;
    public EditParameterBinding binding;
    /**
     * The preselected load is matched against the adapter steps 5, 10, …, 100. A value outside
     * that set highlights no row.
     */
    public int initialValue;
    public EditSerieCapture parameterEditor;
    /**
     * Copied into the binding's colour variable only in onCreateView, so changing it later does
     * not restyle a view that already exists.
     */
    public int themeColor = 2131099770;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int init = EditParameterBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Inflates with the fragment's own getLayoutInflater rather than the inflater argument,
        // and with no parent; the returned root view is handed back to the dialog.
        EditParameterBinding editParameterBinding = (EditParameterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_edit_parameter, null, false, null);
        Intrinsics.checkNotNullExpressionValue(editParameterBinding, "inflate(...)");
        this.binding = editParameterBinding;
        int color = this.themeColor;
        EditParameterBindingImpl bindingImpl = (EditParameterBindingImpl) editParameterBinding;
        // The colour is stored first, then bit 1 of the dirty flags is set while holding the
        // binding's lock. The rebind requested below picks up that flag and applies the new
        // colour.
        bindingImpl.mColor = color;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        EditParameterBinding editParameterBinding2 = this.binding;
        if (editParameterBinding2 != null) {
            View view = editParameterBinding2.mRoot;
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        EditParameterBinding editParameterBinding = this.binding;
        if (editParameterBinding != null) {
            editParameterBinding.recyclerView.setHasFixedSize(true);
            EditParameterBinding editParameterBinding2 = this.binding;
            if (editParameterBinding2 != null) {
                // Action 0 makes ParameterClickListener confirm and action 1 makes it cancel.
                editParameterBinding2.btnConfirm.setOnClickListener(new ParameterClickListener(this, 0));
                EditParameterBinding editParameterBinding3 = this.binding;
                if (editParameterBinding3 != null) {
                    editParameterBinding3.btnCancel.setOnClickListener(new ParameterClickListener(this, 1));
                    int i = this.initialValue;
                    // A new adapter is created each time the view is created and seeded with
                    // initialValue. It is stored on the fragment so the confirm listener can read
                    // the current selection.
                    LoadValueAdapter loadValueAdapter = new LoadValueAdapter();
                    loadValueAdapter.selectedValue = i;
                    this.adapter = loadValueAdapter;
                    EditParameterBinding editParameterBinding4 = this.binding;
                    if (editParameterBinding4 != null) {
                        editParameterBinding4.recyclerView.setAdapter(loadValueAdapter);
                        // Schedules TargetActionRunnable with arguments 12 and this fragment to
                        // run on the main thread 300 ms after setup. The Handler is not kept, so
                        // nothing here can cancel the task, and it holds this fragment until it
                        // runs.
                        new Handler(Looper.getMainLooper()).postDelayed(new TargetActionRunnable(12, this), 300L);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
