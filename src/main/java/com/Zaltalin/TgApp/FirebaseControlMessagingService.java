/*
 * Receives raw push intents, wraps their extras in a message and routes on its "type" entry to one
 * of three paths: general notices, chat messages and workout exercises. Each path reads title and
 * body from the notification payload, using "" when missing, and sends an in-app broadcast. It
 * then either shows a system notification through NotificationHelper or stops early, depending on
 * the router's settings and the saved chat or workout preferences. Exceptions raised while
 * dispatching are logged, not rethrown. New tokens go to a lazily resolved TokenViewModel, which
 * updates them in a coroutine.
 */
package com.Zaltalin.TgApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.core.storage.ChatPreferences;
import app.core.storage.ChatScreen;
import app.core.storage.WorkoutPreferences;
import core.ExceptionLoggingKt;
import app.ui3.NotificationType;

import push.NotificationPayload;
import push.RemoteMessage;

import notifications.ExerciseNotification;
import notifications.MessageNotification;
import notifications.NotificationHelper;
import notifications.SimpleNotification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalnerix.chat.ui.activities.ConversationActivity;
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;
import com.zalnerix.common.entities.uimodel.notifications.NewMessage;
import com.zalnerix.notifications.activity.NotificationHistoryActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.Map;

import kotlin.LazyKt;

import s3.ServiceLookup;
import routing.ShopHighlightListener;
import routing.WhenMappings;

import token.TokenUpdateAction;
import token.TokenViewModel;

