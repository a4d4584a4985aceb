/*
 * Broadcast receiver tied to one HomeActivity that turns app broadcasts into navigation,
 * view-model work or finishing the activity. The kind given at construction picks its role: kind 0
 * dispatches on a set of action strings, and any other kind reacts only to the custom-colour
 * action. Background work is launched in the view model's scope, so it outlives this onReceive
 * call and ends with the view model. A null intent, a null action or an unlisted action is
 * ignored.
 */
package app.home3;

import app.navigation.ChatTab;
import app.navigation.ContactTab;
import app.navigation.ProfileTab;
import app.navigation.ShopTab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.uimodel.notifications.NewMessage;
import com.zalnerix.home.HomeActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeActionReceiver extends BroadcastReceiver {
    public final int kind;
    public final HomeActivity activity;

    public HomeActionReceiver(HomeActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        HomeActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action) {
                            // The flag write through MarkFlagSeenLoader runs asynchronously, and
                            // the contact tab is opened at once without waiting for it.
                            case "com.Zaltalin.TgApp.SCROLL_TO_CONTACT": {
                                HomeViewModel viewModel = activity.getViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new MarkFlagSeenLoader(viewModel, null));
                                activity.navigateTo(ContactTab.INSTANCE);
                                return;
                            }
                            // Breaks instead of returning so that control reaches the
                            // UpdateNewMessageFlagLoader launch after the switch.
                            case "com.Zaltalin.TgApp.UPDATE_CHAT_BADGE":
                                break;
                            case "com.Zaltalin.TgApp.NEW_MESSAGE": {
                                // Reads the parcel with the class-typed IntentCompat overload; a
                                // missing extra gives null and nothing is sent.
                                NewMessage message = (NewMessage) IntentCompat.getParcelableExtra(intent, "NEW_MESSAGE",
                                        NewMessage.class);
                                if (message != null) {
                                    HomeViewModel viewModel = activity.getViewModel();
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            new SendMessageLoader(viewModel, message, null));
                                }
                                return;
                            }
                            // Each NAV_TO_* action maps to one tab singleton and returns right
                            // after navigating.
                            case "com.Zaltalin.TgApp.NAV_TO_CHAT": {
                                ChatTab destination = ChatTab.INSTANCE;
                                activity.navigateTo(destination);
                                return;
                            }
                            case "com.Zaltalin.TgApp.NAV_TO_SHOP": {
                                ShopTab destination = ShopTab.INSTANCE;
                                activity.navigateTo(destination);
                                return;
                            }
                            case "com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION": {
                                // that means the notification must be updated
                                if (context == null) {
                                    return;
                                }
                                // The pending flag is set true only when the extra is true and the
                                // centre permission enables the notification menu. Every other
                                // case, including a missing extra, stores false; for example, an
                                // extra of true with the menu inactive falls through to the false
                                // write.
                                if (intent.getBooleanExtra("THERE_NOTIFICATIONS", false)) {
                                    if (activity.getViewModel().settingsRepository.getCenterSettingAndPermission().getCenterPermission()
                                            .isActiveNotificationMenu()) {
                                        activity.getViewModel().setPushNotificationPending(true);
                                        return;
                                    }
                                }
                                activity.getViewModel().setPushNotificationPending(false);
                                return;
                            }
                            case "com.Zaltalin.TgApp.NAV_TO_PROFILE": {
                                ProfileTab destination = ProfileTab.INSTANCE;
                                activity.navigateTo(destination);
                                return;
                            }
                            case "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES":
                                break;
                            // Signing off only finishes the activity; no view-model state is
                            // touched here.
                            case "com.Zaltalin.TgApp.SIGN_OFF":
                                activity.finish();
                                return;
                            // Unlisted actions return without the shared flag update below.
                            default:
                                return;
                        }
                        // chat badge update and new-messages notice share the same handling
                        HomeViewModel viewModel = activity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new UpdateNewMessageFlagLoader(viewModel, null));
                    }
                }
                return;
            default:
                // areEqual is null-safe, so a null intent or a null action simply fails the
                // comparison.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null,
                        "com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM")) {
                    MutableState colorCustom = activity.colorCustom;
                    // Takes the primary colour from the stored custom app data and converts it
                    // with Compose's ColorKt.Color into the long-packed colour value. Writing the
                    // MutableState recomposes the composables that read colorCustom.
                    long color = ColorKt.Color(activity.getViewModel().settingsRepository.customAppData.primaryColor());
                    colorCustom.setValue(color);
                }
                return;
        }
    }
}
