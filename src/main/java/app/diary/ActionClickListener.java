/*
 * Click handler for the diary header that navigates through the owner's NavController to one of
 * three diary destinations, picked by the mode fixed at construction, so one class can serve
 * several buttons with one instance per mode.
 */
package app.diary;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.R;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final DiaryHeaderComponent owner;

    public ActionClickListener(DiaryHeaderComponent owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        DiaryHeaderComponent diaryHeaderComponent = this.owner;
        // Mode 0 opens the pain scale, 1 the measurement list, and any other value, such as 2 or
        // -1, the body measurement screen; no arguments are passed.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(diaryHeaderComponent, "this$0");

                diaryHeaderComponent.owner.navigate(R.id.diary_pain_scale, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(diaryHeaderComponent, "this$0");

                diaryHeaderComponent.owner.navigate(R.id.diary_measurement_list, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(diaryHeaderComponent, "this$0");

                diaryHeaderComponent.owner.navigate(R.id.diary_measure_body, null);
                return;
        }
    }
}
