/*
 * Click handler for the diary weight panel with two modes. Mode 0 shows a single-button dialog
 * when the member permission reports no active scale, and otherwise opens the weight media screen;
 * any other mode opens the weight list. Both navigations happen only while the current destination
 * is the diary weight screen, so a repeated tap after leaving it does nothing.
 */
package app.diary;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.DialogConfirmationDataSingleButton;
import app.dialogs.SingleButtonDialog;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import com.zalnerix.R;

import app.remote.api.EmptyCallbackAdapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import viewbinding.ConstraintPanelBinding;

public final class ScaleActionClickListener implements View.OnClickListener {
    public final int mode;
    public final DiaryWeightComponent owner;

    public ScaleActionClickListener(DiaryWeightComponent owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        DiaryWeightComponent diaryWeightComponent = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(diaryWeightComponent, "this$0");

                // The three dialog texts are read from string resources through the bound root
                // view's context, so binding must already be set; each read otherwise throws
                // UninitializedPropertyAccessException naming binding.
                if (!diaryWeightComponent.settingsRepository.getMemberPermission().isActiveScale()) {
                    // static reads only trigger class initialization
                    int i2 = SingleButtonDialog.DEFAULT_INDEX;
                    ConstraintPanelBinding panelBinding = diaryWeightComponent.binding;
                    if (panelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = panelBinding.rootView.getContext().getString(2131953510);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ConstraintPanelBinding panelBinding2 = diaryWeightComponent.binding;
                    if (panelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string2 = panelBinding2.rootView.getContext().getString(2131952680);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ConstraintPanelBinding panelBinding3 = diaryWeightComponent.binding;
                    if (panelBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string3 = panelBinding3.rootView.getContext().getString(2131951730);
                    EmptyCallbackAdapter emptyCallbackAdapter = new EmptyCallbackAdapter();
                    ConstraintPanelBinding panelBinding4 = diaryWeightComponent.binding;
                    if (panelBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = panelBinding4.rootView.getContext();
                    // The color is resolved from a color resource with the same context and goes
                    // into the dialog data together with the callback adapter.
                    int color = ContextCompat.getColor(context, 2131099770);

                    DialogConfirmationDataSingleButton dialogData = new DialogConfirmationDataSingleButton(string, string2, string3, emptyCallbackAdapter, color);
                    SingleButtonDialog singleButtonDialog = new SingleButtonDialog();
                    singleButtonDialog.data = dialogData;
                    // The data is assigned before show, and the dialog is shown on the component's
                    // tracker with an empty tag.
                    singleButtonDialog.show(diaryWeightComponent.tracker, "");
                } else {
                    NavController navController = diaryWeightComponent.owner;
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    NavDestination currentEntry = navController.getCurrentDestination();
                    // Navigating only while the current destination is diary_weight keeps a tap
                    // that arrives after the screen changed from calling navigate from another
                    // destination.
                    if (currentEntry != null && R.id.diary_weight == currentEntry.getId()) {
                        navController.navigate(R.id.diary_weight_media, null);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(diaryWeightComponent, "this$0");

                NavController navController1 = diaryWeightComponent.owner;
                Intrinsics.checkNotNullParameter(navController1, "<this>");
                NavDestination currentEntry1 = navController1.getCurrentDestination();
                // Same destination guard as mode 0, here leading to the weight list.
                if (currentEntry1 != null && R.id.diary_weight == currentEntry1.getId()) {
                    navController1.navigate(R.id.diary_weight_list, null);
                }
                return;
        }
    }
}
