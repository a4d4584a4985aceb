/*
 * Presents a titled list of strings as a dialog for picking one. Callers set elements, listener,
 * title and themeColor before it is shown. onCreateView builds the view binding by hand, finding
 * the recycler and the toolbar by id and failing with the missing view's resource name.
 * onViewCreated sets the title, wires the toolbar back button, and attaches a vertical
 * SingleSelectorAdapter over the elements.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import actions.ClickAction;
import app.binding.FragmentSingleSelectorBinding;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import dialogs.SelectionListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.ui.ToolbarComponent;

import java.util.ArrayList;

public final class SingleSelectorFragment extends DialogFragment {
    public static final int DEFAULT_THEME = 0;
    public FragmentSingleSelectorBinding binding;
    /**
     * Starts empty, so a fragment shown without elements displays an empty list instead of
     * failing.
     */
    public ArrayList<String> elements = new ArrayList<>();
    public SelectionListener listener;
    public Integer themeColor;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the second argument is a theme resource.
        setStyle(0, 2132017901);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(2131558642, null, false);
        // i holds the id being looked up, so the exception below names whichever required view was
        // not found first.
        int i = 2131363185;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363185);
        if (recyclerView != null) {
            i = 2131363448;
            ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(view, 2131363448);
            if (toolbarComponent != null) {
                // Both views exist, so the binding is stored and its root returned in one step;
                // the 3 is passed to the binding constructor as given.
                return (this.binding = new FragmentSingleSelectorBinding((CoordinatorLayout) view, recyclerView, toolbarComponent, 3)).getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String str = this.title;
        // A null title keeps whatever title the toolbar already has.
        if (str != null) {
            FragmentSingleSelectorBinding fragmentSingleSelectorBinding = this.binding;
            if (fragmentSingleSelectorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ToolbarComponent) fragmentSingleSelectorBinding.toolbar).setTitle(str);
        }
        FragmentSingleSelectorBinding fragmentSingleSelectorBinding2 = this.binding;
        if (fragmentSingleSelectorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ToolbarComponent) fragmentSingleSelectorBinding2.toolbar).getToolbarBinding().backButton.setOnClickListener(new ClickAction(9, this));
        FragmentSingleSelectorBinding fragmentSingleSelectorBinding3 = this.binding;
        if (fragmentSingleSelectorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) fragmentSingleSelectorBinding3.recyclerView).setHasFixedSize(true);
        FragmentSingleSelectorBinding fragmentSingleSelectorBinding4 = this.binding;
        if (fragmentSingleSelectorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView managedRecyclerView = (RecyclerView) fragmentSingleSelectorBinding4.recyclerView;
        // requireContext() is called only for its check and throws if the fragment is not
        // attached. The layout manager itself is built with a null context.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        managedRecyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        FragmentSingleSelectorBinding fragmentSingleSelectorBinding5 = this.binding;
        if (fragmentSingleSelectorBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) fragmentSingleSelectorBinding5.recyclerView;
        ArrayList<String> arrayList = this.elements;
        SelectionListener password2 = this.listener;
        Integer num = this.themeColor;
        int color;
        // Same fallback as the confirmation dialog: with no themeColor, the color resource from
        // the context is used.
        if (num != null) {
            color = num;
        } else {
            Context context = requireContext();
            color = ContextCompat.getColor(context, 2131099770);
        }
        recyclerView.setAdapter(new SingleSelectorAdapter(arrayList, password2, color));
    }
}
