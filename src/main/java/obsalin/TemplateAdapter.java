/*
 * Shows one row per Template in the pair's second element. Each row shows the picture of the
 * pair's single Objective and the template's own description. onCreateViewHolder inflates the row
 * layout and checks its required children before wrapping them in a TemplateBinding.
 * onBindViewHolder fills the image and text and installs an ItemClickListener with the row
 * position. The pair is read on every call, so its list decides the row count.
 */
package obsalin;

import com.zalnerix.R;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.TemplateBinding;
import app.diet.intake.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import yh.v_2;

public final class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ObsaLinListener delegate;
    /**
     * First is the Objective shared by all rows; second is the list of Templates indexed by
     * adapter position.
     */
    public final kotlin.Pair session;

    public TemplateAdapter(Context context2, ObsaLinListener obsaLinListener, kotlin.Pair session) {
        Intrinsics.checkNotNullParameter(obsaLinListener, "delegate");
        this.context = context2;
        this.delegate = obsaLinListener;
        this.session = session;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) baseViewHolder;
        kotlin.Pair session = this.session;
        Objective objective = (Objective) session.getFirst();
        Template template = (Template) ((List) session.getSecond()).get(i);
        Intrinsics.checkNotNullParameter(this.context, "context");
        Intrinsics.checkNotNullParameter(objective, "objective");
        Intrinsics.checkNotNullParameter(template, "template");
        // Every row loads the same objective picture, cached on disk in both original and
        // transformed form.
        String pictureUrl = objective.getPictureUrl();
        TemplateBinding templateBinding = templateViewHolder.binding;
        ImageView imageView = templateBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivObsaLinTemplate");
        ((RequestBuilder) Glide.with(imageView).load(pictureUrl)
                .thumbnail(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        String description = template.getDescription();
        TextView textView = templateBinding.description;
        // A null or empty description falls back to a string resource, so a recycled row never
        // keeps the previous row's text.
        if (description == null || description.length() == 0) {
            textView.setText(this.context.getString(2131953187));
        } else {
            textView.setText(template.getDescription());
        }
        // Gets kind 6 and the raw adapter position, which here equals the template index because
        // there is no header.
        ItemClickListener itemClickListener = new ItemClickListener(i, 6, this);
        baseViewHolder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558757, recyclerView, false);
        // Each required child is looked up in order, and i2 tracks the id being checked so the
        // exception names the first missing one. The guideline is only checked and is not passed
        // into the binding.
        int i2 = R.id.guideline;
        Guideline guideline = (Guideline) v_2.c0(i2, inflate);
        if (guideline != null) {
            i2 = R.id.imageView;
            ImageView imageView = (ImageView) v_2.c0(i2, inflate);
            if (imageView != null) {
                i2 = R.id.description;
                TextView textView = (TextView) v_2.c0(i2, inflate);
                if (textView != null) {
                    return new TemplateViewHolder(new TemplateBinding((FrameLayout) inflate, imageView, textView, 1));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final int getItemCount() {
        // There is no header row, so an empty template list gives no rows.
        return ((List) this.session.getSecond()).size();
    }
}
