/*
 * Keeps a fixed kind and target and, when run, switches on kind to one of fifteen branches for 0
 * to 14 or to a default branch for every other value. Each branch casts target to the one type it
 * expects, so a mismatched pair fails with ClassCastException. Kinds 1 to 13 first reject a null
 * target. Most then read a view binding and either change visibility (0 visible, 8 gone) or
 * smooth-scroll a RecyclerView. Kind 4 swallows NullPointerException and kinds 11 and 12 swallow
 * any Exception, so failures there end the run silently.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.BleHolder;
import app.ble.ConnectionCallback;
import app.chat.adapters.ChatViewHolder;
import bindings.AddOrReplaceActivityDetailBinding;
import databinding.EditParameterBinding;
import binding.ExerciseHeaderBinding;
import app.training.databinding.ObsaLinBinding;
import Ye.SessionListBinding;
import databinding.SessionsTrainingBinding;
import databinding.WorkoutBinding;
import databinding.FragmentShopProductBinding;
import app.exercise.ui.EditParameterFragment;
import app.exercise.ui.LoadValueAdapter;
import app.navigation.args2.VideoCallActivityArgs;
import app.shop.filter.DelayedAction;
import app.ui3.LoadingUtil;
import app.workout.details.ExerciseHeaderHolder;

import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.chat.ui.activities.VideoCallActivity;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.twilio.conversations.internal.MediaUploadListenerForwarder;
import com.twilio.util.CoroutineContextAndroidKt;

import training2.WorkoutResumeAdapter;

import java.util.ArrayList;

/**
 * Runs one of several posted UI actions; {@code kind} selects the action and
 * {@code target} is the object it acts on.
 */
public final class TargetActionRunnable implements Runnable {
    /**
     * Selects the branch in run. Values outside 0 to 14, negatives included, fall to the default
     * branch, which needs target to be a Runnable.
     */
    public final int kind;
    /**
     * Must be of the type the chosen branch casts to, for example a LoadingUtil for kind 3 or a
     * SessionsTrainingFragment for kind 10.
     */
    public final Object target;

