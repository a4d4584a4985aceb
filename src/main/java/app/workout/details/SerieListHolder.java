/*
 * Renders one serie as a titled list of editable parameter rows. bindPosition sets the title from
 * the workout type and the serie number. bindSeries clears the row container and adds one
 * EditSerieParameter view for each field in the list chosen by workout type. The field lists are
 * built once per holder, and every row shares the holder's index, enabled flag and
 * FragmentManager.
 */
package app.workout.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;


import binding.SerieListBinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.training.edit.EditSerieParameter;
import app.training.edit.ParamType;

import app.ui3.ActivityType2;

import app.text.split.SettingsRequest;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.util.List;

import kotlin.collections.CollectionsKt;

import training.SerieEditListener;

import util.ViewTextHelper;
import androidx.fragment.app.FragmentManager;

public final class SerieListHolder extends RecyclerView.ViewHolder {
    public final SerieListBinding binding;
    public final List<ParamType> cardioFields;
    public final boolean enabled;
    public final int index;
    public final FragmentManager listener;
    public final List<ParamType> strengthFields;
    public final List<ParamType> timeFields;
    /**
     * Used for workout type 13: a duration row followed by a distance row.
     */
    public final List<ParamType> durationFields = CollectionsKt.listOf(new ParamType[]{ParamType.DURATION, ParamType.DISTANCE});
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public SerieListHolder(SerieListBinding serieListBinding, FragmentManager listener, boolean z, int i) {
        super(serieListBinding.rootView);
        this.binding = serieListBinding;
        this.listener = listener;
        this.enabled = z;
        this.index = i;
        // The strength list, used for types 5 and 7, has five rows and the cardio list for type 6
        // has four. timeFields, with duration only, covers every other type.
        this.strengthFields = CollectionsKt.listOf(new ParamType[]{ParamType.REPETITIONS, ParamType.WEIGHT, ParamType.LOAD, ParamType.EXECUTION_TIME, ParamType.REST_TIME});
        this.cardioFields = CollectionsKt.listOf(new ParamType[]{ParamType.REPETITIONS, ParamType.DISTANCE, ParamType.EXECUTION_TIME, ParamType.REST_TIME});
        this.timeFields = CollectionsKt.listOf(ParamType.DURATION);
    }

    /**
     * i is the workout type and i1 the number inserted into the format string. Example: type 6
     * with i1 = 3 passes 3 as the format argument, while type 13 or any type outside 5 to 7
     * ignores i1.
     */
    public final void setSerieTitle(int i, int i1) {
        View view = this.itemView;
        SerieListBinding serieListBinding = this.binding;
        // Workout types 5 to 7 show the serie number in the title
        if (5 <= i && i < 8) {
            serieListBinding.tvSerieTitle.setText(view.getContext().getString(2131953505, Integer.valueOf(i1)));
        } else if (i == 13) {
            ViewTextHelper.setText(view, 2131953602, serieListBinding.tvSerieTitle);
        } else {
            ViewTextHelper.setText(view, 2131952415, serieListBinding.tvSerieTitle);
        }
    }

    public final void bindPosition(int idTypeWorkout, int position) {
        setSerieTitle(idTypeWorkout, position);
    }

    public final void bindSeries(int i, EditSerie editSerie, boolean z, RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, SerieEditListener serieEditListener) {
        // Clearing first keeps a recycled or rebound holder from stacking the previous serie's
        // rows under the new ones.
        this.binding.lyContents.removeAllViews();
        SettingsRequest settingsRequest = ActivityType2.settingsRequest;
        // Example: type 7 skips this branch and gets the strength list, type 6 gets the cardio
        // list, type 13 gets duration and distance, and type 9 falls through to duration only.
        if (i != 5 && i != 7) {
            if (i == 6) {
                addSerieFields(this.cardioFields, editSerie, z, regionalConfigurationDataSettings, timeZoneData, serieEditListener);
            } else if (i == 13) {
                addSerieFields(this.durationFields, editSerie, z, regionalConfigurationDataSettings, timeZoneData, serieEditListener);
            } else {
                addSerieFields(this.timeFields, editSerie, z, regionalConfigurationDataSettings, timeZoneData, serieEditListener);
            }
        } else {
            addSerieFields(this.strengthFields, editSerie, z, regionalConfigurationDataSettings, timeZoneData, serieEditListener);
        }
    }

    public final void addSerieFields(List<? extends ParamType> list, EditSerie editSerie, boolean z, RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, SerieEditListener serieEditListener) {
        // Rows are added in list order, so the list order is the on-screen order; an empty list
        // adds nothing.
        for (ParamType paramType : list) {
            int i = this.index;
            // Each row gets its own EditSerieParameter, built from the same serie and settings
            // plus its one ParamType.
            EditSerieParameter editSerieParameter = new EditSerieParameter(editSerie, z, regionalConfigurationDataSettings, timeZoneData, paramType, serieEditListener, this.listener, this.enabled, i);
            SerieListBinding serieListBinding = this.binding;
            Context context = serieListBinding.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LinearLayout linearLayout = serieListBinding.lyContents;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lyContents");
            // Hands the row the root view's context and the lyContents container to bind into.
            editSerieParameter.bindView(context, linearLayout);
        }
    }
}
