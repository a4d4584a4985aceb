/*
 * Shows an array of onboarding tasks as a vertical timeline, one row per OnBoardingTask. Binding
 * maps the task's numeric state to a BraveVanActionType, which supplies the icon, its tint and the
 * date label. The date comes from the recommended, scheduled or validated field, depending on the
 * state, and is formatted with the adapter's format string and the holder's time zone. Connector
 * lines are hidden at the ends of the list. Rows that are not performed get an ItemClickListener
 * tied to their position and to this adapter.
 */
package app.ui.adapter;

import androidx.navigation.NavController;

import app.chat.scroll.BaseAdapter;
import app.chat.scroll.BaseViewHolder;

import app.diet.intake.ItemClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import app.ui3.DateUtils;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanActionType;

import app.binding.MultiLayoutBinding;

import yh.v_2;

public final class BraveVanAdapter extends BaseAdapter {

    /**
     * The array is indexed directly by position, so getItemCount is its length and positions run
     * from 0 to length-1.
     */
    public final OnBoardingTask[] actions;
    public final NavController listener;
    public final String dateFormat;
    public final TimeZoneData timeZone;
    /**
     * This color int replaces the type's color resource when the type's id is 1. It is handed to
     * each holder at creation.
     */
    public final int primaryColor;

    public BraveVanAdapter(
            OnBoardingTask[] braveVanActions,
            NavController listener,
            String formatString,
            TimeZoneData timeZone,
            final int primaryColor
    ) {
        this.actions = braveVanActions;
        this.listener = listener;
        this.dateFormat = formatString;
        this.timeZone = timeZone;
        this.primaryColor = primaryColor;
    }