    public TargetActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 follows target's server to a ConnectionCallback. A null callback makes
                // the action a no-op rather than an error.
                ConnectionCallback callback = ((ELinkBleServer) ((BleHolder) target).server).V;
                if (callback != null) callback.onEvent();
                break;
            }
            case 1: {
                final VideoCallActivity activity = (VideoCallActivity) target;
                int i = VideoCallActivity.NONE;
                // Throws at once on a null target, naming it this$0 in the message. Kinds 1 to 13
                // all start with this check on their cast object.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.Lazy lazy = activity.viewModel;
                // The bundle carries roomToken and roomId read from the lazily produced
                // VideoCallActivityArgs. The same bundle goes to whichever graph is chosen below.
                Bundle args = com.bumptech.glide.d_2.l0(new kotlin.Pair[] {
                        new kotlin.Pair("roomToken", ((VideoCallActivityArgs) lazy.getValue()).roomToken),
                        new kotlin.Pair("roomId", ((VideoCallActivityArgs) lazy.getValue()).roomId)});
                // isOneToOne picks which of two navigation graph resources is set on the
                // controller.
                if (((VideoCallActivityArgs) lazy.getValue()).isOneToOne) {
                    NavController navController = activity.navController;
                    if (navController == null) {
                        // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException, so a null
                        // field never reaches the code after it. Every binding check below follows
                        // the same pattern.
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.setGraph(2131755051, args);
                    return;
                } else {
                    NavController navController2 = activity.navController;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController2.setGraph(2131755052, args);
                    return;
                }
            }
            case 2: {
                ChatViewHolder holder = (ChatViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Kind 2 only refreshes the chat view holder, and kind 3 below only hides the
                // LoadingUtil.
                holder.refresh();
                break;
            }
            case 3: {
                LoadingUtil util = (LoadingUtil) target;
                Intrinsics.checkNotNullParameter(util, "this$0");
                util.hide();
                break;
            }
            case 4: {
                PlayerExerciseComponent component = (PlayerExerciseComponent) target;
                int i4 = PlayerExerciseComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(component, "this$0");
                // A NullPointerException raised while reaching or calling showController, such as
                // from a null playerView, is caught and the action does nothing.
                try {
                    component.playerView.showController();
                    return;
                } catch (NullPointerException unused) {
                    return;
                }
            }
            case 5: {
                ShopProductFragment fragment = (ShopProductFragment) target;
                int i5 = ShopProductFragment.defaultTag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentShopProductBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadingView = binding.loadingView;
                // A null loadingView is skipped. Otherwise it is set to 8, View.GONE.
                if (loadingView != null) loadingView.setVisibility(8);
                return;
            }
            case 6: {
                RegisterActivityLogsInCalendarDetailsFragment fragment = (RegisterActivityLogsInCalendarDetailsFragment) target;
                int i6 = DelayedAction.DEFAULT_KIND;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AddOrReplaceActivityDetailBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kind 6 hides the loading view and then shows the content view (0, View.VISIBLE).
                // binding is read and checked again before the second step.
                binding.loadingView.setVisibility(8);
                AddOrReplaceActivityDetailBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.contentView.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 7: {
                ObsaLinExerciseDetailsFragment fragment = (ObsaLinExerciseDetailsFragment) target;
                int i7 = ObsaLinExerciseDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ObsaLinBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kinds 7 and 8 do the reverse of kind 6: the loading view becomes visible and the
                // content view goes away.
                binding.loadingView.setVisibility(0);
                ObsaLinBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.contentView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 8: {
                ObsaLinExerciseListFragment fragment = (ObsaLinExerciseListFragment) target;
                int i8 = ObsaLinExerciseListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ObsaLinBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loadingView.setVisibility(0);
                ObsaLinBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.contentView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 9: {
                ObsaLinSessionListFragment fragment = (ObsaLinSessionListFragment) target;
                int i9 = ObsaLinSessionListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SessionListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kind 9 shows the progress view and hides the session list.
                binding.progress.setVisibility(0);
                SessionListBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.listSessions.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 10: {
                SessionsTrainingFragment fragment = (SessionsTrainingFragment) target;
                int i10 = SessionsTrainingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SessionsTrainingBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WorkoutResumeAdapter adapter = fragment.getAdapter();
                // Scrolls to the adapter's firstCompletedIndex, or to position 0 when getAdapter
                // returns null.
                binding.recyclerView.smoothScrollToPosition(adapter != null ? adapter.firstCompletedIndex : 0);
                return;
            }
            case 11: {
                int num = -1;
                WorkoutFragment fragment = (WorkoutFragment) target;
                int i11 = WorkoutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any exception here is caught and ends the action silently, including the
                // UninitializedPropertyAccessException for an unset binding.
                try {
                    ArrayList<Exercise> aux = fragment.getViewModelWorkout().exercises;
                    int size = aux.size();
                    int i = 0;
                    // Find the first exercise that is neither completed, validated nor cancelled.
                    while (true) {
                        if (i < size) {
                            if (!aux.get(i).isCompleted()) {
                                String dateValidation = aux.get(i).getDateValidation();
                                // A zero-length date counts as missing, the same as null, so such
                                // an exercise can still be the one chosen.
                                if (dateValidation == null || dateValidation.length() == 0) {
                                    String dateCancelation = aux.get(i).getDateCancelation();
                                    if (dateCancelation == null || dateCancelation.length() == 0) {
                                        num = i;
                                        break;
                                    }
                                }
                            }
                            i++;
                        } else break;
                    }
                    WorkoutBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.recyclerView;
                    // The target position is one past the found index, so a match at index 2
                    // scrolls to position 3. When nothing qualifies, num stays -1 and the list
                    // scrolls to 0.
                    recyclerView.smoothScrollToPosition(num != -1 ? num + 1 : 0);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 12: {
                EditParameterFragment fragment = (EditParameterFragment) target;
                int i12 = EditParameterFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // As in kind 11, any exception here, an unset binding included, is swallowed.
                try {
                    EditParameterBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.recyclerView;
                    LoadValueAdapter adapter = fragment.adapter;
                    int position = 0;
                    if (adapter != null) {
                        // Integer division turns selectedValue into an index: 25 gives 25 / 5 - 1
                        // = 4. Any value below 5 gives a negative index and falls back to 0, as
                        // does a null adapter.
                        int index = adapter.selectedValue / 5 - 1;
                        if (index >= 0)
                            position = index;
                    }
                    recyclerView.smoothScrollToPosition(position);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            }
            case 13: {
                ExerciseHeaderHolder holder = (ExerciseHeaderHolder) target;
                int i13 = ExerciseHeaderHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Kind 13 uses holder.binding without a null check, then hides the placeholder and
                // shows the images view.
                ExerciseHeaderBinding binding = holder.binding;
                binding.placeholderView.setVisibility(8);
                binding.imagesView.setVisibility(0);
                break;
            }
            case 14: {
                // Kind 14 makes no null check of its own and only hands the cast target to
                // MediaUploadListenerForwarder.b.
                MediaUploadListenerForwarder.b((MediaUploadListenerForwarder) target);
                break;
            }
            default: {
                // Reached for every kind not in 0 to 14. target is cast to Runnable and passed to
                // CoroutineContextAndroidKt.b.
                CoroutineContextAndroidKt.b((Runnable) target);
                break;
            }
        }
    }
}
