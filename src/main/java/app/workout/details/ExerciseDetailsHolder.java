/*
 * Binds one exercise's detail card in a RecyclerView. The static bind method fills the title,
 * execution name, underlined caption, exercise name, media player and machine panel of the
 * holder's ExerciseDetailsBinding. Callers may leave out the series, the executions and the hide
 * flag, which then take defaults chosen by a bitmask in the last argument. When historical series
 * are passed, the first one drives both the execution lookup and the platform for the machine
 * panel; otherwise both come from the Exercise itself. The videoLoaded field persists across
 * binds, so media is set on the player once per holder.
 */
package app.workout.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import binding.ExerciseDetailsBinding;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.RoomMachineInfo;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.workout.Execution;

import kotlin.collections.CollectionsKt;

import app.ui3.ActivityType2;
import app.ui3.DateUtils;

import app.text.split.SettingsRequest;

import machines.MachinePlatform;

import training.SerieEditListener;

import java.util.NoSuchElementException;

public final class ExerciseDetailsHolder extends RecyclerView.ViewHolder {
    public final ExerciseDetailsBinding binding;
    public final int position;
    public final boolean showDescription;
    /**
     * Starts from the constructor argument and is set to true after the first media load.
     * Rebinding the same holder therefore skips reloading the thumbnail and video.
     */
    public boolean videoLoaded;
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public ExerciseDetailsHolder(ExerciseDetailsBinding exerciseDetailsBinding, boolean z, boolean z2, int i) {
        super(exerciseDetailsBinding.rootView);
        this.binding = exerciseDetailsBinding;
        this.showDescription = z;
        this.videoLoaded = z2;
        this.position = i;
    }

