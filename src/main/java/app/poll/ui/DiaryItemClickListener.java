/*
 * Handles taps on diary rows. It builds a navigation action from the row's DiaryActivityDataItem
 * and hands it to the NavController held by the row's DiaryViewHolder. listenerType is fixed by
 * DiaryActivityAdapter and picks one of four actions: a booking-detail action (0), an
 * external-activity action with the V2 ids and the image (1), the same action with room, url,
 * staff and date added (2), or a scheduled video call action that also carries the description (3
 * and any other value). When no destination is current, a tap has no effect.
 */
package app.poll.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;


import app.diary.actions.NavToScheduledVideocallAction;
import app.diary.actions.ToBookingDetailAction;
import app.diary.actions.ToExternalActivityAction;

import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanConfigData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.zalnerix.R;

public final class DiaryItemClickListener implements View.OnClickListener {
    /**
     * DiaryActivityAdapter passes 0 to 3; any other value reaches the video call branch through
     * the default label.
     */
    public final int listenerType;
    /**
     * This is the item from the bind that created the listener. A later bind of the row creates a
     * new listener and does not update this one.
     */
    public final DiaryActivityDataItem item;
    /**
     * Read only for its navController.
     */
    public final DiaryViewHolder viewHolder;

    public DiaryItemClickListener(DiaryActivityDataItem diaryActivityDataItem, DiaryViewHolder diaryViewHolder, int i) {
        this.listenerType = i;
        this.item = diaryActivityDataItem;
        this.viewHolder = diaryViewHolder;
    }

    // Navigates only when the current destination knows the action id.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                DiaryActivityDataItem diaryActivityData = this.item;
                Intrinsics.checkNotNullParameter(diaryActivityData, "$diaryActivityData");
                DiaryViewHolder holder = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Only this branch uses the integer ids getId and getIdAction; the others pass the
                // V2 string ids. The action type is CANCEL_APPOINTMENT, the last argument is the
                // INDUCTION_TASK id, and the whole BookingAction is wrapped in a
                // BraveVanConfigData built with false.
                ToBookingDetailAction action = new ToBookingDetailAction(new BraveVanConfigData(false, new BookingAction(null, null, Integer.valueOf(diaryActivityData.getId()), null, Integer.valueOf(diaryActivityData.getIdAction()), diaryActivityData.getName(), null, BookingActionType.CANCEL_APPOINTMENT, null, null, diaryActivityData.getDuration(), null, null, null, null, DiaryActivityActions.INDUCTION_TASK.getId()), null));
                NavController navController = holder.navController;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination current = navController.getCurrentDestination();
                if (current != null) {
                    // NavDestination.getAction also searches parent graphs. Calling navigate with
                    // an action the current destination cannot resolve throws
                    // IllegalArgumentException, so the lookup guards the call.
                    if (current.getAction(R.id.bookingDetailFragment) != null) {
                        navController.navigate(action);
                    }
                    return;
                }
                return;
            case 1:
                DiaryActivityDataItem diaryActivityData2 = this.item;
                Intrinsics.checkNotNullParameter(diaryActivityData2, "$diaryActivityData");
                DiaryViewHolder holder2 = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                String idV2 = diaryActivityData2.getIdV2();
                String idActionV2 = diaryActivityData2.getIdActionV2();
                String name = diaryActivityData2.getName();
                BookingActionType bookingActionType = BookingActionType.CANCEL_APPOINTMENT;
                // Leaves room, url, staff and date null and passes the SERVICE id last; case 2
                // fills those four fields.
                ToExternalActivityAction action2 = new ToExternalActivityAction(new BookingAction(idV2, idActionV2, null, null, null, name, null, bookingActionType, diaryActivityData2.getUrlImage(), null, diaryActivityData2.getDuration(), null, null, null, null, DiaryActivityActions.SERVICE.getId()));
                NavController navController2 = holder2.navController;
                Intrinsics.checkNotNullParameter(navController2, "<this>");
                NavDestination current2 = navController2.getCurrentDestination();
                if (current2 != null) {
                    if (current2.getAction(R.id.externalActivityFragment) != null) {
                        navController2.navigate(action2);
                    }
                    return;
                }
                return;
            case 2:
                DiaryActivityDataItem diaryActivityData3 = this.item;
                Intrinsics.checkNotNullParameter(diaryActivityData3, "$diaryActivityData");
                DiaryViewHolder holder3 = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                String idV22 = diaryActivityData3.getIdV2();
                String idActionV22 = diaryActivityData3.getIdActionV2();
                String name2 = diaryActivityData3.getName();
                BookingActionType bookingActionType2 = BookingActionType.CANCEL_APPOINTMENT;
                // Uses the same V2 ids as case 1, but also passes room, url, staff and date, with
                // the ACTIVITY_TO_WEB id last.
                ToExternalActivityAction action3 = new ToExternalActivityAction(new BookingAction(idV22, idActionV22, null, null, null, name2, null, bookingActionType2, diaryActivityData3.getUrlImage(), diaryActivityData3.getRoom(), diaryActivityData3.getDuration(), null, diaryActivityData3.getUrl(), diaryActivityData3.getStaff(), diaryActivityData3.getDate(), DiaryActivityActions.ACTIVITY_TO_WEB.getId()));
                NavController navController3 = holder3.navController;
                Intrinsics.checkNotNullParameter(navController3, "<this>");
                NavDestination current3 = navController3.getCurrentDestination();
                if (current3 != null) {
                    if (current3.getAction(R.id.externalActivityFragment) != null) {
                        navController3.navigate(action3);
                    }
                    return;
                }
                return;
            // Case 3 shares this body with any unknown type. It is the only branch that passes
            // getDescription, and like case 2 it ends with the ACTIVITY_TO_WEB id.
            case 3:
            default:
                DiaryActivityDataItem diaryActivityData4 = this.item;
                Intrinsics.checkNotNullParameter(diaryActivityData4, "$diaryActivityData");
                DiaryViewHolder holder4 = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder4, "this$0");
                NavToScheduledVideocallAction action4 = new NavToScheduledVideocallAction(new BookingAction(diaryActivityData4.getIdV2(), diaryActivityData4.getIdActionV2(), null, null, null, diaryActivityData4.getName(), diaryActivityData4.getDescription(), BookingActionType.CANCEL_APPOINTMENT, diaryActivityData4.getUrlImage(), diaryActivityData4.getRoom(), diaryActivityData4.getDuration(), null, diaryActivityData4.getUrl(), diaryActivityData4.getStaff(), diaryActivityData4.getDate(), DiaryActivityActions.ACTIVITY_TO_WEB.getId()));
                NavController navController4 = holder4.navController;
                Intrinsics.checkNotNullParameter(navController4, "<this>");
                NavDestination current4 = navController4.getCurrentDestination();
                if (current4 != null) {
                    if (current4.getAction(R.id.scheduledVideocallFragment) != null) {
                        navController4.navigate(action4);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
