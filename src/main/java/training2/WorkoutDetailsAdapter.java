/*
 * Feeds a RecyclerView that shows one exercise of a session: a header row with the exercise
 * details, one row per serie, for workout types 5 to 7 a row to add a serie, and a last row for
 * observations. getItemCount and getItemViewType work out that layout from the exercise's workout
 * type and the size of serieData's serie list. onCreateViewHolder builds a holder for each view
 * type, and onBindViewHolder fills it, choosing by holder class. Clicks reach the
 * SerieEditListener through listener objects built at bind time. The header holder is created once
 * and kept in a field, and each observations holder gets its text watcher from a weak map, so
 * rebinding does not stack listeners.
 */
package training2;



import animation.BooleanHash;
import app.diary.EditWatcher;
import app.diet.intake.ClickHandler;
import app.poll.ui.SimpleClickListener;
import app.ui.tabs.CallbackDispatcher;
import app.workout.details.ExerciseDetailsHolder;
import app.workout.details.ExerciseHeaderHolder;
import app.workout.details.RemoveSerieClickListener;
import app.workout.details.SerieEditHolder;
import app.workout.details.SerieListHolder;
import app.workout.details.WorkoutClickListener;
import app.workout.ui.ObjectUtils;
import binding.ExerciseDetailsBinding;
import binding.ExerciseItemBinding;
import binding.ExerciseHeaderBinding;
import binding.SerieListBinding;
import serieedit.SerieEditListener;

import android.content.res.ColorStateList;
import java.util.Map;
import java.util.WeakHashMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
import androidx.fragment.app.FragmentManager;

