/*
 * Shows an exercise's session history as a header row with the exercise name, followed by one row
 * per month item in sessionHistoryList. Binding a month row sorts its sessions and groups them by
 * idDetail into Pairs of id and session list. It then sorts the groups and inflates one child view
 * per group into the row's container. Each child shows the formatted completion date of its
 * group's first session and gets a click listener carrying a HistoricalGroupItem built from the
 * exercise, the group and the shared listener. resourceIndex flows through each month holder into
 * every group item and group binding as its mode.
 */
package training2;

import yh.v_2;

import app.binding.StatsToolbarBinding;

import itembinding.ItemPhotoBinding;

import bindings.ItemHistoricalGroupBinding;
import bindings.ItemHistoricalGroupBindingImpl;

import app.healthtest.ItemDateComparator;

import app.ui3.AppHelpersKt;
import app.ui3.DateUtils;

import app.trainingsession.ui.HistoricalSessionsFragmentHolder;

import app.shop.filter.SwitchingClickListener;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adaptador sobre el historial de sesiones de un ejercicio
 *
 * @param context Contexto
 * @param sessionHistoryList Lista de resumen de sesiones realizadas
 * @param regionalConfig (RegionalConfigurationDataSettings) Configuraciones regionales a aplicar
 * @param exercise (Exercise) Ejrcicio del cual se desea obtener el historial de las ejecuciones
 */
