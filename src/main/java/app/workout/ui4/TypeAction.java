/*
 * WorkoutAction carrying the chosen MyTrainingType; the constructor throws on null, so
 * myTrainingType is never null.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;
import kotlin.jvm.internal.Intrinsics;

public final class TypeAction extends WorkoutAction {
    public final MyTrainingType myTrainingType;

    public TypeAction(MyTrainingType myTrainingType) {
        super();
        Intrinsics.checkNotNullParameter(myTrainingType, "myTrainingType");
        this.myTrainingType = myTrainingType;
    }
}
