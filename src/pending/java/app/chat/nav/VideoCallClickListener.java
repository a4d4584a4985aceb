/*
 * Click handler for VideoCallFragment with three actions chosen by kind. Kind 0 sends TRUE through
 * the view model's roomActionEvent. Kind 1 calls the fragment controller's j, and any other kind
 * calls its k. The controller and view model are fetched from the fragment on each click.
 */
package app.chat.nav;

import app.call.VideoCallViewModel;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.chat.ui.fragments.VideoCallFragment;

public final class VideoCallClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoCallFragment fragment;

    public VideoCallClickListener(VideoCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VideoCallFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int defaultCode = VideoCallFragment.defaultCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    VideoCallViewModel viewModel = fragment.getViewModel();
                    // The room id from the navigation arguments is only null-checked here and is
                    // not passed on; a null id throws before the event is sent.
                    Intrinsics.checkNotNullParameter(((VideoCallFragmentArgs) fragment.argsViewModel.getValue()).roomId, "id");
                    Boolean value = Boolean.TRUE;
                    // The event carries only TRUE, not the room id.
                    viewModel.roomActionEvent.h(value);
                    return;
                }
            case 1:
                {
                    int defaultCode = VideoCallFragment.defaultCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Kind 1 and the default branch differ only in which controller method they
                    // call.
                    fragment.getController().j();
                    return;
                }
            default:
                {
                    int defaultCode = VideoCallFragment.defaultCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getController().k();
                    return;
                }
        }
    }
}
