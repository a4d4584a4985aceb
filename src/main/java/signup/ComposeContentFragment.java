/*
 * Hosts Compose UI inside a plain Fragment. Each onCreateView builds a new ComposeView from the
 * inflater's context and hands it the shared ComposeContentHolder.content, ignoring the container
 * and the saved state.
 */
package signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class ComposeContentFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        // Every view this fragment creates reuses the same static content object.
        composeView.setContent(ComposeContentHolder.content);
        return composeView;
    }
}
