/*
 * Shows each DiaryActivityData entry as one RecyclerView row. onCreateViewHolder inflates the row
 * layout, collects its image view and four text views into a ScreenBinding, and wraps that binding
 * with the shared NavController in a DiaryViewHolder. onBindViewHolder then fills the binding from
 * the item at the given position: it formats the item's date string in the zone from TimeZoneData,
 * loads its image through Glide, and uses the item's action id to pick the status text and the
 * click listener. The constructor sets the three fields once, and every bind reads them.
 */
package app.poll.ui;

import com.zalnerix.R;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.binding.ScreenBinding;
import app.ui3.AppHelpersKt;
import app.ui3.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityData;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;

import yh.v_2;
import androidx.navigation.NavController;

public final class DiaryActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list: getItemCount returns its size and positions index it directly, so a change to
     * it needs the usual RecyclerView notify call.
     */
    public final DiaryActivityData diaryActivities;
    /**
     * The constructor does not null-check this field; onBindViewHolder checks it on every bind, so
     * a null value fails when the first row is bound.
     */
    public final TimeZoneData timeZoneData;
    /**
     * Handed unchanged to every DiaryViewHolder, whose click listeners navigate with it.
     */
    public final NavController navController;

    @Override
    public final int getItemCount() {
        return this.diaryActivities.size();
    }

    /**
     * viewType is ignored, so every row uses the same layout. The required children are tried in
     * order and each result is null-checked. id always holds the last id tried, so a failed check
     * falls through to the exception that names that resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the root's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diary_diary_activity, parent, false);
        int id = R.id.ivDiaryItemDiaryActivityImage;
        AppCompatImageView ivDiaryItemDiaryActivityImage = (AppCompatImageView) v_2.c0(id, view);
        if (ivDiaryItemDiaryActivityImage != null) {
            id = R.id.tvDiaryItemDiaryActivityDate;
            TextView tvDiaryItemDiaryActivityDate = (TextView) v_2.c0(id, view);
            if (tvDiaryItemDiaryActivityDate != null) {
                id = R.id.tvDiaryItemDiaryActivityHour;
                TextView tvDiaryItemDiaryActivityHour = (TextView) v_2.c0(id, view);
                if (tvDiaryItemDiaryActivityHour != null) {
                    id = R.id.tvDiaryItemDiaryActivityNameEvent;
                    TextView tvDiaryItemDiaryActivityNameEvent = (TextView) v_2.c0(id, view);
                    if (tvDiaryItemDiaryActivityNameEvent != null) {
                        id = R.id.tvDiaryItemDiaryActivityStatus;
                        TextView tvDiaryItemDiaryActivityStatus = (TextView) v_2.c0(id, view);
                        if (tvDiaryItemDiaryActivityStatus != null) {
                            // The cast needs the layout root to be a FrameLayout, or it throws
                            // ClassCastException.
                            ScreenBinding screenBinding = new ScreenBinding((FrameLayout) view, ivDiaryItemDiaryActivityImage, tvDiaryItemDiaryActivityDate, tvDiaryItemDiaryActivityHour, tvDiaryItemDiaryActivityNameEvent, tvDiaryItemDiaryActivityStatus);
                            NavController navController = this.navController;
                            return new DiaryViewHolder(screenBinding, navController);
                        }
                    }
                }
            }
        }
        // Reached only when a check above failed. Example: if the date view is missing, id is
        // still tvDiaryItemDiaryActivityDate and that resource name goes into the message.
        String string = view.getResources().getResourceName(id);
        String msg = "Missing required view with ID: ".concat(string);
        throw new NullPointerException(msg);
    }

    /**
     * Casts to DiaryViewHolder, so it relies on every holder coming from onCreateViewHolder. A
     * holder is reused across positions, so each field set here replaces what an earlier item
     * left.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiaryViewHolder diaryViewHolder = (DiaryViewHolder) holder;
        DiaryActivityDataItem diaryActivityDataItem = this.diaryActivities.get(position);
        Intrinsics.checkNotNullExpressionValue(diaryActivityDataItem, "get(...)");
        DiaryActivityDataItem diaryActivityData = diaryActivityDataItem;
        TimeZoneData timeZoneData = this.timeZoneData;
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        ScreenBinding binding = diaryViewHolder.binding;
        TextView textView = (TextView) binding.fifthChild;
        String urlImage2 = diaryActivityData.getName();
        textView.setText(urlImage2);
        View rootView = diaryViewHolder.itemView;
        TextView textView2 = (TextView) binding.firstChild;
        String string = diaryActivityData.getDate();
        // The same getDate string feeds both the date view and the hour view, each with its own
        // pattern from the row's string resources.
        String pattern = rootView.getContext().getString(2131952884);
        Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
        Context context = binding.getFrameLayout().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The labels from loadLabels go into formatDateLocalized together with the pattern and the
        // IANA zone id.
        String[] strArr = AppHelpersKt.loadLabels(context);
        textView2.setText(DateUtils.INSTANCE.formatDateLocalized(string, pattern, timeZoneData.getZoneIana(), strArr));
        TextView textView3 = (TextView) binding.secondChild;
        string = diaryActivityData.getDate();
        pattern = rootView.getContext().getString(2131952886);
        Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
        textView3.setText(DateUtils.INSTANCE.formatTime(string, pattern, timeZoneData.getZoneIana()));
        AppCompatImageView ivDiaryItemDiaryActivityImage = (AppCompatImageView) binding.thirdChild;
        urlImage2 = diaryActivityData.getUrlImage();
        // A null or empty URL falls back to the bundled ic_workout_logo drawable. Both branches
        // start a Glide load into the view, so a reused row never keeps the image of its previous
        // item.
        if (urlImage2 != null && urlImage2.length() != 0) {
            String urlImage = diaryActivityData.getUrlImage();
            Intrinsics.checkNotNullExpressionValue(ivDiaryItemDiaryActivityImage, "ivDiaryItemDiaryActivityImage");
            RequestManager with = Glide.with((View) ivDiaryItemDiaryActivityImage);
            RequestBuilder load = with.load(urlImage);
            RequestBuilder thumbnail = load.thumbnail(Glide.with((View) ivDiaryItemDiaryActivityImage).load((String) null));
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result in Glide's
            // disk cache.
            RequestBuilder requestBuilder = (RequestBuilder) thumbnail.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(ivDiaryItemDiaryActivityImage);
        } else {
            int id = R.drawable.ic_workout_logo;
            Intrinsics.checkNotNullExpressionValue(ivDiaryItemDiaryActivityImage, "ivDiaryItemDiaryActivityImage");
            RequestManager with2 = Glide.with((View) ivDiaryItemDiaryActivityImage);
            RequestBuilder load2 = with2.load(id);
            load2.into(ivDiaryItemDiaryActivityImage);
        }
        TextView textView4 = (TextView) binding.fourthChild;
        int action = diaryActivityData.getAction();
        DiaryActivityActions waitQueue = DiaryActivityActions.ACTIVITY_WAIT_QUEUE;
        String orderBookingWaitText;
        // A wait-queue item shows its own orderBookingWaitText, or a resource string when that
        // text is null. Every other action shows a different fixed resource string.
        if (action == waitQueue.getId()) {
            orderBookingWaitText = diaryActivityData.getOrderBookingWaitText();
            if (orderBookingWaitText == null) {
                orderBookingWaitText = rootView.getContext().getString(2131952973);
                Intrinsics.checkNotNullExpressionValue(orderBookingWaitText, "getString(...)");
            }
        } else {
            orderBookingWaitText = rootView.getContext().getString(2131953545);
        }
        textView4.setText(orderBookingWaitText);
        // ACTIVITY and ACTIVITY_WAIT_QUEUE get SimpleClickListener type 0. INDUCTION_TASK,
        // SERVICE, ACTIVITY_TO_WEB and VIDEO_CALL_DIARY get DiaryItemClickListener types 0 to 3 in
        // that order. The first three set the listener on the binding's frame layout and the last
        // two on itemView. Any other id sets nothing, so the view keeps the listener it already
        // had.
        int id2 = diaryActivityData.getAction();
        if (id2 == DiaryActivityActions.ACTIVITY.getId() || id2 == waitQueue.getId()) {
            binding.getFrameLayout().setOnClickListener(new SimpleClickListener(0));
        } else if (id2 == DiaryActivityActions.INDUCTION_TASK.getId()) {
            binding.getFrameLayout().setOnClickListener(new DiaryItemClickListener(diaryActivityData, diaryViewHolder, 0));
        } else if (id2 == DiaryActivityActions.SERVICE.getId()) {
            binding.getFrameLayout().setOnClickListener(new DiaryItemClickListener(diaryActivityData, diaryViewHolder, 1));
        } else if (id2 == DiaryActivityActions.ACTIVITY_TO_WEB.getId()) {
            rootView.setOnClickListener(new DiaryItemClickListener(diaryActivityData, diaryViewHolder, 2));
        } else if (id2 == DiaryActivityActions.VIDEO_CALL_DIARY.getId()) {
            rootView.setOnClickListener(new DiaryItemClickListener(diaryActivityData, diaryViewHolder, 3));
        }
    }

    /**
     * Parameters come in a different order from the fields; only the list, whose check message
     * names it listActivities, and navController are checked here.
     */
    public DiaryActivityAdapter(DiaryActivityData diaryActivities, NavController navController, TimeZoneData timeZoneData) {
        super();
        Intrinsics.checkNotNullParameter(diaryActivities, "listActivities");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.diaryActivities = diaryActivities;
        this.navController = navController;
        this.timeZoneData = timeZoneData;
    }
}