public final class FirebaseControlMessagingService extends FirebaseMessagingService {
  /**
   * Resolved on first use, which happens in onNewToken; SYNCHRONIZED makes concurrent first calls
   * share one instance.
   */
  public final Lazy tokenViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 0));

  /**
   * super is not called, so every incoming intent is handled only by the code here; an intent
   * without extras is dropped silently.
   */
  @Override
  public final void handleIntent(Intent intent) {
    Bundle data = intent.getExtras();
    if (data == null) {
      return;
    }

    RemoteMessage message = new RemoteMessage(data);
    // The router supplies the settings and the chat and workout preference stores that the
    // branches below consult.
    ShopHighlightListener router = new ShopHighlightListener(message);
    Context context = this.getBaseContext();

    try {
      NotificationType type = ShopHighlightListener.fromType((String)message.getData().get("type"));
      // A null or unrecognised type gives -1, which falls to the default branch and shows nothing;
      // each known type maps to a case number from 1 to 9.
      int typeIndex = type == null ? -1 : WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
      boolean isActive;
      Class classToOpen;
      Integer idExercise;
      Intent i;
      switch (typeIndex) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            // The title comes from an app string resource, not from the payload, so all seven
            // generic types share it.
            String title = context.getResources().getString(2131951650);
            NotificationPayload payload = message.getNotification();
            String string_ = "";
            if (payload != null && payload.body != null) {
               string_ = payload.body;
            }

            Map pushData = message.getData();
            NotificationType defaultType = NotificationType.NORMAL;
            // The type and idPush strings default to "1" and "0". An idPush of "42" parses to 42,
            // while "abc" throws NumberFormatException, which is logged at the catch; then neither
            // the broadcast nor the notification happens.
            String type_ = (String)pushData.getOrDefault("type", "1");
            pushData = message.getData();
            Object idPushValue = pushData.getOrDefault("idPush", "0");
            int idPush = Integer.parseInt((String)idPushValue);
            SimpleNotification notification = new SimpleNotification(title, string_, type_, idPush);
            // This broadcast goes out before the notification is built, so in-app listeners learn
            // of it even if building or showing fails afterwards.
            i = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
            i.putExtra("THERE_NOTIFICATIONS", true);
            context.sendBroadcast(i);
            // Tapping the notification opens the history screen only while settings are active,
            // otherwise the main screen; the same flag is passed to build.
            if (router.getSettings().isActive()) {
               classToOpen = NotificationHistoryActivity.class;
            } else {
               classToOpen = MainActivity.class;
            }

            Intent openIntent = new Intent(context, classToOpen);
            isActive = router.getSettings().isActive();
            NotificationHelper.show(context, notification.build(context, openIntent, isActive));
            break;
         case 8:
            NotificationPayload notification_ = message.getNotification();
            String title_ = notification_ == null || notification_.title == null ? "" : notification_.title;

            notification_ = message.getNotification();
            String message_ = notification_ == null || notification_.body == null ? "" : notification_.body;
            Map content = message.getData();
            String senderIdentity = (String)content.getOrDefault("identitySender", "");
            content = message.getData();
            String originIdentity = (String)content.getOrDefault("identityOrigin", "");
            // The media entry may be absent, in which case null is passed on to both the
            // notification and the broadcast.
            String base64Media = (String)message.getData().get("media");
            MessageNotification not = new MessageNotification(title_, message_, senderIdentity, originIdentity, base64Media);
            Intent broadcastIntent = new Intent("com.Zaltalin.TgApp.NEW_MESSAGE");
            broadcastIntent.putExtra("NEW_MESSAGE", new NewMessage(title_, message_, senderIdentity, originIdentity, base64Media));
            // The NEW_MESSAGE broadcast is sent before the chat preference checks, so in-app
            // receivers get every message even when the system notification is suppressed below.
            context.sendBroadcast(broadcastIntent);
            Lazy chatPreferencesLazy = router.chatPreferences;
            ChatPreferences chatPreferences = (ChatPreferences)chatPreferencesLazy.getValue();

            String key_ = chatPreferences.canShowNotificationsKey;
            // The key defaults to true, so a device with no saved value always reaches the
            // notification.
            boolean chatActivated = chatPreferences.prefs.getBoolean(key_, true);

            // With chat notifications off, only notify while another conversation is open
            if (!chatActivated) {
               chatPreferences = (ChatPreferences)chatPreferencesLazy.getValue();
               String screenKey = chatPreferences.screenKey;
               // Only a stored screen value of 2 lets the message through; -1 (unset) or any other
               // value ends handling here.
               int screen = chatPreferences.prefs.getInt(screenKey, -1);
               ChatScreen chatState = ChatScreen.CONVERSATION_ACTIVE;
               if (screen != 2) {
                  return;
               }

               chatPreferences = (ChatPreferences)chatPreferencesLazy.getValue();
               String conversationKey = chatPreferences.idConversationKey;
               String currentConversation = chatPreferences.prefs.getString(conversationKey, null);
               // A message from the conversation that is currently open produces no notification,
               // since that screen already has the broadcast.
               if (Intrinsics.areEqual(currentConversation, originIdentity)) {
                  return;
               }
            }

            if (router.getSettings().isActive()) {
               classToOpen = ConversationActivity.class;
            } else {
               classToOpen = MainActivity.class;
            }

            Intent conversationIntent = new Intent(context, classToOpen);
            boolean conversationActive = router.getSettings().isActive();
            NotificationHelper.show(context, not.build(context, conversationIntent, conversationActive));
            break;
         case 9:
            NotificationPayload exercisePayload = message.getNotification();
            title = exercisePayload == null || exercisePayload.title == null ? "" : exercisePayload.title;
            exercisePayload = message.getNotification();
            string_ = exercisePayload == null || exercisePayload.body == null ? "" : exercisePayload.body;
            WorkoutMobileOrigin.Companion companion = WorkoutMobileOrigin.Companion;
            pushData = message.getData();
            WorkoutMobileOrigin origin = companion.getType((String)pushData.getOrDefault("origin", "-1"));
            String idExerciseString = (String)message.getData().get("idExercise");
            Integer parsedIdExercise;
            if (idExerciseString != null) {
               // An unparsable idExercise throws here, before the broadcast, so a malformed
               // exercise push yields nothing but a log entry; a missing one stays null.
               parsedIdExercise = Integer.parseInt(idExerciseString);
            } else {
               parsedIdExercise = null;
            }

            Integer exerciseIdValue = parsedIdExercise;
            Map idPushData = message.getData();
            idPush = Integer.parseInt((String)idPushData.getOrDefault("idPush", "0"));
            ExerciseNotification not_ = new ExerciseNotification(title, string_, idPush, origin, exerciseIdValue);
            idExercise = not_.idExercise;
            WorkoutMobileOrigin originExercise = not_.origin;
            i = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
            i.putExtra("THERE_NOTIFICATIONS", true);
            context.sendBroadcast(i);

            // While a workout is on screen, hand the exercise to it instead of notifying
            if (router.getSettings().isActive()) {
               Lazy workoutPreferencesLazy = router.workoutPreferences;
               WorkoutPreferences workoutPreferences = (WorkoutPreferences)workoutPreferencesLazy.getValue();

               String workoutKey = workoutPreferences.isShowingWorkoutTypeKey;
               // A stored workout type of 0 or more marks a workout as on screen; -1 (unset) skips
               // straight to the system notification.
               if (workoutPreferences.prefs.getInt(workoutKey, -1) >= 0) {
                  workoutPreferences = (WorkoutPreferences)workoutPreferencesLazy.getValue();
                  workoutKey = workoutPreferences.showingWorkoutInDetailKey;
                  // The detail flag picks which of the two broadcast actions carries origin and
                  // exercise id, and both branches return without any system notification.
                  if (workoutPreferences.prefs.getBoolean(workoutKey, false)) {
                     Intent actionWorkoutIntent = new Intent("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION_EXERCISE");
                     actionWorkoutIntent.putExtra("origin", originExercise.getId());
                     actionWorkoutIntent.putExtra("idExercise", idExercise);
                     context.sendBroadcast(actionWorkoutIntent);
                     return;
                  } else {
                     Intent actionWorkoutIntent = new Intent("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION");
                     actionWorkoutIntent.putExtra("origin", originExercise.getId());
                     actionWorkoutIntent.putExtra("idExercise", idExercise);
                     context.sendBroadcast(actionWorkoutIntent);
                     return;
                  }
               }
            }

            // Otherwise a system notification is built, whatever the settings, and that tap always
            // opens MainActivity.
            Intent mainIntent = new Intent(context, MainActivity.class);
            boolean mainActive = router.getSettings().isActive();
            NotificationHelper.show(context, not_.build(context, mainIntent, mainActive));
            break;
         default:
            return;
      }

   } catch (Exception exception) {
      ExceptionLoggingKt.logExceptionWithAttributes(exception, null);
   }

}

   @Override
   public final void onNewToken(String token) {
      // The first call resolves the lazy view model through ServiceLookup.
      TokenViewModel viewModel = (TokenViewModel)this.tokenViewModel.getValue();

      // The update runs in the view model's scope on the default start mode, so this method
      // returns at once without waiting for it.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenUpdateAction(viewModel, token, null));

   }

}
