/*
 * Serves several observed values of the conversation screen from one Observer class. The type
 * chosen at construction decides which branch of onChanged runs and how the untyped value is cast,
 * so a value of the wrong kind throws ClassCastException. The branches update the fragment's
 * message adapter, toolbar, bottom input bar and video call card, show dialogs and toasts, or
 * navigate into a call. Some follow-up work is posted to the main looper as ConversationRunnable
 * with a 200 ms or 500 ms delay instead of running at once.
 */
package app.chat.nav

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.nav.ConversationAction
import app.call.ConversationActionType
import app.chat.actions.DialogAction
import app.chat.adapters.ConversationAdapter
import app.ui.actions.ActionRunnable as ConversationRunnable
import app.common.util.AttachmentStatus
import app.common.util.openLink
import app.dialogs.DialogConfirmationDataSingleButton
import dialogs.ResultDialogFragment as ResultScreenFragment
import app.dialogs.SingleButtonDialog
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.Conversation
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.Message
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen

class ConversationObserver(
    val fragment: ConversationFragment,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Codes 0 to 8 have their own branches. Any other code falls to the final branch, which
        // expects a Pair of room id and token.
        when (type) {
            0 -> {
                // Type 0 receives a page of messages. A null page only hides the progress
                // indicator.
                val conversation = value as Conversation?
                fragment.binding.progress.visibility = View.GONE
                if (conversation != null) {
                    // When an adapter exists, the page is put in front of the current list, the
                    // whole list is re-sorted by order, and rows 0 to page size minus 1 are
                    // reported as inserted.
                    val updated = fragment.chatAdapter?.let { adapter ->
                        adapter.nextPage = conversation.nextPage
                        adapter.token = conversation.token
                        val messages = adapter.messages
                        messages.addAll(0, conversation.messages)
                        if (messages.size > 1) {
                            messages.sortWith(compareBy { it.order })
                        }
                        adapter.notifyItemRangeInserted(0, conversation.messages.size)
                    }
                    // updated is null only when chatAdapter was null, because otherwise the let
                    // block returns Unit. In that case the first page builds a new adapter and
                    // attaches it to the list.
                    if (updated == null) {
                        val opponent = Pair(
                            fragment.args.conversation.idOpponent,
                            fragment.args.conversation.urlImage
                        )
                        val timeZoneData = fragment.chatViewModel.settings.getTimeZone()
                        val color = fragment.chatViewModel.settings.customAppRepository.getCustomColor()
                        val adapter = ConversationAdapter(conversation, fragment, opponent, timeZoneData, color)
                        fragment.chatAdapter = adapter
                        fragment.binding.list.adapter = adapter
                    }
                    val firstLoad = fragment.firstLaunch
                    // The jump to the newest message happens once. The flag is cleared only when
                    // an adapter exists, so a later page retries. For example, with 20 messages
                    // the list scrolls to position 19.
                    if (firstLoad.get()) {
                        val adapter = fragment.chatAdapter
                        if (adapter != null) {
                            fragment.binding.list.scrollToPosition(adapter.messages.size - 1)
                            firstLoad.set(false)
                        }
                    }
                }
            }
            1 -> {
                // Type 1 shows the single-button dialog only for true. A false value does nothing.
                if (value as Boolean) {
                    val title = fragment.getString(2131952792)
                    val message = fragment.getString(2131952264)
                    val buttonText = fragment.getString(2131952646)
                    val action = DialogAction(0, fragment)
                    val color = fragment.chatViewModel.settings.customAppRepository.getCustomColor()
                    val data = DialogConfirmationDataSingleButton(title, message, buttonText, action, color)
                    val dialog = SingleButtonDialog()
                    dialog.data = data
                    dialog.show(fragment.parentFragmentManager, "")
                }
            }
            2 -> {
                // Type 2 unregisters the new-message receiver for UNREGISTER_RECEIVER. Every other
                // action type only clears the bottom input bar.
                when (value as ConversationActionType) {
                    ConversationActionType.UNREGISTER_RECEIVER -> try {
                        fragment.context?.unregisterReceiver(fragment.newMessageReceiver)
                    } catch (e: Exception) {
                        // The receiver may not be registered.
                    }
                    else -> fragment.binding.bottomBar.resetInput()
                }
            }
            3 -> {
                // Type 3 appends one incoming message. The last visible row is read before the
                // message is added.
                val message = value as Message
                val layoutManager = fragment.binding.list.layoutManager as LinearLayoutManager
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                val adapter = fragment.chatAdapter
                if (adapter != null) {
                    val messages = adapter.messages
                    var order = 0L
                    try {
                        // The new message gets the next order after the current last one. For
                        // example, 41 gives 42. On an empty list, last() throws
                        // NoSuchElementException.
                        order = messages.last().order + 1L
                    } catch (e: Exception) {
                        // No previous message: the order starts at 0.
                    }
                    message.order = order
                    messages.add(message)
                    adapter.notifyDataSetChanged()
                    // The status icon appears when the new message lies beyond the last visible
                    // row. For example, if there are 10 messages after the add and row 8 was the
                    // last visible one, then 8 < 9 and the icon shows.
                    if (lastVisible < messages.size - 1) {
                        fragment.binding.toolbar.setStatusIconVisible(true)
                    }
                    // Messages whose author is not the opponent post action code 3 after 200 ms.
                    // Messages from the opponent scroll the list only when one of the last five
                    // rows was visible. For example, with 10 messages the last visible row must be
                    // at least 5.
                    if (fragment.args.conversation.idOpponent != message.idAuthor) {
                        Handler(Looper.getMainLooper()).postDelayed(ConversationRunnable(fragment, 3, adapter), 200L)
                    } else if (lastVisible >= messages.size - 5) {
                        fragment.binding.list.smoothScrollToPosition(messages.size - 1)
                        fragment.binding.toolbar.setStatusIconVisible(false)
                    }
                }
            }
            4 -> {
                val data = value as Pair<*, *>
                // Type 4 branches on the ordinal of the AttachmentStatus, so the declaration order
                // of that enum decides which branch runs. Ordinals above 2 do nothing.
                when ((data.first as AttachmentStatus).ordinal) {
                    0 -> {
                        val bottomBar = fragment.binding.bottomBar
                        // The second element is optional text. Null becomes an empty input.
                        val text = data.second as String? ?: ""
                        val bottomBinding = bottomBar.binding
                        bottomBinding.messageInput.setText(text)
                        // Ordinal 0 fills the input, locks it, and shows the alternate button in
                        // place of send.
                        bottomBinding.sendButton.visibility = View.GONE
                        bottomBinding.alternateButton.visibility = View.VISIBLE
                        bottomBinding.messageInput.isEnabled = false
                    }
                    1 -> {
                        // Ordinals 1 and 2 show different toasts but both reset the chat to a
                        // plain text message with no attachment. Here the string is formatted with
                        // the number 5.
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(2131953555, 5L),
                            Toast.LENGTH_SHORT
                        ).show()
                        val viewModel = fragment.chatViewModel
                        viewModel.messageType.set(ConversationActionType.TEXT_MESSAGE)
                        viewModel.attachment = null
                        fragment.binding.bottomBar.resetInput()
                    }
                    2 -> {
                        Toast.makeText(fragment.requireContext(), 2131952892, Toast.LENGTH_SHORT).show()
                        val viewModel = fragment.chatViewModel
                        viewModel.messageType.set(ConversationActionType.TEXT_MESSAGE)
                        viewModel.attachment = null
                        fragment.binding.bottomBar.resetInput()
                    }
                }
            }
            5 -> {
                // Type 5 may receive a null link, which is handed to openLink unchanged after the
                // input and progress indicator are reset.
                val link = value as String?
                fragment.binding.bottomBar.resetInput()
                fragment.binding.progress.visibility = View.GONE
                val context = fragment.requireContext()
                openLink(fragment.chatViewModel.settings.customAppRepository.getCustomColor(), context, link)
            }
            6 -> {
                // Type 6 copies the photo, online status and name of the conversation into the
                // toolbar.
                val active = value as ConversationActive
                val urlImage = active.urlImage
                val toolbar = fragment.binding.toolbar
                toolbar.setUrlPhoto(urlImage)
                toolbar.setIsOnlineStatus(active.isOnline)
                toolbar.setNameConversation(active.name)
            }
            7 -> {
                // The cast only checks that the value is a Boolean. Its content is ignored, and
                // every emission of type 7 shows the dialog.
                value as Boolean
                val title = fragment.getString(2131953255)
                val subtitle = fragment.getString(2131953572)
                val textButton1 = fragment.getString(2131953117)
                val textButton2 = fragment.getString(2131951785)
                val data = ResultData(
                    title = title,
                    subtitle = subtitle,
                    textButton1 = textButton1,
                    textButton2 = textButton2,
                    cancelable = false,
                    type = TypeResultScreen.DOUBLE_TEXT,
                    level = LevelResultScreen.ERROR
                )
                // The non-cancelable error screen maps its first button to ConversationAction code
                // 0 and its close action to code 1.
                data.listener1 = ConversationAction(fragment, 0)
                data.closeAction = ConversationAction(fragment, 1)
                val dialog = ResultScreenFragment()
                dialog.resultData = data
                dialog.show(fragment.parentFragmentManager, "TRY_AGAIN_DIALOG")
            }
            8 -> {
                // Type 8 receives the active room, or null when there is none.
                val active = value as RoomActive?
                if (active != null) {
                    val idRoom = active.idRoom
                    // A room different from the call already in the video call component hides a
                    // visible card with a slide-out animation before the delayed update.
                    if (fragment.binding.videoCallComponent.callId != idRoom) {
                        val cardVideocallComponent = fragment.binding.cardVideocallComponent
                        if (cardVideocallComponent.visibility == View.VISIBLE) {
                            cardVideocallComponent.startAnimation(
                                AnimationUtils.loadAnimation(cardVideocallComponent.context, R.anim.slide_out_top)
                            )
                            cardVideocallComponent.visibility = View.GONE
                        }
                    }
                    try {
                        // Action code 2 receives the room after 500 ms, whether or not the card
                        // was hidden.
                        Handler(Looper.getMainLooper()).postDelayed(ConversationRunnable(fragment, 2, active), 500L)
                    } catch (e: Exception) {
                        // Failing to post the update is ignored.
                    }
                } else {
                    // With no active room, a visible card is only slid out and hidden.
                    val cardVideocallComponent = fragment.binding.cardVideocallComponent
                    if (cardVideocallComponent.visibility == View.VISIBLE) {
                        cardVideocallComponent.startAnimation(
                            AnimationUtils.loadAnimation(cardVideocallComponent.context, R.anim.slide_out_top)
                        )
                        cardVideocallComponent.visibility = View.GONE
                    }
                }
            }
            else -> {
                // The final branch hides a visible card first, whatever the token is.
                val room = value as Pair<*, *>
                val roomId = room.first as String?
                val roomToken = room.second as String?
                val cardVideocallComponent = fragment.binding.cardVideocallComponent
                if (cardVideocallComponent.visibility == View.VISIBLE) {
                    cardVideocallComponent.startAnimation(
                        AnimationUtils.loadAnimation(cardVideocallComponent.context, R.anim.slide_out_top)
                    )
                    cardVideocallComponent.visibility = View.GONE
                }
                // Only a non-blank token leads to navigation. A null or blank token shows an error
                // toast.
                if (roomToken != null && !roomToken.isBlank()) {
                    // rootView is used as the NavController here.
                    val navController = fragment.rootView
                    val destination = navController.currentDestination
                    // Navigate only if the current destination offers the video call action.
                    if (destination != null && destination.getAction(2131361991) != null) {
                        // The call screen receives the one-to-one flag, the room token and the
                        // room id as arguments.
                        val bundle = Bundle()
                        bundle.putBoolean("isOneToOne", true)
                        bundle.putString("roomToken", roomToken)
                        bundle.putString("roomId", roomId)
                        navController.navigate(2131361991, bundle)
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), 2131952892, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
