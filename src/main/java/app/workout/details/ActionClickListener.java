/*
 * Forwards a tap to a SerieEditListener, picking the callback from the kind number fixed at
 * construction. Kinds 0 and 1 both report a cancelled serie, and every other kind reports a
 * removed serie. ExerciseDetailsHolder passes kind 2 for its collapse button, so that button ends
 * in onSerieRemoved.
 */
package app.workout.details;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import training.SerieEditListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read on each click: 0 or 1 means cancel, and any other value means remove.
     */
    public final int kind;
    public final SerieEditListener actions;

    public ActionClickListener(SerieEditListener serieEditListener, int i) {
        this.kind = i;
        this.actions = serieEditListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SerieEditListener serieEditListener = this.actions;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(serieEditListener, "$actions");
                serieEditListener.onSerieCancelled();
                return;
            case 1:
                int i3 = SerieListHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(serieEditListener, "$actions");
                serieEditListener.onSerieCancelled();
                return;
            default:
                int i2 = ExerciseDetailsHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(serieEditListener, "$actions");
                serieEditListener.onSerieRemoved();
                return;
        }
    }
}
