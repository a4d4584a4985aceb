/*
 * Renders bookings, one row per BookingData, and every row follows the single BookingAction given
 * to the constructor. Binding fills in staff and hour and colors a status strip. It then rebuilds
 * a container with a separator and a detail row for each BookingInfo, followed by one more
 * separator and an action row with a button. The button's label and colors depend on whether the
 * action type is BOOK_APPOINTMENT. A button click goes to a ClickHandler that carries the shared
 * listener and the row's data, and a tap on the whole row posts a ClickAction with the holder.
 */
package app.ui.adapter;

import app.chat.scroll.BaseAdapter;
import app.chat.scroll.BaseViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import app.ui3.AppHelpersKt;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo;

import id.DetailFragmentRef;

import app.workout.ui.ObjectUtils;

import app.ui.clicks.ClickHandler;

import actions.ClickAction;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class BookingAdapter extends BaseAdapter {

    /**
     * The list is held by reference, and getItemCount and onBindViewHolder read it when they are
     * called, so positions must be valid against its current contents.
     */
    public final ArrayList<BookingData> bookingDataList;
    /**
     * One action covers the whole list: its type picks the icon, the labels and the button colors
     * for every row, and its color fills a status strip that has none of its own.
     */
    public final BookingAction bookingAction;
    public final DetailFragmentRef listener;

    /**
     * These are color ints, not resource ids, and the button uses them only when the action type
     * is BOOK_APPOINTMENT.
     */
    public final int bookTintColor;
    public final int bookTextColor;

    public BookingAdapter(
            ArrayList<BookingData> listBookingData,
            BookingAction bookingAction,
            DetailFragmentRef listener,
            final int bookTintColor,
            final int bookTextColor
    ) {
        this.bookingDataList = listBookingData;
        this.bookingAction = bookingAction;
        this.listener = listener;
        this.bookTintColor = bookTintColor;
        this.bookTextColor = bookTextColor;
    }

    @Override
    public int getItemCount() {
        return bookingDataList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BookingViewHolder viewHolder = (BookingViewHolder) holder;
        BookingData data = bookingDataList.get(position);
        BookingAction bookingAction = this.bookingAction;
        BookingActionType type = bookingAction.getType();
        String color = bookingAction.getColor();
        DetailFragmentRef listener = this.listener;
        View itemView = viewHolder.itemView;
        ((TextView) itemView.findViewById(2131363474)).setText(data.getStaff());
        ((TextView) itemView.findViewById(2131363473)).setText(data.getHour());
        View statusView = itemView.findViewById(2131362902);
        String colorStatus = data.getColorStatus();
        // A non-empty colorStatus wins; a null or empty one falls back to the shared action's
        // color.
        statusView.setBackgroundColor(AppHelpersKt.parseColorOrWhite(
                colorStatus != null && colorStatus.length() != 0 ? data.getColorStatus() : color));
        // Only CANCEL_APPOINTMENT sets and tints the icon and uses its own label. Any other type
        // keeps the inflated icon and gets the other label.
        if (type == BookingActionType.CANCEL_APPOINTMENT) {
            ImageView icon = (ImageView) itemView.findViewById(2131362735);
            icon.setImageResource(2131231056);
            Drawable drawable = icon.getDrawable();
            Context context = itemView.getContext();
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, 2131100411));
            ObjectUtils.setTextFromResource(itemView, 2131953422, (TextView) itemView.findViewById(2131363470));
        } else {
            ObjectUtils.setTextFromResource(itemView, 2131952536, (TextView) itemView.findViewById(2131363470));
        }
        LinearLayout infoLayout = (LinearLayout) itemView.findViewById(2131362903);
        // Holders are recycled, so the container is cleared first. Without this, detail and action
        // rows from an earlier binding would pile up.
        infoLayout.removeAllViews();
        // -1 is MATCH_PARENT, so each separator spans the full width, with its height taken from a
        // dimension resource.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
                (int) itemView.getContext().getResources().getDimension(2131165352));
        Iterator<BookingInfo> iterator = data.getInfo().iterator();
        LayoutInflater inflater;
        // The inflater is read on every pass, so it is set once the loop ends. With an empty info
        // list, only the trailing separator and the action row are added.
        while (true) {
            boolean hasNext = iterator.hasNext();
            inflater = viewHolder.inflater;
            if (!hasNext) {
                break;
            }
            BookingInfo info = iterator.next();
            // Each info entry adds a separator first and then its row: the label and icon come
            // from the info's type, and the text from the info itself.
            infoLayout.addView(inflater.inflate(2131558758, null, false), params);
            View infoView = inflater.inflate(2131558682, null, false);
            ((TextView) infoView.findViewById(2131363472))
                    .setText(infoView.getContext().getString(info.getType().getResourceString()));
            ((TextView) infoView.findViewById(2131363471)).setText(info.getInfo());
            ((ImageView) infoView.findViewById(2131362732)).setImageResource(info.getType().getResourceImage());
            infoLayout.addView(infoView);
        }
        View actionView = inflater.inflate(2131558681, null, false);
        // 8 is View.GONE, so this child of the action row takes no space.
        actionView.findViewById(2131362904).setVisibility(8);
        Button button = (Button) actionView.findViewById(2131362072);
        BookingActionType bookType = BookingActionType.BOOK_APPOINTMENT;
        // Any type other than BOOK_APPOINTMENT gets the second label and the resource-based colors
        // below. The book case uses the same string resource as the non-cancel label above, along
        // with the constructor colors.
        button.setText(type == bookType
                ? itemView.getContext().getString(2131952536)
                : itemView.getContext().getString(2131952597));
        int tintColor;
        if (type == bookType) {
            tintColor = this.bookTintColor;
        } else {
            Context context = itemView.getContext();
            tintColor = ContextCompat.getColor(context, 2131099678);
        }
        button.setBackgroundTintList(ColorStateList.valueOf(tintColor));
        int textColor;
        if (type == bookType) {
            textColor = this.bookTextColor;
        } else {
            Context context = itemView.getContext();
            textColor = ContextCompat.getColor(context, 2131100468);
        }
        button.setTextColor(textColor);
        button.setVisibility(0);
        button.setOnClickListener(new ClickHandler(listener, 17, data));
        infoLayout.addView(inflater.inflate(2131558758, null, false), params);
        infoLayout.addView(actionView);
        // 0 is View.VISIBLE. For other types the container keeps its visibility from the layout.
        if (type == BookingActionType.CANCEL_APPOINTMENT) {
            infoLayout.setVisibility(0);
        }
        itemView.setOnClickListener(new ClickAction(21, viewHolder));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int dataType) {
        // Every row uses the same layout, and the view type argument is ignored.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.component_booking_item, parent, false);
        return new BookingViewHolder(itemView);
    }
}
