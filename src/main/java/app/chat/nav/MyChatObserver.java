/*
 * Observer for MyChatFragment in which the int kind picks one of six reactions in onChanged. Kinds
 * 0, 1 and 3 treat the value as a finished load: they hide the loading view, stop the
 * swipe-refresh spinner, then rebind the chat. Kind 2 only checks that the value is a non-null
 * Boolean. Kind 4 reacts to an active room, or its absence, by hiding the video-call card when
 * needed and posting a delayed action. Any other kind takes a room id and token pair and either
 * navigates to a one-to-one video call or shows a toast. Every branch except kind 2 reads
 * fragment.binding and throws if it is not yet set, so this observer must fire only after the view
 * is bound.
 */
package app.chat.nav;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavController;

import kotlin.text.StringsKt;

import app.ui.actions.ActionRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.chat.ui.components.VideoCallComponent;
import com.zalnerix.chat.ui.fragments.MyChatFragment;
import com.zalnerix.common.entities.uimodel.chat.RoomActive;

import databinding.MyChatBinding;

import java.util.List;
import androidx.navigation.NavDestination;

public final class MyChatObserver implements Observer {
    /**
     * Picks the branch in onChanged; every value outside 0 to 4 runs the default branch.
     */
    public final int kind;
    public final MyChatFragment fragment;

    public MyChatObserver(MyChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        MyChatFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // The value must be a List or a ClassCastException follows; only the arrival
                    // of the list matters, because its elements are never read.
                    List list = (List) o;
                    int defaultFlags = MyChatFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null list throws here, before any view is touched.
                    Intrinsics.checkNotNullParameter(list, "list");
                    MyChatBinding binding = fragment.binding;
                    // An unset binding throws Kotlin's UninitializedPropertyAccessException, and
                    // the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the loading view also leaves the layout.
                    binding.loadingView.setVisibility(8);
                    MyChatBinding currentBinding = fragment.binding;
                    // binding is read and checked again; the spinner is stopped and bindChat runs
                    // only when it is still set.
                    if (currentBinding != null) {
                        currentBinding.swipeRefresh.setRefreshing(false);
                        // bindChat runs last, after both loading indicators are off.
                        fragment.bindChat();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                {
                    // Handled exactly like kind 0: loading view gone, refresh stopped, chat
                    // rebound.
                    List list = (List) o;
                    int defaultFlags = MyChatFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(list, "list");
                    MyChatBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.loadingView.setVisibility(8);
                    MyChatBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        currentBinding.swipeRefresh.setRefreshing(false);
                        fragment.bindChat();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // The Boolean is only cast and then null-checked through getClass; kind 2 has no other
            // effect.
            case 2:
                {
                    ((Boolean) o).getClass();
                    int defaultFlags = MyChatFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    return;
                }
            // The Boolean's value is ignored: true and false both end the loading state as in
            // kinds 0 and 1, while null throws NullPointerException from getClass.
            case 3:
                {
                    ((Boolean) o).getClass();
                    int defaultFlags = MyChatFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    MyChatBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.loadingView.setVisibility(8);
                    MyChatBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.swipeRefresh.setRefreshing(false);
                    fragment.bindChat();
                    return;
                }
            case 4:
                {
                    // A null room means no active room, and then the branch only hides the card.
                    RoomActive active = (RoomActive) o;
                    int defaultFlags = MyChatFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (active != null) {
                        MyChatBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String idRoom = active.getIdRoom();
                        VideoCallComponent component = binding.videocallComponent;
                        // This getClass call only forces a NullPointerException when the component
                        // is null.
                        component.getClass();
                        Intrinsics.checkNotNullParameter(idRoom, "id");
                        // The card is hidden only when the new room id differs from the
                        // component's callId. For example callId "a" and idRoom "b" hide it, while
                        // matching ids leave it as it is.
                        if (!Intrinsics.areEqual(component.callId, idRoom)) {
                            MyChatBinding currentBinding = fragment.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view = currentBinding.cardVideocallComponent;
                            Intrinsics.checkNotNullExpressionValue(view, "cardVideocallComponent");
                            // 0 is View.VISIBLE. The fade-out animation and GONE are applied only
                            // to a card that is showing, so a hidden card is not animated again.
                            if (view.getVisibility() == 0) {
                                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130771986));
                                view.setVisibility(8);
                            }
                        }
                        try {
                            // Whether or not the card was hidden, an ActionRunnable with kind 4
                            // and this room runs on the main thread 500 ms later. Any exception
                            // while posting it is swallowed.
                            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(fragment, 4, active), 500L);
                        } catch (Exception ignored) {}
                    } else {
                        // With no active room the card is always hidden, using the same
                        // visible-only animation rule.
                        MyChatBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = binding.cardVideocallComponent;
                        Intrinsics.checkNotNullExpressionValue(view, "cardVideocallComponent");
                        if (view.getVisibility() == 0) {
                            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130771986));
                            view.setVisibility(8);
                        }
                    }
                    return;
                }
            default:
                {
                    // The value must be a kotlin.Pair whose first element is the room id and whose
                    // second is the room token, both read as String.
                    kotlin.Pair session = (kotlin.Pair) o;
                    int defaultFlags = MyChatFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(session, "<name for destructuring parameter 0>");
                    String roomId = (String) session.getFirst();
                    String roomToken = (String) session.getSecond();
                    MyChatBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The card is hidden before the token is checked, so it goes away on both the
                    // navigate path and the toast path.
                    View view = binding.cardVideocallComponent;
                    Intrinsics.checkNotNullExpressionValue(view, "cardVideocallComponent");
                    if (view.getVisibility() == 0) {
                        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130771986));
                        view.setVisibility(8);
                    }
                    // A null token, or one that is empty or whitespace only, leads to the toast
                    // instead of navigation.
                    if (roomToken != null && !StringsKt.isBlank(roomToken)) {
                        // The fragment's NavController must already be set, or this throws.
                        NavController navController = fragment.rootView;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(roomId, "roomId");
                        NavDestination backStack = navController.getCurrentDestination();
                        // Navigation happens only when the current destination defines this
                        // action. A null destination, or an event that arrives after leaving the
                        // screen, therefore does nothing, whereas navigating with an unknown
                        // action would throw.
                        if (backStack != null && backStack.getAction(2131361991) != null) {
                            Bundle bundle = new Bundle();
                            // isOneToOne is true on this path. The scheduled-call observer sends
                            // false with the same roomToken and roomId keys.
                            bundle.putBoolean("isOneToOne", true);
                            bundle.putString("roomToken", roomToken);
                            bundle.putString("roomId", roomId);
                            navController.navigate(2131361991, bundle);
                        }
                    } else {
                        // 0 is Toast.LENGTH_SHORT. requireContext throws if the fragment is not
                        // attached.
                        Toast.makeText(fragment.requireContext(), 2131952892, 0).show();
                    }
                    return;
                }
        }
    }
}