    /**
     * Requires a non-null title, exercise, listener, time zone data and regional config; str2 is
     * only read when z is true. Example: a mask of 384 sets bits 128 and 256, so series and
     * executions both become empty arrays while z2 keeps the value passed in.
     */
    public static void bind(ExerciseDetailsHolder exerciseDetailsHolder, String str, Exercise exercise, SerieEditListener serieEditListener, boolean z, String str2, TimeZoneData timeZoneData, RegionalConfigurationDataSettings regionalConfigurationDataSettings, HistoricalSession[] historicalSessionArr, Execution[] executionArr, boolean z2, int i) {
        Execution execution;
        String date;
        HistoricalSession[] historicalSessionArr2;
        Execution[] executionArr2;
        // Bits of i mark the trailing parameters left at their defaults
        if ((i & 128) != 0) {
            historicalSessionArr2 = new HistoricalSession[0];
        } else {
            historicalSessionArr2 = historicalSessionArr;
        }
        if ((i & 256) != 0) {
            executionArr2 = new Execution[0];
        } else {
            executionArr2 = executionArr;
        }
        if ((i & 512) != 0) {
            z2 = false;
        }
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(serieEditListener, "actions");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        Intrinsics.checkNotNullParameter(historicalSessionArr2, "series");
        Intrinsics.checkNotNullParameter(executionArr2, "executions");
        ExerciseDetailsBinding exerciseDetailsBinding = exerciseDetailsHolder.binding;
        // Kind 2 makes ActionClickListener call onSerieRemoved when the collapse button is tapped.
        exerciseDetailsBinding.btnCollapse.setOnClickListener(new ActionClickListener(serieEditListener, 2));
        int i3 = 2131230845;
        // When z is false, the given title is shown as is. When z is true, the title becomes str2
        // parsed as a UTC date and formatted with the regional date pattern in the user's IANA
        // time zone.
        if (!z) {
            exerciseDetailsBinding.tvTitle.setText(str);
        } else {
            DateUtils dateUtils = DateUtils.INSTANCE;
            exerciseDetailsBinding.tvTitle.setText(DateUtils.formatDate(DateUtils.parseUtcDate$default(dateUtils, str2, null, 3), regionalConfigurationDataSettings.getDate(), timeZoneData.getTimeZoneByIana()));
        }
        int i4 = 14;
        int idTypeWorkout = exercise.getIdTypeWorkout();
        SettingsRequest settingsRequest = ActivityType2.settingsRequest;
        // Only workout types 5, 6 and 7 get an execution row; for other types lyExecution keeps
        // whatever state the layout gave it.
        if (idTypeWorkout == 6 || exercise.getIdTypeWorkout() == 7 || exercise.getIdTypeWorkout() == 5) {
            // With series present, the name comes from the execution whose id matches the first
            // series' idExecutionsExercise, and no match or a null name gives an empty string.
            // Without series, the exercise's own execution text is used.
            if (historicalSessionArr2.length != 0) {
                int length = executionArr2.length;
                int i5 = 0;
                int i6 = 0;
                while (true) {
                    if (i6 >= length) {
                        execution = null;
                        break;
                    }
                    Execution execution2 = executionArr2[i6];
                    if (execution2.getId() == historicalSessionArr2[i5].getIdExecutionsExercise()) {
                        execution = execution2;
                        break;
                    }
                    i6++;
                    // i5 stays 0, so every execution is compared against series index 0 only.
                    i5 = 0;
                }
                if (execution == null || (date = execution.getName()) == null) {
                    date = "";
                }
            } else {
                date = exercise.getExecution();
            }
            exerciseDetailsBinding.tvExecutionName.setText(date);
            exerciseDetailsBinding.lyExecution.setVisibility(0);
        }
        View view = exerciseDetailsHolder.itemView;
        String string2 = view.getContext().getString(2131952948);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        SpannableString spannableString = new SpannableString(string2);
        spannableString.setSpan(new UnderlineSpan(), 0, string2.length(), 0);
        exerciseDetailsBinding.tvUnderlined.setText(spannableString);
        // When z2 is true, the exercise view is hidden with View.GONE; when it is false, the
        // view's visibility is left unchanged.
        if (z2) {
            exerciseDetailsBinding.exerciseView.setVisibility(8);
        }
        exerciseDetailsBinding.tvExerciseName.setText(exercise.getExercise());
        if (!exerciseDetailsHolder.videoLoaded) {
            exerciseDetailsBinding.playerComponent.loadThumbnail(exercise.getUrlExerciseImageAlternative(), exercise.getUrlExercise());
            exerciseDetailsBinding.playerComponent.setMedia(exercise.getUrlExerciseVideoAlternative(), exercise.getUrlExerciseVideo());
            exerciseDetailsHolder.videoLoaded = true;
        }
        int i7 = 0;
        // The platform comes from the first series when the series array is non-empty, and from
        // the exercise otherwise. The XOR with 1 turns the empty check into a non-empty check.
        int platform = ((historicalSessionArr2.length == 0 ? 1 : 0) ^ 1) != 0 ? historicalSessionArr2[0].getPlatform() : exercise.getPlatform();
        MachinePlatform[] machinePlatforms = MachinePlatform.values();
        ExerciseDetailsBinding exerciseDetailsBinding2 = exerciseDetailsHolder.binding;
        // Only these seven platform codes show the machine panel, each with its own drawable; any
        // other code hides the panel with View.GONE.
        if (platform == 11 || platform == 17 || platform == 28 || platform == i4 || platform == 16 || platform == 15 || platform == 18) {
            try {
                exerciseDetailsBinding2.machineView.setVisibility(i7);
                // Kotlin's first throws NoSuchElementException when the room machine list is
                // empty. That lands in the catch below, which hides the panel that was just made
                // visible.
                exerciseDetailsBinding2.tvMachineName.setText(((RoomMachineInfo) CollectionsKt.first(exercise.getRoomMachineInfo())).getMachineName());
                AppCompatImageView appCompatImageView = exerciseDetailsBinding2.imMachine;
                Context context = view.getContext();
                // Maps each of the seven accepted platform codes to its machine icon resource.
                if (platform == 11) {
                    i3 = 2131230832;
                } else if (platform == 17) {
                    i3 = 2131230831;
                } else if (platform == 28) {
                    i3 = 2131230983;
                } else if (platform == i4) {
                    i3 = 2131231307;
                } else if (platform == 16) {
                    i3 = 2131231328;
                } else if (platform == 15) {
                    i3 = 2131231352;
                } else if (platform == 18) {
                    i3 = 2131231375;
                }
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, i3));
            } catch (NoSuchElementException unused) {
                exerciseDetailsBinding2.machineView.setVisibility(8);
                return;
            }
        } else {
            exerciseDetailsBinding2.machineView.setVisibility(8);
        }
    }
}
