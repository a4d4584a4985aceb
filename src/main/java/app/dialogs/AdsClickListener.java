/*
 * Handles clicks inside a BlockingAdDialog, with kind fixed by which constructor built the
 * listener. Kind 0 logs an analytics event, reports the ad id with no section to the dialog's
 * dispatcher, and dismisses the dialog. Kind 1 routes on the ad's type. A section ad hands its
 * section and id to the dispatcher and dismisses. A web ad with a URL opens WebViewActivity
 * through the dialog's result launcher and keeps the dialog open. Every other type reports the id
 * and dismisses.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.diary.actions.DiaryActionDispatcher;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.entities.api.ads.AdsType;
import com.zalnerix.common.ui.activities.WebViewActivity;

public final class AdsClickListener implements View.OnClickListener {
    public final int kind;
    public final BlockingAdDialog owner;
    public final AdsData adsData;

    /**
     * Data first, dialog second gives kind 1, the routing path; only the argument order tells the
     * two constructors apart.
     */
    public AdsClickListener(AdsData adsData, BlockingAdDialog blockingAdDialog) {
        this.kind = 1;
        this.adsData = adsData;
        this.owner = blockingAdDialog;
    }

    /**
     * Dialog first, data second gives kind 0, the log-report-dismiss path.
     */
    public AdsClickListener(BlockingAdDialog blockingAdDialog, AdsData adsData) {
        this.kind = 0;
        this.owner = blockingAdDialog;
        this.adsData = adsData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // unit is still null after the web branch only when the URL was null, and that is the one
        // web case that dismisses the dialog.
        Unit unit = null;
        BlockingAdDialog blockingAdDialog = this.owner;
        AdsData data = this.adsData;
        switch (this.kind) {
            case 0: {
                int theme = BlockingAdDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(blockingAdDialog, "this$0");
                Intrinsics.checkNotNullParameter(data, "$adsData");
                FirebaseAnalytics.getInstance(blockingAdDialog.requireContext()).logEvent("Evnt_Btn_Close_Ad_Bloqueante", null);
                DiaryActionDispatcher dispatcher = blockingAdDialog.viewModel;
                // A null dispatcher skips the report, but the dialog is still dismissed.
                if (dispatcher != null) {
                    dispatcher.handleAction(null, data.getId());
                }
                blockingAdDialog.dismiss();
                break;
            }
            default: {
                int theme = BlockingAdDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(data, "$adsData");
                Intrinsics.checkNotNullParameter(blockingAdDialog, "this$0");
                int type = data.getType();
                // The ad's int type is compared against the ids of the AdsType entries, not
                // against the entries themselves.
                if (type == AdsType.SECTION.getId()) {
                    DiaryActionDispatcher dispatcher = blockingAdDialog.viewModel;
                    if (dispatcher != null) {
                        String id = data.getId();
                        dispatcher.handleAction(data.getSection(), id);
                    }
                    blockingAdDialog.dismiss();
                } else if (type == AdsType.WEB.getId()) {
                    String url = data.getUrl();
                    // With a URL present the dialog stays open. A blank URL only shows a toast,
                    // and a non-blank one starts the web view for a result. A null URL leaves unit
                    // null, so the check below dismisses.
                    if (url != null) {
                        if (StringsKt.isBlank(url)) {
                            Toast.makeText(blockingAdDialog.requireContext(), 2131953730, 0).show();
                        } else {
                            Intent intent = new Intent(blockingAdDialog.getContext(), WebViewActivity.class);
                            intent.putExtra("URL_CUSTOM", url);
                            blockingAdDialog.resultLauncher.launch(intent);
                        }
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        blockingAdDialog.dismiss();
                    }
                } else {
                    // Any type other than section or web is reported like kind 0 but without the
                    // analytics event.
                    DiaryActionDispatcher dispatcher = blockingAdDialog.viewModel;
                    if (dispatcher != null) {
                        dispatcher.handleAction(null, data.getId());
                    }
                    blockingAdDialog.dismiss();
                }
                break;
            }
        }
    }
}
