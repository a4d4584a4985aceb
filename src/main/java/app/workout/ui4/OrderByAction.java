/*
 * WorkoutAction carrying the MyTrainingOrderBy value to apply; the constructor throws on null, so
 * the field is never null.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy;
import kotlin.jvm.internal.Intrinsics;

public final class OrderByAction extends WorkoutAction {
    public final MyTrainingOrderBy myTrainingOrderBy;

    public OrderByAction(MyTrainingOrderBy myTrainingOrderBy) {
        super();
        Intrinsics.checkNotNullParameter(myTrainingOrderBy, "myTrainingOrderBy");
        this.myTrainingOrderBy = myTrainingOrderBy;
    }
}
