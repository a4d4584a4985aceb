/*
 * Builds a screen list whose position 0 is always a header holding a search field, an objective
 * selector and a toolbar. The remaining rows come from one of two sources, chosen by the filtered
 * flag. Unfiltered, each model row is an objective paired with its templates, shown as a title
 * over a nested list backed by a new TemplateAdapter. Filtered, each filteredRows entry is a
 * template paired with its objective, shown as a picture and a description. Count, view type and
 * binding all read filtered on each call, and every data row is fetched at position - 1 because of
 * the header.
 */
package obsalin;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;



import app.dialogs.ItemClickListener;

import watchers.FieldTextWatcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import app.binding.FragmentSingleSelectorBinding;
import app.binding.ScreenBinding;
import selftrainingbinding.ObsaLinTemplateBinding;
import app.binding.StatsToolbarBinding;

import trainingbinding.TemplateItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import animation.U_2;

import yh.v_2;
import androidx.fragment.app.FragmentManager;

public final class ObsaLinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ObsaLinModel obsaLinModel;
    public final FragmentManager fragmentManager;
    public final ObsaLinListener delegate;
    /**
     * filtered starts false and filteredRows starts empty, and both are public. They need to
     * change together and be followed by a RecyclerView notify call, because counts, view types
     * and bound rows all read them.
     */
    public boolean filtered;
    public final ArrayList filteredRows;
    public final int containerId;
    /**
     * The set is backed by a WeakHashMap and the holders use default equality, so each header
     * holder gets its text watcher only once however often it is rebound, and discarded holders
     * are not kept alive.
     */
    private final Set<Object> watchedHeaders = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Only obsaLinModel is null-checked. The fragment is kept as the ObsaLinListener delegate that
     * is handed to every header holder and row holder.
     */
    public ObsaLinAdapter(Context context, ObsaLinModel obsaLinModel, FragmentManager fragmentManager, ObsaLinFragment obsaLinFragment, int containerId) {
        super();
        ArrayList list = new ArrayList<>();
        Intrinsics.checkNotNullParameter(obsaLinModel, "obsaLinModel");
        this.context = context;
        this.obsaLinModel = obsaLinModel;
        this.fragmentManager = fragmentManager;
        this.delegate = obsaLinFragment;
        this.filtered = false;
        this.filteredRows = list;
        this.containerId = containerId;
    }

    /**
     * The extra item is the header, so an empty source still shows the header.
     */
    @Override
    public final int getItemCount() {
        int size;
        if (filtered) {
            size = filteredRows.size();
        } else {
            size = obsaLinModel.getRows().size();
        }
        return size + 1;
    }

    // 0: header, 1: template of the filtered objective, 2: objective row
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (filtered) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ObsaLinHeaderViewHolder) {
            ObsaLinHeaderViewHolder headerHolder = (ObsaLinHeaderViewHolder) holder;
            // The back button uses variant 0 of ObsaLinClickListener and the selector container
            // uses variant 1, and both listeners are replaced on every bind.
            ScreenBinding screenBinding = headerHolder.binding;
            ((ToolbarComponent) screenBinding.fifthChild).getToolbarBinding().backButton.setOnClickListener(new ObsaLinClickListener(headerHolder, 0));
            ObsaLinTemplateBinding templateBinding = (ObsaLinTemplateBinding) screenBinding.firstChild;
            templateBinding.selectorContainer.setOnClickListener(new ObsaLinClickListener(headerHolder, 1));
            TextView label = templateBinding.selectorLabel;
            View itemView = headerHolder.itemView;
            A.a_2.r(itemView, 2131951722, label);
            AppCompatImageView icon = templateBinding.selectorIcon;
            Context itemContext = itemView.getContext();
            icon.setImageDrawable(ContextCompat.getDrawable(itemContext, 2131231114));
            // add returns false for a holder already in the set, which stops repeated binds from
            // stacking watchers on the same search field.
            if (watchedHeaders.add(headerHolder)) {
                FieldTextWatcher watcher = new FieldTextWatcher(14, headerHolder);
                headerHolder.searchInput.addTextChangedListener(watcher);
            }
        } else {
            boolean isRow = holder instanceof RowsViewHolder;
            Context context = this.context;
            if (isRow) {
                RowsViewHolder rowsHolder = (RowsViewHolder) holder;
                // Unfiltered rows index the model list directly, and the pair's second value is
                // read as a Collection of templates.
                Object row = obsaLinModel.getRows().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(row, "get(...)");
                kotlin.Pair pair = (kotlin.Pair) row;
                Intrinsics.checkNotNullParameter(context, "context");
                boolean hasTemplates = !((Collection) pair.getSecond()).isEmpty();
                StatsToolbarBinding binding = rowsHolder.binding;
                // An objective without templates keeps its row, but the title and nested list are
                // hidden. An objective with templates gets a new TemplateAdapter on every bind.
                if (hasTemplates) {
                    ((TextView) binding.thirdChild).setText(((Objective) pair.getFirst()).getObjective());
                    ((TextView) binding.thirdChild).setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = (RecyclerView) binding.secondChild;
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(new TemplateAdapter(context, rowsHolder.delegate, pair));
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ((TextView) binding.thirdChild).setVisibility(View.GONE);
                    ((RecyclerView) binding.secondChild).setVisibility(View.GONE);
                }
            } else if (holder instanceof ObjectiveViewHolder) {
                // The row's click listener is built from the adapter, the bind-time position and
                // the holder.
                ItemClickListener clickListener = new ItemClickListener(this, position, holder);
                holder.itemView.setOnClickListener(clickListener);
                ObjectiveViewHolder viewHolder = (ObjectiveViewHolder) holder;
                // Filtered entries hold the template first and the objective second, the reverse
                // of the model rows.
                Object row = filteredRows.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(row, "get(...)");
                kotlin.Pair pair = (kotlin.Pair) row;
                Intrinsics.checkNotNullParameter(context, "context");
                Template template = (Template) pair.getFirst();
                String description = template.getDescription();
                TemplateItemBinding binding = viewHolder.binding;
                // A null or empty description falls back to a fixed string resource.
                if (description != null && description.length() != 0) {
                    binding.descriptionText.setText(template.getDescription());
                } else {
                    binding.descriptionText.setText(context.getString(2131953187));
                }
                String pictureUrl = ((Objective) pair.getSecond()).getPictureUrl();
                ImageView ivObsaLinTemplate = binding.templateImage;
                // The image is loaded through Glide, tied to the image view, with
                // DiskCacheStrategy.ALL caching both the fetched data and the decoded result.
                Intrinsics.checkNotNullExpressionValue(ivObsaLinTemplate, "ivObsaLinTemplate");
                ((RequestBuilder) Glide.with(ivObsaLinTemplate)
                        .load(pictureUrl)
                        .thumbnail(Glide.with(ivObsaLinTemplate).load((String) null))
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(ivObsaLinTemplate);
            }
        }
    }

    /**
     * Each layout is inflated without attaching it to the parent, and each required child is then
     * looked up by id. i always holds the id currently being looked up, so the
     * NullPointerException at the end of a failed chain names the missing view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = U_2.f(parent, "parent");
        if (viewType == 0) {
            View inflate = inflater.inflate(2131558510, parent, false);
            int i = 2131362113;
            View view = v_2.c0(2131362113, inflate);
            if (view != null) {
                ObsaLinTemplateBinding binding = (ObsaLinTemplateBinding) N1.b_2.a.getDataBinder(view, 2131558731);
                i = 2131362707;
                View findViewById = v_2.c0(2131362707, inflate);
                if (findViewById != null) {
                    FragmentSingleSelectorBinding fragmentSelectorBinding = FragmentSingleSelectorBinding.bind(findViewById);
                    i = 2131363448;
                    ToolbarComponent toolbarComponent = (ToolbarComponent) v_2.c0(2131363448, inflate);
                    if (toolbarComponent != null) {
                        i = 2131363771;
                        TextView noRoutines = (TextView) v_2.c0(2131363771, inflate);
                        if (noRoutines != null) {
                            i = 2131363772;
                            TextView tabulation = (TextView) v_2.c0(2131363772, inflate);
                            if (tabulation != null) {
                                ScreenBinding screenBinding = new ScreenBinding((LinearLayout) inflate, binding, fragmentSelectorBinding, toolbarComponent, noRoutines, tabulation);
                                // The header's map keeps only objectives that have at least one
                                // template, keyed by idObjective, and a repeated id keeps the last
                                // name. It is built once per header holder, so later model changes
                                // reach the selector only through a new header holder.
                                HashMap objectives = new HashMap<>();
                                for (kotlin.Pair row : obsaLinModel.getRows()) {
                                    Objective objective = (Objective) row.getFirst();
                                    if (!((ArrayList) row.getSecond()).isEmpty()) {
                                        objectives.put(objective.getIdObjective(), objective.getObjective());
                                    }
                                }
                                return new ObsaLinHeaderViewHolder(delegate, objectives, fragmentManager, screenBinding, containerId);
                            }
                        }
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // Both row layouts share the guideline id set here, so i is correct for the first lookup
        // in either branch.
        int i = 2131362596;
        if (viewType == 2) {
            View inflate = inflater.inflate(2131558755, parent, false);
            Guideline padder = (Guideline) v_2.c0(2131362596, inflate);
            if (padder != null) {
                i = 2131363240;
                RecyclerView rvSeriesList = (RecyclerView) v_2.c0(2131363240, inflate);
                if (rvSeriesList != null) {
                    i = 2131363685;
                    TextView routinesSubHeader = (TextView) v_2.c0(2131363685, inflate);
                    if (routinesSubHeader != null) {
                        StatsToolbarBinding statsToolbarBinding = new StatsToolbarBinding((ConstraintLayout) inflate, padder, rvSeriesList, routinesSubHeader, 13);
                        return new RowsViewHolder(delegate, statsToolbarBinding);
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // View type 1, and any other value besides 0 and 2, uses the template item layout.
        View inflate = inflater.inflate(2131558756, parent, false);
        if (((Guideline) v_2.c0(2131362596, inflate)) != null) {
            i = 2131362804;
            ImageView imageView = (ImageView) v_2.c0(2131362804, inflate);
            if (imageView != null) {
                i = 2131363725;
                TextView tvObsaLinTemplateObjective = (TextView) v_2.c0(2131363725, inflate);
                if (tvObsaLinTemplateObjective != null) {
                    return new ObjectiveViewHolder(new TemplateItemBinding((FrameLayout) inflate, imageView, tvObsaLinTemplateObjective, 0));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
