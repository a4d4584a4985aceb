/*
 * Lists a member's workout sessions under a summary header built from MemberWorkoutResume.
 * Position 0 binds the header with a title, the workout name and a goal image loaded by Glide.
 * Each later position binds one session from listSessions at position minus one, showing an icon,
 * a duration in whole minutes, the session number and a completion date formatted with formatDate.
 * The constructor also records, as an adapter position, where the first session with a non-zero
 * state sits.
 */
package training2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DiaryFragmentBinding;

import bindings.WorkoutResumeBinding;

import workout.WorkoutResumeViewHolder;
import workout.WorkoutSessionViewHolder;
import workout.ResumeActionClickListener;

import training.IntSelectionListener;

import app.trainingsession.ui.SessionsTrainingFragmentListener;

import app.diet.intake.ItemClickListener;

import kotlin.Unit;

import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WorkoutResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MemberWorkoutResume resume;
    public final List listSessions;
    /**
     * Receives the fragment listener and is handed to the header's action button listener.
     */
    public final IntSelectionListener actions;
    public final String formatDate;
    /**
     * Passed to the header holder, which supplies it as the fallback background when the resume
     * has none.
     */
    public final String defaultBackgroundUrl;
    public final int firstCompletedIndex;

    public WorkoutResumeAdapter(MemberWorkoutResume resume, List listSessions, SessionsTrainingFragmentListener actions, String formatDate, String defaultBackgroundUrl) {
        this.resume = resume;
        this.listSessions = listSessions;
        this.actions = actions;
        this.formatDate = formatDate;
        this.defaultBackgroundUrl = defaultBackgroundUrl;
        // Stays 0 when no session has a non-zero state. Otherwise it is that session's index plus
        // one, the header offset, so states 0, 0, 2 give 3.
        int index = 0;
        int size = listSessions.size();
        for (int i = 0; i < size; i++) {
            if (((MemberWorkoutSession) listSessions.get(i)).getSessionState() != 0) {
                index = i + 1;
                break;
            }
        }
        this.firstCompletedIndex = index;

    }

    @Override
    public int getItemCount() {
        // The extra row is the header.
        return ((List) this.listSessions).size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkoutResumeViewHolder) {
            WorkoutResumeViewHolder resumeHolder = (WorkoutResumeViewHolder) holder;
            WorkoutResumeBinding binding = resumeHolder.binding;
            // The header action is wired on every bind with ResumeActionClickListener code 1.
            binding.toolbar.getToolbarBinding().firstImage.setOnClickListener(new ResumeActionClickListener(this.actions, 1));
            String title = binding.container.getContext().getString(2131953157);
            binding.titleText.setText(title);
            String urlImageGoal = this.resume.getUrlImageGoal();
            AppCompatImageView imageTraining = binding.imageTraining;
            String urlImageGoalBackground = this.resume.getUrlImageGoalBackground();
            // Glide shows the background image as a thumbnail while the goal image loads, and
            // caches both with DiskCacheStrategy.ALL. A null background URL falls back to the
            // holder's default.
            String background = urlImageGoalBackground == null ? resumeHolder.defaultBackgroundUrl : urlImageGoalBackground;
            ((RequestBuilder) Glide.with(imageTraining).load(urlImageGoal)
                    .thumbnail(Glide.with(imageTraining).load(background)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageTraining);
            TextView workoutName = binding.workoutName;
            workoutName.setText(this.resume.getNameWorkout());
            workoutName.setVisibility(View.VISIBLE);
        } else {
            WorkoutSessionViewHolder sessionHolder = (WorkoutSessionViewHolder) holder;
            MemberWorkoutSession item = (MemberWorkoutSession) listSessions.get(position - 1);
            DiaryFragmentBinding binding = sessionHolder.binding;
            View itemView = sessionHolder.itemView;
            // minutes stays 0 when parsing fails, so a malformed duration shows as zero minutes
            // rather than raising an error.
            int minutes = 0;
            // State 0 rows read getTotalTimeSessionMade and get a tinted icon. Any other state
            // reads getTotalTimeSession and gets an untinted icon.
            if (item.getSessionState() == 0) {
                ((ImageView) binding.icon).setImageResource(2131231056);

                // mutate gives this view its own drawable state, so the tint does not spread to
                // other users of the same resource.
                Drawable wrappedIcon = ((ImageView) binding.icon).getDrawable().mutate();
                Context cardContext = ((CardView) binding.card).getContext();
                DrawableCompat.setTint(wrappedIcon, ContextCompat.getColor(cardContext, 2131100411));
                String totalTimeSessionMade = item.getTotalTimeSessionMade();
                DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                try {
                    Date time = timeFormat.parse(totalTimeSessionMade);
                    if (time != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(time);
                        // The hours and minutes of an HH:mm:ss value are folded into minutes and
                        // the seconds are dropped, so 01:30:45 gives 90.
                        minutes = calendar.get(Calendar.MINUTE) + calendar.get(Calendar.HOUR_OF_DAY) * 60;
                    }
                } catch (ParseException ignored) {
                }
                ((TextView) binding.timeText).setText(itemView.getContext().getString(2131953518, minutes));
            } else {
                ((ImageView) binding.icon).setImageResource(2131231205);
                String totalTimeSession = item.getTotalTimeSession();
                DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                try {
                    Date time = timeFormat.parse(totalTimeSession);
                    if (time != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(time);
                        minutes = calendar.get(Calendar.MINUTE) + calendar.get(Calendar.HOUR_OF_DAY) * 60;
                    }
                } catch (ParseException ignored) {
                }
                ((TextView) binding.timeText).setText(itemView.getContext().getString(2131953518, minutes));

            }

            ((TextView) binding.sessionNumber).setText(((CardView) binding.card).getContext().getString(2131953520, item.getNumberSession()));
            String date = item.getDateCompleted();
            TextView dateText = (TextView) binding.dateText;
            Unit result;
            // A present date is parsed as yyyy-MM-dd'T'HH:mm:ss and reformatted with formatDate.
            // An unparsable value is rethrown unchecked and aborts the bind.
            if (date != null) {
                Context cardContext = ((CardView) binding.card).getContext();
                Object[] args = new Object[1];
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                DateFormat outputFormat = new SimpleDateFormat(this.formatDate, Locale.getDefault());
                Date parsedDate;
                try {
                    parsedDate = inputFormat.parse(date);
                } catch (ParseException e) {
                    throw rethrow(e);
                }
                String formatedDate = outputFormat.format(parsedDate);
                args[0] = formatedDate;
                String registerDate = cardContext.getString(2131953736, args);
                dateText.setText(registerDate);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }

            // A missing date clears the text, so a recycled row does not keep the previous
            // session's date.
            if (result == null) {
                dateText.setText((CharSequence) null);
            }

            // The click listener is rebuilt on every bind with the current position.
            holder.itemView.setOnClickListener(new ItemClickListener(position, this));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType 0 gets the resume header holder, and every other type gets a session holder.
        if (viewType == 0) {
            WorkoutResumeBinding binding = WorkoutResumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new WorkoutResumeViewHolder(binding, this.defaultBackgroundUrl);
        } else {
            DiaryFragmentBinding binding = DiaryFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new WorkoutSessionViewHolder(binding);
        }
        return holder;
    }

    // Relanza la excepción comprobada sin declararla
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the call.
        // The declared return value is never produced; it exists only so callers can write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
