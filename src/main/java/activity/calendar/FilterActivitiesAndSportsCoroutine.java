/*
 * Filters either the sports or the activities of a center by a search word and publishes the
 * result to RegisterActivityViewModel's state. The type number, read through ActivityType, picks
 * which list is filtered. The other list passes through unchanged, and the state is written with
 * loading off and no selection.
 */
package activity.calendar;

import app.ui3.AppHelpersKt;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.activity.ActivityType;

import java.util.ArrayList;

public final class FilterActivitiesAndSportsCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Source of both lists. Each run filters from this full center, so a narrower word does not
     * build on an earlier result.
     */
    public final GetActivitiesAndSportsCenter sportsCenter;
    /**
     * Mapped through ActivityType.Companion.getType. Ordinal 0 filters sports; every other ordinal
     * filters activities.
     */
    public final int type;
    public final String word;
    public final RegisterActivityViewModel viewModel;

    public FilterActivitiesAndSportsCoroutine(int type, GetActivitiesAndSportsCenter getActivitiesAndSportsCenter, RegisterActivityViewModel registerActivityViewModel, String word, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.type = type;
        this.sportsCenter = getActivitiesAndSportsCenter;
        this.viewModel = registerActivityViewModel;
        this.word = word;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RegisterActivityViewModel registerActivityViewModel = this.viewModel;
        String word = this.word;
        return new FilterActivitiesAndSportsCoroutine(this.type, this.sportsCenter, registerActivityViewModel, word, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterActivitiesAndSportsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        ActivityType activityType = ActivityType.Companion.getType(this.type);
        switch (activityType.ordinal()) {
            case 0: {
                Iterable<Sport> sports = this.sportsCenter.getSports();
                String word = this.word;
                ArrayList<Sport> list = new ArrayList<>();
                for (Sport sport : sports) {
                    // Both sides pass through stripAccents, and contains runs with ignoreCase
                    // true, so letter case does not affect a match. Matches keep their source
                    // order.
                    if (kotlin.text.StringsKt.contains(AppHelpersKt.stripAccents(sport.getName()), AppHelpersKt.stripAccents(word), true)) {
                        list.add(sport);
                    }
                }
                // Mask 3 forces loading off and the selection to null. The filtered sports are
                // copied into a new list beside the unfiltered activities. Only the published
                // state changes; viewModel.sportsCenter is left as it was.
                this.viewModel.mutableUiState.setValue(new RegisterActivityUiState(false, null, new GetActivitiesAndSportsCenter(this.sportsCenter.getActivities(), new ArrayList<>(list)), 3));
                break;
            }
            default: {
                Iterable<Activity> activities = this.sportsCenter.getActivities();
                String word = this.word;
                ArrayList<Activity> list = new ArrayList<>();
                for (Activity activity : activities) {
                    if (kotlin.text.StringsKt.contains(AppHelpersKt.stripAccents(activity.getName()), AppHelpersKt.stripAccents(word), true)) {
                        list.add(activity);
                    }
                }
                // Mirror of the sports branch: the filtered activities are paired with the sports
                // of the source center.
                this.viewModel.mutableUiState.setValue(new RegisterActivityUiState(false, null, new GetActivitiesAndSportsCenter(new ArrayList<>(list), this.sportsCenter.getSports()), 3));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