public final class HistoricalSessionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HistoricalSessionsList sessionHistoryList;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final TimeZoneData timeZoneData;
    public final Exercise exercise;
    public final Context context;
    public final int resourceIndex;
    public final HistoricalSessionsFragmentHolder listener;

    public HistoricalSessionsAdapter(final Context context,
                                     final HistoricalSessionsList sessionHistoryList,
                                     final RegionalConfigurationDataSettings regionalConfig,
                                     final Exercise exercise,
                                     final HistoricalSessionsFragmentHolder listener,
                                     final TimeZoneData timeZoneData,
                                     final int resourceIndex) {
        this.context = context;
        this.sessionHistoryList = sessionHistoryList;
        this.regionalConfig = regionalConfig;
        this.exercise = exercise;
        this.listener = listener;
        this.timeZoneData = timeZoneData;
        this.resourceIndex = resourceIndex;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty history still shows the header alone.
        return sessionHistoryList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 1), and every other position is a month row (type 2).
        return position == 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistoricalHeaderViewHolder) {
            // A null exercise name is replaced, so the title is always set to a non-null string.
            String name = exercise.getExercise();
            if (name == null) {
                name = "";
            }
            ((TextView) ((HistoricalHeaderViewHolder) holder).binding.title).setText(name);

        } else if (holder instanceof HistoricalMonthViewHolder) {
            HistoricalMonthViewHolder monthHolder = (HistoricalMonthViewHolder) holder;
            // Adapter positions are shifted by one for the header, so position 1 binds list index
            // 0.
            HistoricalSessionsListItem item = (HistoricalSessionsListItem) sessionHistoryList.get(position - 1);
            ArrayList monthNames = new ArrayList<>();
            // Month labels are indexed by month number minus one: month 1 reads label 0 and month
            // 12 reads label 11. The container is then emptied, because a recycled holder still
            // holds the child views added by its previous bind.
            kotlin.collections.CollectionsKt.addAll(monthNames, AppHelpersKt.loadLabels(monthHolder.context));
            ((TextView) monthHolder.binding.thirdChild).setText((CharSequence) monthNames.get(item.getMonth() - 1));
            ((LinearLayout) monthHolder.binding.group).removeAllViews();

            // Agrupa las sesiones del mes por idDetail
            ArrayList groups = new ArrayList<>();
            // Sessions are walked in the order given by ItemDateComparator(12), so groups are
            // created in the order their first session appears in that sequence.
            Iterator iterator = kotlin.collections.CollectionsKt.sortedWith(item.getSessions(), new ItemDateComparator(12)).iterator();
            while (iterator.hasNext()) {
                HistoricalSession session = (HistoricalSession) iterator.next();
                kotlin.Pair existingGroup = null;
                // A linear search finds a group with the same idDetail, so the cost grows with
                // sessions times groups. For example, idDetail values 7, 7, 9 yield (7, [s1, s2])
                // and (9, [s3]).
                for (Object candidate : groups) {
                    if (((Number) ((kotlin.Pair) candidate).getFirst()).longValue() == session.getIdDetail()) {
                        existingGroup = (kotlin.Pair) candidate;
                        break;
                    }
                }
                if (existingGroup != null) {
                    ArrayList groupSessions = (ArrayList) existingGroup.getSecond();
                    if (groupSessions != null) {
                        groupSessions.add(session);
                    }
                } else {
                    Long idDetail = session.getIdDetail();
                    // A new group starts as a mutable one-element list, so later sessions with the
                    // same idDetail can be appended to it.
                    ArrayList groupSessions = kotlin.collections.CollectionsKt.arrayListOf(new HistoricalSession[]{session});
                    groups.add(new kotlin.Pair(idDetail, groupSessions));
                }
            }

            // Groups are re-sorted with ItemDateComparator(13) before their views are added, so
            // child order follows that comparator rather than insertion order.
            for (kotlin.Pair group : (List<kotlin.Pair>) kotlin.collections.CollectionsKt.sortedWith(groups, new ItemDateComparator(13))) {
                // Every group holds at least one session, because each is created with one, so
                // first always has an element here.
                HistoricalSession firstSession = (HistoricalSession) kotlin.collections.CollectionsKt.first((List) group.getSecond());
                // The completion date is parsed as UTC, then formatted with the regional date
                // pattern in the IANA zone from timeZoneData.
                String title = DateUtils.formatDate(
                        DateUtils.parseUtcDate$default(DateUtils.INSTANCE, firstSession.getDateCompleted(), null, 3),
                        regionalConfig.getDate(),
                        timeZoneData.getTimeZoneByIana());
                int groupMode = monthHolder.position;
                // The title and groupMode are passed to the item constructor, but it keeps only
                // the exercise, the group and the listener.
                HistoricalGroupItem groupItem = new HistoricalGroupItem(title, exercise, group, listener, groupMode);
                StatsToolbarBinding binding = monthHolder.binding;
                LayoutInflater inflater = LayoutInflater.from(binding.getFrameLayout().getContext());
                ItemHistoricalGroupBinding groupBinding =
                        (ItemHistoricalGroupBinding) N1.e_2.T0(inflater, 2131558777, null, false, null);
                // Each child's click carries its own HistoricalGroupItem, so a tap reports that
                // specific group.
                groupBinding.itemLayout.setOnClickListener(new SwitchingClickListener(9, groupItem));
                ItemHistoricalGroupBindingImpl groupBindingImpl = (ItemHistoricalGroupBindingImpl) groupBinding;
                // mode is written straight to the field, and bit 1 of dirtyFlags is raised inside
                // the binding's monitor before the two calls that follow.
                groupBindingImpl.mode = groupMode;
                synchronized (groupBindingImpl) {
                    groupBindingImpl.dirtyFlags |= 1L;
                }
                groupBindingImpl.f0();
                groupBindingImpl.X0();
                // dateText is set directly on every bind, after the binding calls.
                groupBinding.dateText.setText(title);
                ((LinearLayout) binding.group).addView(groupBinding.itemLayout);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1: {
                // The header layout must contain the title view; otherwise creation fails with a
                // NullPointerException naming its resource.
                View root = inflater.inflate(2131558858, parent, false);
                TextView title = (TextView) v_2.c0(2131363584, root);
                if (title == null) {
                    String resourceName = root.getResources().getResourceName(2131363584);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new HistoricalHeaderViewHolder(
                        new ItemPhotoBinding(8, title, (FrameLayout) root),
                        context
                );
            }
            default: {
                View root = inflater.inflate(2131558780, parent, false);
                // Identificador de la vista que falta si no se encuentra
                int missingId = 2131362273;
                ConstraintLayout layout = (ConstraintLayout) v_2.c0(2131362273, root);
                if (layout != null) {
                    // missingId moves forward before each lookup, so the exception names the first
                    // of the three required views that is absent.
                    missingId = 2131362915;
                    LinearLayout container = (LinearLayout) v_2.c0(2131362915, root);
                    if (container != null) {
                        missingId = 2131363726;
                        TextView monthTitle = (TextView) v_2.c0(2131363726, root);
                        if (monthTitle != null) {
                            // resourceIndex is copied into every month holder.
                            return new HistoricalMonthViewHolder(
                                    new StatsToolbarBinding((FrameLayout) root, layout, container, monthTitle),
                                    context,
                                    resourceIndex
                            );
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
