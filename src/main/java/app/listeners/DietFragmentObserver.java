/*
 * Drives DietFragment's screen from its LiveData streams, with caseId choosing one handler for
 * each observer instance. Navigation and reload emissions start work. A DietViewData emission
 * rebuilds the intake list, the observation button and the tab selection. Later results either
 * relaunch DietDayLoader or patch a single row. The fragment's dietAdapter is the shared state:
 * case 2 creates it and cases 3 and 4 read it, so a case 4 emission before any case 2 finds no
 * adapter and only shows a toast.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import bindings.DietFragmentBinding;
import app.diet.intake.DietIntakeAdapter;
import app.diet.ui.viewmodel.DietDayLoader;
import viewmodels.DietViewModel;
import app.ui.clicks.ClickHandler;
import app.ui.tabs.CallbackDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.diet.Diet;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.diet.ui.fragments.DietFragment;

import kotlin.Unit;
import kotlin.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import androidx.navigation.NavDestination;

public final class DietFragmentObserver implements Observer {
    // Selects which of the observer behaviours below this instance runs.
    public final int caseId;
    /**
     * Every case reads or writes this fragment's binding, view model, navigation controller or
     * adapter.
     */
    public final DietFragment fragment;
    /**
     * Holds the listener that case 2 last added to the tabs. It is removed before a new one is
     * added, so this observer keeps at most one registered; no other case touches it.
     */
    private CallbackDispatcher tabListener;

    /**
     * caseId is not range-checked: any value outside 0 to 4 falls through to the default branch,
     * which casts the value to Diet.
     */
    public DietFragmentObserver(DietFragment dietFragment, int i) {
        this.caseId = i;
        this.fragment = dietFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DietIntakeAdapter dietIntakeAdapter;
        Unit unit;
        Unit unit2;
        int i = this.caseId;
        int i2 = DietFragment.DEFAULT_TAB;
        final DietFragment dietFragment = this.fragment;
        // onChanged() declares no checked exceptions. A ParseException from the date comparison in case 2
        // is caught below and rethrown unchecked, unchanged.
        try {
            switch (i) {
                // The cast and the getClass() call only check the Boolean for null. Its value is
                // never read, so false navigates just as true does.
                case 0:
                    ((Boolean) obj).getClass();
                    Intrinsics.checkNotNullParameter(dietFragment, "this$0");
                    NavController navController = dietFragment.navController;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the same pattern guards every binding and
                    // navController read below.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination backStack = navController.getCurrentDestination();
                    // navigate is called only when the current destination defines the action, so
                    // an emission that arrives on another destination is dropped.
                    if (backStack != null && backStack.getAction(2131361876) != null) {
                        Bundle bundle = new Bundle();
                        // generateDiet is the key that DietLOPDFragmentArgs.fromBundle reads.
                        bundle.putBoolean("generateDiet", false);
                        navController.navigate(2131361876, bundle);
                        return;
                    }
                    return;
                // Reloads only on true and only when the calendar has a selected day; false or a
                // null day string leaves the screen unchanged.
                case 1:
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    Intrinsics.checkNotNullParameter(dietFragment, "this$0");
                    if (booleanValue) {
                        DietFragmentBinding dietFragmentBinding2 = dietFragment.binding;
                        if (dietFragmentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String daySelectedString = dietFragmentBinding2.calendar.getDaySelectedString();
                        if (daySelectedString != null) {
                            dietFragment.getViewModel().load(daySelectedString);
                            return;
                        }
                        return;
                    }
                    return;
                case 2:
                    DietViewData dietViewData = (DietViewData) obj;
                    Intrinsics.checkNotNullParameter(dietFragment, "this$0");
                    DietFragmentBinding dietFragmentBinding3 = dietFragment.binding;
                    if (dietFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loading view is hidden (GONE) before the null check, so it disappears
                    // even when the data is null and only the toast follows.
                    dietFragmentBinding3.loadingView.setVisibility(8);
                    // A non-null DietViewData with a null menu skips the list rebuild but still
                    // selects the tab and swaps the tab listener.
                    if (dietViewData != null) {
                        MenuDietDay menuDiet = dietViewData.getMenuDiet();
                        if (menuDiet != null) {
                            String observation = menuDiet.getObservation();
                            // A null or empty observation makes the button INVISIBLE, which keeps
                            // its layout space. Any other text shows and enables it. The click listener is
                            // attached in both cases.
                            if (observation == null || observation.length() == 0) {
                                DietFragmentBinding dietFragmentBinding4 = dietFragment.binding;
                                if (dietFragmentBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                dietFragmentBinding4.observationButton.setVisibility(4);
                            } else {
                                DietFragmentBinding dietFragmentBinding5 = dietFragment.binding;
                                if (dietFragmentBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                dietFragmentBinding5.observationButton.setVisibility(0);
                                dietFragmentBinding5.observationButton.setEnabled(true);
                            }
                            DietFragmentBinding dietFragmentBinding6 = dietFragment.binding;
                            if (dietFragmentBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // ClickHandler receives observation as it is, so a null or empty value
                            // reaches it when the button is invisible.
                            dietFragmentBinding6.observationButton.setOnClickListener(new ClickHandler(observation, 12, dietFragment));
                            // dietPosition 0 picks the workout diet and any other value picks the
                            // rest diet. The same position later picks the tab, so tab 0 pairs
                            // with the workout list.
                            Diet workoutDiet = dietViewData.getDietPosition() == 0 ? menuDiet.getWorkoutDiet() : menuDiet.getRestDiet();
                            ArrayList arrayList = dietFragment.getDietItems();
                            // The list is cleared before it is handed to the new adapter, so rows
                            // from a previous emission do not remain in it.
                            arrayList.clear();
                            ArrayList<Intake> intakes = workoutDiet.getIntakes();
                            String date = menuDiet.getDate();
                            Intrinsics.checkNotNullParameter(date, "date");
                            Locale locale = Locale.getDefault();
                            // Both values are reduced to midnight in the default time zone. The
                            // menu date is parsed with yyyy-MM-dd, and the current time is
                            // formatted and reparsed with the same pattern, which drops the time
                            // of day. For example, menu date D and a current time of D at 18:40
                            // both become D at 00:00, so the millisecond values match and the
                            // adapter gets true.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                            Date parse = simpleDateFormat.parse(date);
                            Intrinsics.checkNotNull(parse);
                            long time = parse.getTime();
                            Date parse2 = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime()));
                            Intrinsics.checkNotNull(parse2);
                            // A new adapter is built on every emission and stored on the fragment,
                            // where cases 3 and 4 reach it. The second argument is true only when
                            // the menu date is today. The section and row colours are the app's
                            // primary and secondary colours.
                            DietIntakeAdapter dietIntakeAdapter2 = dietFragment.dietAdapter = new DietIntakeAdapter(intakes, time == parse2.getTime(), dietFragment, arrayList, dietFragment.getViewModel().getSettingsRepository().getAppColors().getPrimaryColor(), dietFragment.getViewModel().getSettingsRepository().getAppColors().getSecondaryColor());
                            DietFragmentBinding dietFragmentBinding7 = dietFragment.binding;
                            if (dietFragmentBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The recycler gets the new adapter before bindDiet runs. It is made
                            // visible only on this path, so with a null menu its visibility stays
                            // as it was.
                            dietFragmentBinding7.recycler.setAdapter(dietIntakeAdapter2);
                            dietFragment.bindDiet(workoutDiet);
                            DietFragmentBinding dietFragmentBinding8 = dietFragment.binding;
                            if (dietFragmentBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dietFragmentBinding8.recycler.setVisibility(0);
                        }
                        DietFragmentBinding dietFragmentBinding9 = dietFragment.binding;
                        if (dietFragmentBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int dietPosition = dietViewData.getDietPosition();
                        TabLayout tabLayout = dietFragmentBinding9.tabs;
                        // getTabAt returns null for a position outside the tabs. The tab is
                        // selected before the listener swap below, so the listener added there
                        // does not see this selection.
                        tabLayout.selectTab(tabLayout.getTabAt(dietPosition), true);
                        DietFragmentBinding dietFragmentBinding10 = dietFragment.binding;
                        if (dietFragmentBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Removing the previous listener first keeps repeated emissions from
                        // stacking listeners on the same TabLayout.
                        if (tabListener != null) {
                            dietFragmentBinding10.tabs.removeOnTabSelectedListener(tabListener);
                        }
                        tabListener = new CallbackDispatcher(2, dietFragment);
                        dietFragmentBinding10.tabs.addOnTabSelectedListener(tabListener);
                        unit2 = Unit.INSTANCE;
                    } else {
                        unit2 = null;
                    }
                    // unit2 is null only when dietViewData was null; the toast then uses duration
                    // 1, which is Toast.LENGTH_LONG.
                    if (unit2 == null) {
                        Toast.makeText(dietFragment.getContext(), 2131952892, 1).show();
                        return;
                    }
                    return;
                case 3:
                    Pair result = (Pair) obj;
                    Intrinsics.checkNotNullParameter(dietFragment, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    // result.first is unboxed as the success flag and result.second as the number
                    // passed to DietDayLoader, so a null component throws. Success with no
                    // selected calendar day does nothing.
                    if (((Boolean) result.getFirst()).booleanValue()) {
                        DietFragmentBinding dietFragmentBinding11 = dietFragment.binding;
                        if (dietFragmentBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String daySelectedString2 = dietFragmentBinding11.calendar.getDaySelectedString();
                        if (daySelectedString2 != null) {
                            DietViewModel viewModel = dietFragment.getViewModel();
                            int intValue = ((Number) result.getSecond()).intValue();
                            DietFragmentBinding dietFragmentBinding12 = dietFragment.binding;
                            if (dietFragmentBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The tab position is read when the result arrives, so the loader gets
                            // whichever tab is showing at that moment.
                            int selectedTabPosition = dietFragmentBinding12.tabs.getSelectedTabPosition();
                            // The loader runs in the view model's scope with the default start. It
                            // is scheduled at once, does not block this callback, and is cancelled
                            // when that view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DietDayLoader(viewModel, intValue, daySelectedString2, selectedTabPosition, null));
                            return;
                        }
                        return;
                    }
                    // On failure the progress bar is hidden if the fragment has one. The current
                    // adapter, if case 2 has made one, then redraws every row, and a long toast
                    // appears.
                    View view = dietFragment.progressBar;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    DietIntakeAdapter dietIntakeAdapter3 = dietFragment.dietAdapter;
                    if (dietIntakeAdapter3 != null) {
                        dietIntakeAdapter3.notifyDataSetChanged();
                    }
                    Toast.makeText(dietFragment.getContext(), 2131952892, 1).show();
                    return;
                case 4:
                    Pair indexedIntake = (Pair) obj;
                    Intrinsics.checkNotNullParameter(dietFragment, "this$0");
                    // The pair is (index, intake). A null pair, or no adapter yet because case 2
                    // has not run, leaves unit null and shows the toast.
                    if (indexedIntake == null || (dietIntakeAdapter = dietFragment.dietAdapter) == null) {
                        unit = null;
                    } else {
                        int intValue2 = ((Number) indexedIntake.getFirst()).intValue();
                        Intake intake = (Intake) indexedIntake.getSecond();
                        Intrinsics.checkNotNullParameter(intake, "intake");
                        ArrayList arrayList2 = dietIntakeAdapter.intakes;
                        // The incoming intake is given the kcals of the entry it replaces, so that
                        // value survives the swap, and the passed object itself is modified. For
                        // example, index 2 copies kcals from intakes[2], stores the new intake
                        // there and redraws only row 2. An index outside the list throws from get.
                        intake.setKcals(((Intake) arrayList2.get(intValue2)).getKcals());
                        arrayList2.set(intValue2, intake);
                        dietIntakeAdapter.notifyItemChanged(intValue2);
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        Toast.makeText(dietFragment.getContext(), 2131952892, 1).show();
                        return;
                    }
                    return;
                default:
                    // Every caseId other than 0 to 4 ends here; a null Diet throws from the check
                    // before binding.
                    Diet diet = (Diet) obj;
                    Intrinsics.checkNotNullParameter(dietFragment, "this$0");
                    Intrinsics.checkNotNullParameter(diet, "it");
                    dietFragment.bindDiet(diet);
                    return;
            }
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so thrown propagates unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(e), though the method never returns.
        throw (T) thrown;
    }
}
