/*
 * Lists the sessions of a RoutineSession below a header row. Position 0 shows the routine's
 * background image and objective, and each later position shows the session at index position
 * minus one. Back presses reach the IntSelectionListener through BackClickListener. Session taps
 * go through an ItemClickListener, which is given the tapped position and this adapter.
 */
package obsalin;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import animation.BooleanHash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;
import viewbinding.DiaryFragmentBinding;

import app.diet.intake.ItemClickListener;
import app.obsalin.SessionListListener;
import app.workout.session.BackClickListener;
import app.workout.session.RoutineHeaderViewHolder;
import app.workout.session.SessionViewHolder;

import training.IntSelectionListener;

import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import kotlin.jvm.internal.Intrinsics;

public final class RoutineSessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static value 0, matching the type that getItemViewType returns for position 0.
     */
    public static final int HEADER_TYPE;
    public final IntSelectionListener actions;
    /**
     * Its sessions list decides the row count and is read at position minus one for each session
     * row.
     */
    public final RoutineSession workoutSession;
    public final String title;

    static {
        HEADER_TYPE = 0;
    }

    public RoutineSessionAdapter(SessionListListener sessionListListener, RoutineSession routineSession, String str) {
        Intrinsics.checkNotNullParameter(routineSession, "workoutSession");
        this.actions = sessionListListener;
        this.workoutSession = routineSession;
        this.title = str;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only position 0 is a header, and every other position is a session row of type 1.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        if (baseViewHolder instanceof RoutineHeaderViewHolder) {
            RoutineHeaderViewHolder routineHeaderViewHolder = (RoutineHeaderViewHolder) baseViewHolder;
            RoutineSession routineSession = this.workoutSession;
            Intrinsics.checkNotNullParameter(routineSession, "workoutSession");
            IntSelectionListener intSelectionListener = this.actions;
            Intrinsics.checkNotNullParameter(intSelectionListener, "actions");
            HeaderBinding headerBinding = routineHeaderViewHolder.binding;
            headerBinding.toolbar.getToolbarBinding().backButton.setOnClickListener(new BackClickListener(intSelectionListener, 0));
            headerBinding.title.setText(headerBinding.root.getContext().getString(2131953452));
            // The goal background image is the main load. The URL variant, or the holder's default
            // image when that URL is null, loads as the thumbnail shown until the main image
            // arrives.
            String imageGoalBackground = routineSession.getImageGoalBackground();
            AppCompatImageView appCompatImageView = headerBinding.imageTraining;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageTraining");
            String urlImageGoalBackground = routineSession.getUrlImageGoalBackground();
            if (urlImageGoalBackground == null) {
                urlImageGoalBackground = routineHeaderViewHolder.defaultImage;
            }
            ((RequestBuilder) Glide.with(appCompatImageView).load(imageGoalBackground)
                    .thumbnail(Glide.with(appCompatImageView).load(urlImageGoalBackground)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(appCompatImageView);
            headerBinding.objective.setText(routineSession.getObjetiveDescription());
        } else if (baseViewHolder instanceof SessionViewHolder) {
            SessionViewHolder sessionViewHolder = (SessionViewHolder) baseViewHolder;
            // Position 1 maps to the first session, and the row title is formatted with that
            // session's number.
            Session session = (Session) this.workoutSession.getSessions().get(i - 1);
            Intrinsics.checkNotNullParameter(session, "session");
            DiaryFragmentBinding diaryFragmentBinding = sessionViewHolder.binding;
            ((TextView) diaryFragmentBinding.title).setText(sessionViewHolder.itemView.getContext().getString(2131953520, session.getNumberSession()));
            ImageView imageView = (ImageView) diaryFragmentBinding.imageView;
            imageView.setImageDrawable(ContextCompat.getDrawable(((CardView) diaryFragmentBinding.card).getContext(), 2131231205));
            // Gets kind 5, this adapter and the raw adapter position, not the session index i - 1.
            ItemClickListener itemClickListener = new ItemClickListener(i, 5, this);
            baseViewHolder.itemView.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflaterOf = BooleanHash.inflaterOf(recyclerView, "parent");
        if (i == 0) {
            // The header holder is given the title, while session holders need no adapter state at
            // creation.
            return new RoutineHeaderViewHolder(HeaderBinding.inflateSession(inflaterOf, recyclerView), this.title);
        }
        return new SessionViewHolder(DiaryFragmentBinding.inflateSession(inflaterOf, recyclerView));
    }

    @Override
    public final int getItemCount() {
        // Counts the sessions plus one header, so an empty session list still shows the header.
        return this.workoutSession.getSessions().size() + 1;
    }
}
