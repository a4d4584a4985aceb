package animation;

import androidx.compose.runtime.Composer;

import app.diary.actions.PollDialogActionHandler;
import app.poll.ui.PollDialogHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged composable content; kind picks the body: 27 is the custom poll dialog's header actions
 * (target = the dialog's PollDialogActionHandler).
 */
public final class ComponentType implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object target;

    public ComponentType(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            default:
                PollDialogHeaderKt.PollDialogHeader((PollDialogActionHandler) target, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