public final class WorkoutDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * When true, the add, link and remove buttons use the holders' own colour values and the
     * editable listeners; when false they get a fixed colour resource and listeners built with
     * other codes.
     */
    public final boolean editable;
    public final String title;
    public final Exercise exercise;
    /**
     * Passed to the header bind; the link icon is only set up when this has at least one entry.
     */
    public final Execution[] executions;
    public final HistoricalSession[] sessions;
    /**
     * Source of the serie list and the observation text; when null, getItemCount counts one row
     * (two for workout types 5 to 7), and onBindViewHolder leaves the header and serie rows
     * unbound.
     */
    public final EditSerieData serieData;
    public final SerieEditListener actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final TimeZoneData timeZoneData;
    public final FragmentManager fragmentManager;
    /**
     * Set for past sessions: the header's chevron then stays invisible whatever the workout type.
     */
    public final boolean isHistorical;
    /**
     * Passed to every holder this adapter creates.
     */
    public final boolean isReadOnly;
    /**
     * Colour value given to the details and observations bindings' setColor and to the details,
     * add-serie and serie holders.
     */
    public final int styleRes;
    /**
     * Only handed to the add-serie holder's constructor.
     */
    public final int extraCount;
    /**
     * Null until view type 1 is first created, then returned for every later request for that
     * type.
     */
    public ExerciseDetailsHolder headerViewHolder;
    /**
     * Latest observations holder; each creation of view type 2 replaces it.
     */
    public ExerciseHeaderHolder observationsViewHolder;
    /** Tells this adapter which rows were inserted, removed or changed (WorkoutDetailsObserver's serie updates). */
    public final ListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
    /** The observations watcher of each observations holder. A holder's tab listener is added with it. */
    private final Map<ExerciseHeaderHolder, EditWatcher> observationWatchers = new WeakHashMap<>();

    /**
     * actions is taken as the fragment but kept only as SerieEditListener.
     */
    public WorkoutDetailsAdapter(boolean editable, String title, Exercise exercise, Execution[] executions, HistoricalSession[] sessions, EditSerieData serieData, WorkoutDetailsFragment actions, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, FragmentManager fragmentManager, boolean isHistorical, boolean isReadOnly, int styleRes, int extraCount) {
        super();
        this.editable = editable;
        this.title = title;
        this.exercise = exercise;
        this.executions = executions;
        this.sessions = sessions;
        this.serieData = serieData;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.timeZoneData = timeZoneData;
        this.fragmentManager = fragmentManager;
        this.isHistorical = isHistorical;
        this.isReadOnly = isReadOnly;
        this.styleRes = styleRes;
        this.extraCount = extraCount;
    }

    /** Rebinds every row, when the changed serie's position is not known. */
    public final void reload() {
        notifyDataSetChanged();
    }

    // Header, observations, one row per serie plus the add-serie row for workout types 5 to 7
    @Override
    public final int getItemCount() {
        // count stays 0 when there is no serie list; otherwise it is the number of series plus
        // one.
        int count = 0;
        int appType = this.exercise.getIdTypeWorkout();
        EditSerieList details;
        int base;
        if (5 <= appType && 7 >= appType) {
            base = 1;
        } else {
            base = 0;
        }

        // (base ^ 1 ^ 1) equals base, so this adds the header row, giving 2 for types 5 to 7 and 1
        // otherwise. For example, type 6 with 3 series gives 2 + (3 + 1) = 6 rows, and type 2 with
        // 3 series gives 1 + 4 = 5.
        base = (base ^ 1 ^ 1)+1;
        if (this.serieData != null && (details = this.serieData.getMemberWorkoutDetails()) != null) {
            // The extra one is the observations row.
            count = details.size()+ 1;
        }

        return base + count;
    }

    // 1 = header, 2 = observations, 3 = add serie, 4 = serie
    @Override
    public final int getItemViewType(int position) {
        // Position 0 is tested first, so when there is a single row it is the header, not
        // observations.
        if (position == 0) {
            return 1;
        } else if (position == this.getItemCount() - 1) {
            return 2;
        } else {
            int appType = this.exercise.getIdTypeWorkout();
            int inRange;
            if (5 <= appType && 7 >= appType) {
                inRange = 1;
            } else {
                inRange = 0;
            }

            // notInRange is 0 exactly for types 5 to 7.
            int notInRange = 1 ^ inRange;
            // For types 5 to 7 the add-serie row sits just before observations, at getItemCount()
            // - 2; otherwise -1 never matches and every middle row is a serie. For example, type 6
            // with 3 series has 6 rows, so position 4 gives 3 and positions 1 to 3 give 4.
            return position == (notInRange == 0 ? this.getItemCount() - 2 : -1) ? 3 : 4;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class matches the view type: details holder for 1, header holder for 2,
        // SerieEditHolder for 3 and SerieListHolder for 4.
        if (holder instanceof ExerciseDetailsHolder) {
            if (this.serieData != null) {
                // The header shows the performed date of the first serie in the list.
                String date = ((EditSerie)this.serieData.getMemberWorkoutDetails().get(0)).getDatePerformed();
                ExerciseDetailsHolder exerciseDetailsHeader = (ExerciseDetailsHolder)holder;
                ExerciseDetailsHolder.bind(exerciseDetailsHeader, this.title, this.exercise, this.actions, this.isHistorical, date, this.timeZoneData, this.regionalConfig, this.sessions, this.executions, false, 512);
                ExerciseDetailsBinding binding = exerciseDetailsHeader.binding;
                // The chevron is visible only in a non-historical session of workout type 5 to 7,
                // and its click then goes to actions with code 1.
                if (!this.isHistorical) {
                    int appType = this.exercise.getIdTypeWorkout();
                    if (5 <= appType && 7 >= appType) {
                        binding.buttonChevron.setVisibility(View.VISIBLE);
                        WorkoutClickListener chevron = new WorkoutClickListener(this.actions, 1);
                        binding.buttonChevron.setOnClickListener(chevron);
                    } else {
                        binding.buttonChevron.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.buttonChevron.setVisibility(View.INVISIBLE);
                }

                // With no executions, the link icon's tint, listener and visibility are not
                // touched.
                if (this.executions.length != 0) {
                    View itemView = holder.itemView;
                    // An editable header opens the link through ClickHandler with the fragment
                    // manager and executions; otherwise the icon gets a fixed colour resource and
                    // the click sends code 2 to actions.
                    if (this.editable) {
                        binding.imageLink.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), 2131099770)));
                        ClickHandler linkClick = new ClickHandler(exerciseDetailsHeader, this.fragmentManager, this.executions, this.actions, 3);
                        binding.imageLink.setOnClickListener(linkClick);
                    } else {
                        binding.imageLink.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), 2131099877)));
                        WorkoutClickListener linkClick = new WorkoutClickListener(this.actions, 2);
                        binding.imageLink.setOnClickListener(linkClick);
                    }

                    // 8 and 0 are View.GONE and View.VISIBLE, so the icon hides while the holder's
                    // description is shown.
                    binding.imageLink.setVisibility(exerciseDetailsHeader.showDescription ? 8 : 0);
                }
            }
        } else if (holder instanceof ExerciseHeaderHolder) {
            ExerciseHeaderHolder observationsHolder = (ExerciseHeaderHolder)holder;
            observationsHolder.bindExercise(this.exercise);
            ExerciseHeaderBinding binding = observationsHolder.binding;
            // Null or empty observations fall back to a string resource.
            binding.textObservations.setText((CharSequence)(!(this.exercise.getObservations() == null || this.exercise.getObservations().length() == 0) ? this.exercise.getObservations() : observationsHolder.itemView.getContext().getString(2131953215)));
            TabLayout holderObservationsBinding = binding.tabLayoutTabsFragment;
            // The map is keyed by holder, so only the first bind of a holder adds the tab listener
            // and creates its watcher, and later binds reuse both. Weak keys let holders the
            // RecyclerView drops be collected.
            EditWatcher watcher = this.observationWatchers.get(observationsHolder);
            if (watcher == null) {
                holderObservationsBinding.addOnTabSelectedListener(new CallbackDispatcher(10, observationsHolder));
                watcher = new EditWatcher(observationsHolder, 2, this.actions);
                this.observationWatchers.put(observationsHolder, watcher);
            }
            TextView observationsInput = binding.editObservations;
            View overlay = binding.overlay;
            boolean showImages = observationsHolder.showImages;
            // Removing before adding leaves exactly one copy of the watcher on the input, however
            // often the row is rebound.
            if (!showImages) {
                overlay.setVisibility(View.GONE);
                overlay.setOnClickListener(null);
                observationsInput.removeTextChangedListener(watcher);
                observationsInput.addTextChangedListener(watcher);
            } else {
                // With images shown, the overlay covers the input and takes its clicks through its
                // own listener. The watcher is detached so edits are not reported, and the counter
                // and hint are cleared.
                overlay.setVisibility(View.VISIBLE);
                SimpleClickListener blockingListener = new SimpleClickListener(4);
                overlay.setOnClickListener(blockingListener);
                observationsInput.removeTextChangedListener(watcher);
                binding.counter.setVisibility(View.GONE);
                observationsInput.setHint("");
            }
        } else {
            if (holder instanceof SerieEditHolder) {
                SerieEditHolder serieHolder = (SerieEditHolder)holder;
                ExerciseItemBinding binding = serieHolder.viewData;
                TextView titleView = binding.textTitle;
                View itemView = serieHolder.itemView;
                ObjectUtils.setTextFromResource(itemView, 2131951691, titleView);
                FloatingActionButton addButton = binding.buttonAdd;
                // An editable row tints the button from the holder's position and count values and
                // reports clicks through ExerciseClickListener with code 1; otherwise it uses a
                // fixed colour resource and sends code 0 to actions.
                if (this.editable) {
                    addButton.setBackgroundTintList(ColorStateList.valueOf(serieHolder.position));
                    addButton.setImageTintList(ColorStateList.valueOf(serieHolder.count));
                    ExerciseClickListener clickListener = new ExerciseClickListener(serieHolder, 1, this.actions);
                    addButton.setOnClickListener(clickListener);
                } else {
                    addButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), 2131099877)));
                    WorkoutClickListener clickListener = new WorkoutClickListener(this.actions, 0);
                    addButton.setOnClickListener(clickListener);
                }

                // showDivider hides the title, the button and the whole row together.
                titleView.setVisibility(serieHolder.showDivider ? View.GONE : View.VISIBLE);
                addButton.setVisibility(serieHolder.showDivider ? View.GONE : View.VISIBLE);
                itemView.setVisibility(serieHolder.showDivider ? View.GONE : View.VISIBLE);
            } else if (holder instanceof SerieListHolder && serieData != null) {
                SerieListHolder serieListHolder = (SerieListHolder)holder;
                int typeWorkout = this.exercise.getIdTypeWorkout();
                // Series start at position 1 because the header takes position 0, so position p
                // shows serie p - 1.
                int lastIndex = position + -1;
                EditSerie memberWorkoutDetail = (EditSerie)this.serieData.getMemberWorkoutDetails().get(lastIndex);
                boolean inRange = false;
                int currentType = this.exercise.getIdTypeWorkout();
                // -2 is kept for other workout types, whose remove button is hidden below anyway.
                int count = -2;
                if (5 <= currentType && 7 >= currentType) {
                    inRange = true;
                }

                if (inRange) {
                    // For types 5 to 7 the rows beyond the series are the header, add-serie and
                    // observations rows, so this is the serie count: 6 rows give 3.
                    count = this.getItemCount() + -3;
                }

                int serieCount = count;
                serieListHolder.setSerieTitle(typeWorkout, position);
                boolean editable = this.editable;
                SerieListBinding binding;
                // Removal is offered only for types 5 to 7, and only while the holder's enabled
                // flag is off.
                if (5 <= typeWorkout && 7 >= typeWorkout && !serieListHolder.enabled) {
                    binding = serieListHolder.binding;
                    // A serie can only be removed while at least two remain
                    if (serieCount < 2) {
                        binding.buttonRemove.setVisibility(View.GONE);
                    } else {
                        binding.buttonRemove.setVisibility(View.VISIBLE);
                        int deleteColor;
                        // An editable row uses the holder's index value as the colour of the
                        // remove icon and text; otherwise a fixed colour resource is used.
                        if (editable) {
                            deleteColor = serieListHolder.index;
                        } else {
                            deleteColor = ContextCompat.getColor(binding.E.getContext(), 2131099877);
                        }

                        binding.imageRemove.setImageTintList(ColorStateList.valueOf(deleteColor));
                        binding.textRemove.setTextColor(deleteColor);
                        // The listener gets the editable flag and the serie this row shows.
                        RemoveSerieClickListener clickListener = new RemoveSerieClickListener(editable, this.actions, memberWorkoutDetail);
                        binding.buttonRemove.setOnClickListener(clickListener);
                    }
                } else {
                    binding = serieListHolder.binding;
                    // Hidden here too, so a recycled holder does not keep a remove button left
                    // visible by an earlier bind.
                    binding.buttonRemove.setVisibility(View.GONE);
                }

                // Runs whichever branch was taken above, after the remove button is set.
                serieListHolder.bindSeries(typeWorkout, memberWorkoutDetail, editable, this.regionalConfig, this.timeZoneData, this.actions);
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = BooleanHash.inflaterFrom(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            // The header holder is created once and reused
            ExerciseDetailsHolder detailsHolder = this.headerViewHolder;
            if (detailsHolder == null) {
                ExerciseDetailsBinding detailsBinding = (ExerciseDetailsBinding) N1.e_2.T0(inflater, 2131558519, parent, false, null);
                detailsBinding.setColor(this.styleRes);
                detailsHolder = new ExerciseDetailsHolder(detailsBinding, this.isReadOnly, false, this.styleRes);
                this.headerViewHolder = detailsHolder;
            }

            viewHolder = detailsHolder;
        } else {
            // View type 2 is the observations row, seeded with serieData's observation, or null
            // when there is no serieData.
            if (viewType == 2) {
                ExerciseHeaderBinding observationsBinding = (ExerciseHeaderBinding) N1.e_2.T0(inflater, 2131558518, parent, false, null);
                observationsBinding.setColor(this.styleRes);
                EditSerieData data = this.serieData;
                String observation;
                if (data != null) {
                    observation = data.getObservation();
                } else {
                    observation = null;
                }

                ExerciseHeaderHolder observationsHolder = new ExerciseHeaderHolder(observation, observationsBinding, this.isReadOnly);
                this.observationsViewHolder = observationsHolder;
                viewHolder = observationsHolder;
            } else if (viewType == 3) {
                // View type 3 is the add-serie row, built with the serie data and extraCount.
                ExerciseItemBinding itemBinding = (ExerciseItemBinding) N1.e_2.T0(inflater, 2131558487, parent, false, null);
                SerieEditHolder serieEditHolder = new SerieEditHolder(this.serieData, itemBinding, this.isReadOnly, this.styleRes, this.extraCount);
                viewHolder = serieEditHolder;
            } else {
                // getItemViewType returns only 1 to 4, so this branch builds the serie row, type
                // 4.
                SerieListBinding serieRowViewDataBinding = (SerieListBinding) N1.e_2.T0(inflater, 2131558779, parent, false, null);
                SerieListHolder serieListHolder = new SerieListHolder(serieRowViewDataBinding, this.fragmentManager, this.isReadOnly, this.styleRes);
                viewHolder = serieListHolder;
            }
        }

        return viewHolder;
    }


}
