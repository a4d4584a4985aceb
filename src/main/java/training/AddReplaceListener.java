/*
 * Callback contract through which a UI reports a chosen activity, sport or objective filter item,
 * or a sport detail given by section id, detail id and name, plus reset and dismiss events.
 */
package training;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

public interface AddReplaceListener {
    void onActivitySelected(Activity activity);

    void onDismiss();

    void onObjectiveSelected(ExercisesObjectiveFilterItem exercisesObjectiveFilterItem);

    void onReset();

    void onSportDetailsChanged(int sectionId, int detailId, String detailName);

    void onSportSelected(Sport sport);
}
