/*
 * Narrows cached exercises, or cached activities and sports, to what the screen asks for and hands
 * the result to resultLiveData. The load methods pick the path: when nothing is cached for the
 * request they launch a coroutine in viewModelScope, otherwise they call the matching filter
 * method on the cached data. Both filter methods write into the one shared elementsToAddOrReplace
 * and pass it to resultLiveData.h. They pass null there instead when the cache they read is still
 * null.
 */
package app.training.viewmodel;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import kotlin.Unit;
import repository.AddOrReplaceExerciseRepository;
import app.text.split.SettingsRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.core.repository.SettingsRepository;
import kotlin.text.StringsKt;
import app.ui3.ActivityType2;
import app.ui3.AppHelpersKt;
import app.ui3.SingleLiveEvent;

import java.util.ArrayList;

public final class ExerciseFilterViewModel extends ViewModel {
    /**
     * Shared result holder that each filter call changes in place and passes on. A later call
     * therefore sees whatever earlier calls left in the lists it does not replace.
     */
    public final ElementsToAddOrReplace elementsToAddOrReplace;
    public final AddOrReplaceExerciseRepository addOrReplaceExerciseRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent resultLiveData;
    public final SingleLiveEvent loadingEvent;
    /**
     * Exercises that filterExercises narrows; while this is null, filterExercises passes null to
     * resultLiveData.h.
     */
    public ExercisesObjectiveFilterList filterList;
    /**
     * loadActivitiesAndSports launches a load only while this is null.
     */
    public GetActivitiesAndSportsCenter activitiesAndSports;
    /**
     * loadExercises compares this with the requested group; a null or different value makes it
     * launch a load instead of filtering locally.
     */
    public Integer groupMuscleId;

