/*
 * Shows one ad from the `ad` field in a non-cancelable dialog and logs an analytics event each
 * time the fragment is created. onCreateView builds a ScreenBinding from five child views of the
 * inflated layout and stores it in `binding`. onViewCreated then reads `binding` to attach
 * AdsClickListener instances to the toolbar back button and the action button, load the ad photo
 * with Glide, and fill in the call-to-action text. `ad` must be assigned by the caller before the
 * view is created, because it is read only at that point. resultLauncher is registered in the
 * constructor, since registerForActivityResult must be called before the fragment is created.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import app.binding.ScreenBinding;
import app.diary.actions.DiaryActionDispatcher;
import app.ui4.ResultCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.Image;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Dialog that shows one ad from `ad`. With no ad set, `onViewCreated` wires nothing and calls
 * dismiss() instead.
 */
public final class BlockingAdDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public ScreenBinding binding;
    public DiaryActionDispatcher viewModel;
    /**
     * Read once, in onViewCreated. Assigning it after the view exists does not rebind the views.
     */
    public AdsData ad;
    public final ActivityResultLauncher resultLauncher;

    public BlockingAdDialog() {
        StartActivityForResult contract = new StartActivityForResult();
        // Registering here gives the launcher its callback before the fragment reaches onCreate,
        // which registerForActivityResult requires. The callback is built with this dialog and the
        // code 29.
        this.resultLauncher = registerForActivityResult(contract, new ResultCallback(29, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) stops back presses and outside touches from closing the dialog, so
        // closing depends on code calling dismiss().
        setCancelable(false);
        setStyle(STYLE_NORMAL, 2132017901);
        // Logged on every onCreate call, so a recreated dialog logs the event again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Ad_Bloqueante", null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent. The root must be a ConstraintLayout, because the cast below
        // assumes it.
        View view = getLayoutInflater().inflate(2131558468, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = 2131362078;
        // The five results are checked in a fixed order, and the nesting stops at the first null
        // one, so missingId holds the id of the view that failed.
        Button button = (Button) yh.v_2.c0(2131362078, view);
        if (button != null) {
            missingId = 2131362596;
            Guideline guideline = (Guideline) yh.v_2.c0(2131362596, view);
            if (guideline != null) {
                missingId = 2131362741;
                AppCompatImageView imageView = (AppCompatImageView) yh.v_2.c0(2131362741, view);
                if (imageView != null) {
                    missingId = 2131363293;
                    View divider = yh.v_2.c0(2131363293, view);
                    if (divider != null) {
                        missingId = 2131363448;
                        ToolbarComponent toolbar = (ToolbarComponent) yh.v_2.c0(2131363448, view);
                        if (toolbar != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // onViewCreated casts firstChild to Button, thirdChild to
                            // AppCompatImageView and fifthChild to ToolbarComponent, so these
                            // argument positions must stay in step with those casts.
                            this.binding = new ScreenBinding(root, button, guideline, imageView, divider, toolbar, 0);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any of the five checks gives null. For example, a null toolbar leaves
        // missingId at the toolbar's id, so the exception message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Button btnAdAction;
        Intrinsics.checkNotNullParameter(view, "view");
        AdsData adsData = this.ad;
        if (adsData != null) {
            // binding is assigned in onCreateView, which the fragment lifecycle runs before
            // onViewCreated. Each repeated null check in this method guards that same field.
            ScreenBinding screenBinding = this.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ToolbarComponent) screenBinding.fifthChild).getToolbarBinding().backButton.setOnClickListener(new AdsClickListener(this, adsData));
            // Without a photo or a URL, no Glide request starts and the image view keeps what the
            // layout gave it.
            Image photo = adsData.getPhoto();
            if (photo != null) {
                String url = photo.getUrl();
                if (url != null) {
                    ScreenBinding screenBinding2 = this.binding;
                    if (screenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Glide shows a local drawable as the thumbnail while the URL loads.
                    // DiskCacheStrategy.ALL caches both the source data and the decoded resource
                    // on disk. Glide.with(view) ties the request to the lifecycle of the view's
                    // host.
                    AppCompatImageView ivCommercial = (AppCompatImageView) screenBinding2.thirdChild;
                    Intrinsics.checkNotNullExpressionValue(ivCommercial, "ivCommercial");
                    ((RequestBuilder) Glide.with(ivCommercial).load(url)
                            .thumbnail(Glide.with(ivCommercial).load(2131231354)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivCommercial);
                }
            }
            // With a null ctaText, the button keeps its text and visibility from the layout, but
            // it still gets the click listener below.
            String ctaText = adsData.getCtaText();
            if (ctaText != null) {
                ScreenBinding screenBinding3 = this.binding;
                if (screenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                btnAdAction = (Button) screenBinding3.firstChild;
                btnAdAction.setText(ctaText);
                // The button is made visible (0 is View.VISIBLE) only in this branch. Its state
                // when there is no CTA text comes from the layout.
                ScreenBinding screenBinding4 = this.binding;
                if (screenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((Button) screenBinding4.firstChild).setVisibility(0);
                }
            }
            ScreenBinding screenBinding5 = this.binding;
            if (screenBinding5 != null) {
                ((Button) screenBinding5.firstChild).setOnClickListener(new AdsClickListener(adsData, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Checked after the branch, so dismiss() runs only on the no-ad path. With an ad, the
        // dialog stays open until other code dismisses it.
        if (adsData == null) {
            dismiss();
        }
    }
}