    @Override
    public int getItemCount() {
        return actions.length;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BraveVanViewHolder viewHolder = (BraveVanViewHolder) holder;
        OnBoardingTask[] actions = this.actions;
        OnBoardingTask data = actions[position];
        // This is the index of the last row; for example, 5 tasks give 4. It is used below to hide
        // the connector lines at the ends of the list.
        int itemCount = actions.length - 1;
        String dateFormat = this.dateFormat;
        MultiLayoutBinding binding = viewHolder.binding;
        ((AppCompatTextView) binding.thirdView).setText(data.getName());
        // A state that matches none of the three ids falls back to ACTION_PENDING. For example, a
        // state equal to ACTION_ASSIGNED's id fails the pending and performed checks and ends on
        // ACTION_ASSIGNED.
        int state = data.getState();
        BraveVanActionType pending = BraveVanActionType.ACTION_PENDING;
        BraveVanActionType type;
        if (state != pending.getId()) {
            type = BraveVanActionType.ACTION_PERFORMED;
            if (state != type.getId()) {
                type = BraveVanActionType.ACTION_ASSIGNED;
                if (state != type.getId()) {
                    type = pending;
                }
            }
        } else {
            type = pending;
        }
        AppCompatImageView icon = (AppCompatImageView) binding.firstView;
        icon.setImageResource(type.getResourceImage());
        Number resourceColor = type.getResourceColor();
        View itemView = viewHolder.itemView;
        // Types without a color resource keep the drawable's own colors.
        if (resourceColor != null) {
            int colorRes = resourceColor.intValue();
            // mutate() gives this row its own drawable state, so the tint does not spread to other
            // views that use the same image resource.
            Drawable drawable = icon.getDrawable().mutate();
            int tint;
            // Id 1 takes the adapter's primaryColor; other ids resolve their color resource
            // against the row's context.
            if (type.getId() == 1) {
                tint = viewHolder.primaryColor;
            } else {
                Context context = itemView.getContext();
                tint = ContextCompat.getColor(context, colorRes);
            }
            DrawableCompat.setTint(drawable, tint);
        }
        AppCompatTextView dateText = (AppCompatTextView) binding.fourthView;
        int currentState = data.getState();
        int pendingId = pending.getId();
        DateUtils dateUtils = DateUtils.INSTANCE;
        String text = null;
        TimeZoneData timeZoneData = viewHolder.timeZoneData;
        // The date field follows the raw state: pending uses dateRecommended, assigned uses
        // dateTimeScheduled, and any other state uses dateValidated. A missing date leaves text
        // null, so the label shows empty.
        if (currentState == pendingId) {
            String dateRecommended = data.getDateRecommended();
            if (dateRecommended != null) {
                text = itemView.getContext().getString(type.getResourceString(),
                        dateUtils.formatDate(dateRecommended, dateFormat, timeZoneData.getTimeZoneByIana()));
            }
        } else if (currentState == BraveVanActionType.ACTION_ASSIGNED.getId()) {
            String dateTimeScheduled = data.getDateTimeScheduled();
            if (dateTimeScheduled != null) {
                text = itemView.getContext().getString(type.getResourceString(),
                        dateUtils.formatDate(dateTimeScheduled, dateFormat, timeZoneData.getTimeZoneByIana()));
            }
        } else {
            String dateValidated = data.getDateValidated();
            if (dateValidated != null) {
                text = itemView.getContext().getString(type.getResourceString(),
                        dateUtils.formatDate(dateValidated, dateFormat, timeZoneData.getTimeZoneByIana()));
            }
        }
        dateText.setText(text);
        // Visibilities are reset before the end checks because a recycled holder may still have
        // lines hidden from an earlier position.
        dateText.setVisibility(0);
        View topLine = binding.sixthView;
        topLine.setVisibility(0);
        binding.seventhView.setVisibility(0);
        // Row 0 hides its top line and the last row hides its bottom line; with 5 tasks, row 0
        // loses the top line and row 4 the bottom line. A single task (last index 0) keeps both.
        if (position == 0) {
            if (itemCount != 0) {
                topLine.setVisibility(4);
            }
        } else {
            View bottomLine = binding.seventhView;
            if (position == itemCount) {
                bottomLine.setVisibility(4);
            } else {
                bottomLine.setVisibility(0);
                topLine.setVisibility(0);
            }
        }
        // Performed actions are not clickable
        int clickState = actions[position].getState();
        // The type is recomputed from the state, and a state matching no id stays pending, so its
        // row stays clickable.
        BraveVanActionType clickType = pending;
        if (clickState != pending.getId()) {
            BraveVanActionType candidate = BraveVanActionType.ACTION_PERFORMED;
            if (clickState != candidate.getId()) {
                candidate = BraveVanActionType.ACTION_ASSIGNED;
                if (clickState == candidate.getId()) {
                    clickType = candidate;
                }
            } else {
                clickType = candidate;
            }
        }
        if (clickType != BraveVanActionType.ACTION_PERFORMED) {
            itemView.setOnClickListener(new ItemClickListener(position, 1, this));
        } else {
            // setClickable(false) is needed as well, because clearing the listener leaves the view
            // clickable if a recycled row had a listener set earlier.
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int dataType) {
        int id;
        // Each required child is looked up in turn, and i tracks the id being looked up, so a null
        // result ends the chain and the exception below names that id.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558763, parent, false);
        int i = R.id.first_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) v_2.c0(R.id.first_view, view);
        if (appCompatImageView != null) {
            i = R.id.second_view;
            LinearLayout linearLayout = (LinearLayout) v_2.c0(R.id.second_view, view);
            if (linearLayout != null) {
                i = R.id.third_view;
                AppCompatTextView appCompatTextView = (AppCompatTextView) v_2.c0(R.id.third_view, view);
                if (appCompatTextView != null) {
                    i = R.id.fourth_view;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) v_2.c0(R.id.fourth_view, view);
                    if (appCompatTextView2 != null) {
                        i = R.id.fifth_view;
                        View lineView = v_2.c0(R.id.fifth_view, view);
                        if (lineView != null) {
                            i = R.id.sixth_view;
                            View topLineView = v_2.c0(R.id.sixth_view, view);
                            if (topLineView != null) {
                                i = R.id.seventh_view;
                                View bottomLineView = v_2.c0(R.id.seventh_view, view);
                                if (bottomLineView != null) {
                                    // The final 0 is the binding's variant, which
                                    // BraveVanViewHolder reads to pick the root.
                                    MultiLayoutBinding binding = new MultiLayoutBinding(
                                            (ConstraintLayout) view,
                                            appCompatImageView, linearLayout, appCompatTextView,
                                            appCompatTextView2, lineView, topLineView, bottomLineView,
                                            0
                                    );
                                    // The holder gets the adapter's time zone and primary color
                                    // here, and onBindViewHolder reads them from the holder.
                                    return new BraveVanViewHolder(binding, timeZone, primaryColor);
                                }
                            }
                        }
                    }
                }
            }
        }
        id = i;
        // This is reached only when a lookup returns null; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