    public ExerciseFilterViewModel(ElementsToAddOrReplace elementsToAddOrReplace, AddOrReplaceExerciseRepository addOrReplaceExerciseRepository, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        Intrinsics.checkNotNullParameter(addOrReplaceExerciseRepository, "addOrReplaceExerciseRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.elementsToAddOrReplace = elementsToAddOrReplace;
        this.addOrReplaceExerciseRepository = addOrReplaceExerciseRepository;
        this.settingsRepository = settingsRepository;
        this.resultLiveData = new SingleLiveEvent();
        this.loadingEvent = new SingleLiveEvent();
    }

    /**
     * Picks one of three filters, where -1 means no muscle group and a null or empty title means
     * no text. Text matching is a case-insensitive contains on the item title or its group muscle,
     * with both sides first passed through AppHelpersKt.stripAccents. With -1 and no title the
     * cached list goes through unfiltered. Example: groupMuscleId 4 with title "press" keeps only
     * items whose idGroupMuscle is 4 and whose title or group muscle contains "press" in any case.
     */
    public final void filterExercises(int groupMuscleId, String title) {
        Unit unit = null;
        ArrayList list = this.filterList;
        F_2 liveData = this.resultLiveData;
        // unit stays null only when no list is cached, and that is what sends null below.
        if (list != null) {
            if (groupMuscleId != -1 && title != null && title.length() != 0) {
                // Filter by both groupMuscleId and title
                ArrayList filtered = new ArrayList();
                for (Object obj : list) {
                    ExercisesObjectiveFilterItem item = (ExercisesObjectiveFilterItem) obj;
                    if (item.getIdGroupMuscle() == groupMuscleId &&
                        (StringsKt.contains(AppHelpersKt.stripAccents(item.getTitle()), AppHelpersKt.stripAccents(title), true) ||
                         StringsKt.contains(AppHelpersKt.stripAccents(item.getGroupMuscle()), AppHelpersKt.stripAccents(title), true))) {
                        filtered.add(obj);
                    }
                }
                list = filtered;
            } else if (groupMuscleId == -1 && title != null && title.length() != 0) {
                // Filter by title only
                ArrayList filtered = new ArrayList();
                for (Object obj : list) {
                    ExercisesObjectiveFilterItem item = (ExercisesObjectiveFilterItem) obj;
                    if (StringsKt.contains(AppHelpersKt.stripAccents(item.getTitle()), AppHelpersKt.stripAccents(title), true) ||
                        StringsKt.contains(AppHelpersKt.stripAccents(item.getGroupMuscle()), AppHelpersKt.stripAccents(title), true)) {
                        filtered.add(obj);
                    }
                }
                list = filtered;
            } else if (groupMuscleId != -1 && (title == null || title.length() == 0)) {
                // Filter by groupMuscleId only
                ArrayList filtered = new ArrayList();
                for (Object obj : list) {
                    ExercisesObjectiveFilterItem item = (ExercisesObjectiveFilterItem) obj;
                    if (item.getIdGroupMuscle() == groupMuscleId) {
                        filtered.add(obj);
                    }
                }
                list = filtered;
            }
            ElementsToAddOrReplace elements = this.elementsToAddOrReplace;
            // When no filter applied, this passes the cached filterList object itself rather than
            // a copy.
            elements.replaceExerciseList(list);
            liveData.h(elements);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            liveData.h(null);
        }
    }

    /**
     * Type -1 filters activities and sports together, type 13 touches only sports, and any other
     * type touches only activities. In the two single-list cases, the other list inside
     * elementsToAddOrReplace stays as an earlier call left it. Name matching is case-insensitive
     * after AppHelpersKt.stripAccents, as in filterExercises. Example: type 13 with title "run"
     * replaces the sports with those whose name contains "run" and keeps the current activities.
     */
    public final void filterActivitiesAndSports(int type, String title) {
        Unit unit = null;
        GetActivitiesAndSportsCenter activities = this.activitiesAndSports;
        F_2 liveData = this.resultLiveData;
        if (activities != null) {
            ElementsToAddOrReplace elements = this.elementsToAddOrReplace;
            if (type == -1 && title != null && title.length() != 0) {
                // Filter activities by title
                ArrayList filteredActivities = new ArrayList();
                Iterable allActivities = activities.getActivities();
                ArrayList filtered = new ArrayList();
                for (Object obj : allActivities) {
                    Activity activity = (Activity) obj;
                    if (StringsKt.contains(AppHelpersKt.stripAccents(activity.getName()), AppHelpersKt.stripAccents(title), true)) {
                        filtered.add(obj);
                    }
                }
                // The matches are copied into a fresh list before replaceActivities receives it.
                CollectionsKt.addAll(filteredActivities, filtered.toArray(new Activity[0]));
                elements.replaceActivities(filteredActivities);
                // Filter sports by title
                ArrayList filteredSports = new ArrayList();
                Iterable allSports = activities.getSports();
                ArrayList filteredSports2 = new ArrayList();
                for (Object obj : allSports) {
                    Sport sport = (Sport) obj;
                    if (StringsKt.contains(AppHelpersKt.stripAccents(sport.getName()), AppHelpersKt.stripAccents(title), true)) {
                        filteredSports2.add(obj);
                    }
                }
                CollectionsKt.addAll(filteredSports, filteredSports2.toArray(new Sport[0]));
                elements.replaceSports(filteredSports);
                liveData.h(elements);
            } else if (type == -1 && (title == null || title.length() == 0)) {
                // No filters, set all
                ArrayList allActivities = new ArrayList();
                // New lists are built here, so elements never receives the lists held by
                // activitiesAndSports itself.
                allActivities.addAll(activities.getActivities());
                elements.replaceActivities(allActivities);
                ArrayList allSports = new ArrayList();
                allSports.addAll(activities.getSports());
                elements.replaceSports(allSports);
                liveData.h(elements);
            } else {
                // Unused read; it makes sure ActivityType2 is initialized
                SettingsRequest settings = ActivityType2.DEFAULT;
                if (type == 13) {
                    // Only filter sports
                    ArrayList newSportsList = new ArrayList();
                    ArrayList filteredSports;
                    if (title != null && title.length() != 0) {
                        Iterable allSports = activities.getSports();
                        filteredSports = new ArrayList();
                        for (Object obj : allSports) {
                            Sport sport = (Sport) obj;
                            if (StringsKt.contains(AppHelpersKt.stripAccents(sport.getName()), AppHelpersKt.stripAccents(title), true)) {
                                filteredSports.add(obj);
                            }
                        }
                    } else {
                        // With no title the full sports list is used, but it is still copied into
                        // newSportsList below.
                        filteredSports = activities.getSports();
                    }
                    newSportsList.addAll(filteredSports);
                    elements.replaceSports(newSportsList);
                    liveData.h(elements);
                } else {
                    // Only filter activities
                    ArrayList newActivitiesList = new ArrayList();
                    ArrayList filteredActivities;
                    if (title != null && title.length() != 0) {
                        Iterable allActivities = activities.getActivities();
                        filteredActivities = new ArrayList();
                        for (Object obj : allActivities) {
                            Activity activity = (Activity) obj;
                            if (StringsKt.contains(AppHelpersKt.stripAccents(activity.getName()), AppHelpersKt.stripAccents(title), true)) {
                                filteredActivities.add(obj);
                            }
                        }
                    } else {
                        // With no title the full activities list is used, and it is copied into
                        // newActivitiesList below.
                        filteredActivities = activities.getActivities();
                    }
                    newActivitiesList.addAll(filteredActivities);
                    elements.replaceActivities(newActivitiesList);
                    liveData.h(elements);
                }
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            liveData.h(null);
        }
    }

    /**
     * Loads once, then filters. The coroutine is launched only while activitiesAndSports is null;
     * any call made once it is set filters the cached data with the same type and title.
     */
    public final void loadActivitiesAndSports(int type, String title) {
        if (this.activitiesAndSports == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadActivitiesAndSportsCoroutine(this, type, title, null));
        } else {
            filterActivitiesAndSports(type, title);
        }
    }

    /**
     * A null cached groupMuscleId, or one that differs from the argument, launches
     * LoadExercisesCoroutine with all three arguments. Otherwise the cached list is filtered, and
     * muscleId, not groupMuscleId, is the value matched against each item's idGroupMuscle.
     * Example: with 2 cached, a call of (2, 7, "") filters locally to idGroupMuscle 7, while (5,
     * 7, "") launches a load.
     */
    public final void loadExercises(int groupMuscleId, int muscleId, String title) {
        Integer id = this.groupMuscleId;
        if (id == null || groupMuscleId != id.intValue()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadExercisesCoroutine(this, groupMuscleId, muscleId, title, null));
        } else {
            filterExercises(muscleId, title);
        }
    }
}
