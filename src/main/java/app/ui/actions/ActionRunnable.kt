/*
 * Runs one UI or Bluetooth action, selected by an integer case, on a target object with a payload,
 * so the whole action can be passed around and executed later as a plain Runnable. Nothing happens
 * at construction: run() picks the branch by caseId, casts target and payload to the types that
 * branch expects, and then works on them. A target or payload of the wrong type for its case fails
 * the cast with a ClassCastException when run() executes. Any caseId outside 0 to 10 reaches the
 * final branch, which treats the pair as a media-upload listener and a String.
 */
package app.ui.actions

import android.text.Editable
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ble.listener.BleListenerRegistry
import app.ble.BleHolder as BleServerHandler
import app.ui3.ChatScreenViewModel
import core.logExceptionWithAttributes
import com.zalnerix.R
import app.diary.DiaryDietComponent
import app.diary.DiaryWeightComponent
import app.diary.TrainingPlanComponent
import app.diary.YourDiaryComponent
import app.exercise.adapter.ExerciseFilterHolder
import app.chat.adapters.ConversationAdapter
import app.chat.nav.ConversationRoomCallback
import app.chat.nav.MyChatRoomCallback
import chat.ui.listeners.VideoCallComponentConfig
import com.pingwang.bluetoothlib.server.ELinkBleServer
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.twilio.conversations.internal.MediaUploadListenerForwarder
import com.twilio.util.ErrorInfo
import shop.ui.listeners.searchCategories
import java.text.Normalizer
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * The three constructor values stay fixed, so each run() call on the same instance repeats the
 * same action with the same payload.
 */
class ActionRunnable(
    private val target: Any,
    private val caseId: Int,
    private val payload: Any?
) : Runnable {

    override fun run() {
        // Branches are matched by value, not by order, so the numbers do not need to be sequential
        // in the source.
        when (caseId) {
            // Forwards a message to the server's listener and to every registered listener
            0 -> {
                val handler = target as BleServerHandler
                val message = payload as String
                // Only the server field is cast to ELinkBleServer; the handler itself is used just
                // to reach it.
                val server = handler.server as ELinkBleServer
                // Only when V is non-null does it receive the message, and that happens before any
                // registry listener sees it.
                server.V?.onMessage(message)
                // Null entries in the registry are skipped by the safe call below, so a cleared
                // slot does not stop delivery to the rest.
                for (listener in BleListenerRegistry.instance.listeners) {
                    listener?.onMessage(message)
                }
            }

            // Shows the videocall card in MyChatFragment
            4 -> {
                val fragment = target as MyChatFragment
                val roomActive = payload as RoomActive
                with(fragment) {
                    // The config is rebuilt on every run, even when the card is already showing.
                    // The two callbacks differ only in their final argument, 0 and 1.
                    binding.videocallComponent.setConfigComponent(
                        VideoCallComponentConfig(
                            roomActive.completeName,
                            roomActive.urlPhoto,
                            roomActive.idRoom,
                            MyChatRoomCallback(this, roomActive, 0),
                            MyChatRoomCallback(this, roomActive, 1)
                        )
                    )

                    binding.cardVideocallComponent.apply {
                        // The animation plays only when the card is GONE. A card that is VISIBLE
                        // or INVISIBLE keeps its state and gets only the new config.
                        if (!isGone) return@apply
                        startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.ty_anim_root
                            )
                        )
                        // Visibility is set after the animation starts, so the first drawn frame
                        // already belongs to the animation.
                        isVisible = true
                    }
                }
            }

            // Shows the videocall card in ConversationFragment
            2 -> {
                val fragment = target as ConversationFragment
                val roomActive = payload as RoomActive
                with(fragment) {
                    binding.videoCallComponent.setConfigComponent(
                        VideoCallComponentConfig(
                            roomActive.completeName,
                            roomActive.urlPhoto,
                            roomActive.idRoom,
                            ConversationRoomCallback(this, roomActive, 0),
                            ConversationRoomCallback(this, roomActive, 1)
                        )
                    )

                    binding.cardVideocallComponent.apply {
                        // Same rule as the MyChatFragment branch: only a GONE card is animated and
                        // shown.
                        if (!isGone) return@apply
                        startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.ty_anim_root
                            )
                        )
                        isVisible = true
                    }
                }
            }

            // Scrolls the conversation to its last message
            3 -> {
                val fragment = target as ConversationFragment
                val conversationAdapter = payload as ConversationAdapter
                with(fragment) {
                    // An empty message list gives -1, which skips the scroll. The refresh spinner
                    // is still stopped on the next line in either case.
                    val lastPosition = conversationAdapter.messages.size - 1
                    if (lastPosition >= 0) binding.list.smoothScrollToPosition(lastPosition)
                    binding.refreshLayout.isRefreshing = false
                }
            }

            // Tints the send icon depending on whether there is text to send
            1 -> {
                val component = target as BottomBarSendMessageComponent
                val text = payload as Editable?
                val context = component.context
                val primaryColor = component.customColor
                // Null, empty and whitespace-only text all count as empty. For example, "  " trims
                // to "" and gets the foreground colour, while " hi " gets customColor.
                val cl = if (text?.trim().isNullOrEmpty()) {
                    val resolvedColor = ContextCompat.getColor(
                        context,
                        R.color.ty_ui_foreground
                    )
                    ColorStateList.valueOf(resolvedColor)
                } else {
                    ColorStateList.valueOf(primaryColor)
                }

                // The tint is replaced on each call, so running this on every text change keeps
                // the icon in step with the current input.
                component.binding.sendButton.imageTintList = cl
            }

            // Stops the player and clears the container's tag
            5 -> {
                val component = target as PlayerExerciseComponent
                val playContainer = payload as FrameLayout
                with(component) {
                    // A NullPointerException from either step is swallowed. If hideController
                    // throws, the tag is left as it was.
                    try {
                        playerView.hideController()
                        playContainer.tag = ""
                    } catch (exception: NullPointerException) {
                        // Ignored
                    }
                }
            }

            // Scrolls the diary to the first controller matching the requested type
            6 -> {
                val mainDiaryFragment = target as MainDiaryFragment
                val destination = payload as ChatScreenViewModel
                // indexOfFirst yields -1 when no controller matches the type, or when the
                // destination is not one of the four handled values.
                val position = mainDiaryFragment.mainViewModel.controllers.indexOfFirst { diaryItemController ->
                    when (destination) {
                        ChatScreenViewModel.YOUR_DIARY -> diaryItemController is YourDiaryComponent
                        ChatScreenViewModel.TRAINING_PLAN -> diaryItemController is TrainingPlanComponent
                        ChatScreenViewModel.WEIGHT -> diaryItemController is DiaryWeightComponent
                        ChatScreenViewModel.DIET -> diaryItemController is DiaryDietComponent

                        else -> false
                    }
                }
                // pendingAction is cleared only if the scroll call returns normally. After an
                // exception it stays set and the failure is logged with the type, position and
                // centre name.
                try {
                    (mainDiaryFragment.binding.rvDiary as RecyclerView).smoothScrollToPosition(position)
                    mainDiaryFragment.pendingAction = null
                } catch (exception: Exception) {
                    exception.logExceptionWithAttributes(
                        mapOf(
                            "type" to destination.name,
                            "position" to position.toString(),
                            "center" to mainDiaryFragment.mainViewModel.centersRepository.getCenterName()
                        )
                    )
                }
            }

            // Resizes the pager to the measured height of the page
            7 -> {
                val textView = target as View
                val intro = payload as ViewPager2
                // The view is measured at its current width with unbounded height, so
                // measuredHeight is the height its content needs at that width.
                textView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        textView.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val params = intro.layoutParams
                // Writing the params object back through the setter is what makes the pager take
                // the new height. Changing the field alone would not request a new layout.
                params.height = textView.measuredHeight
                intro.layoutParams = params
                intro.invalidate()
            }

            // Runs the categories search for the typed text
            8 -> {
                val categoriesShopFragment = target as CategoriesShopFragment
                val searchQuery = payload as String
                with(categoriesShopFragment) {

                    // The list scroll state is saved before a new load replaces the items.
                    layoutManagerState = binding.rvItems.layoutManager?.onSaveInstanceState()

                    // The keyboard is hidden only while the fragment still has a view, because the
                    // window token comes from that view.
                    view?.also { view ->
                        val imm =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }

                    // firstLoad and the visible loading view are set for every query, including
                    // one- and two-character queries that start no search.
                    firstLoad.set(true)
                    binding.ltvCategories.isVisible = true

                    // An empty query restarts the default load. A query of 3 or more characters
                    // cancels any running job and starts a search. For example, "ab" starts
                    // nothing, while "abc" launches searchCategories("abc").
                    if (searchQuery.isEmpty()) {
                        restartLoadJob()

                    } else if (searchQuery.length >= 3) {
                        loadJob?.cancel()
                        // The job is kept in loadJob so that the next query can cancel it. It is
                        // launched in lifecycleScope, so it also ends with the fragment's
                        // lifecycle.
                        loadJob = lifecycleScope.launch {
                            viewModel.searchCategories(loadSearch = searchQuery)
                        }
                    }
                }
            }

            // Applies the typed filter text to the exercise filter
            9 -> {
                val exerciseFilterHolder = target as ExerciseFilterHolder
                val filterText = payload as Editable?
                val filterControl = exerciseFilterHolder.filterControl
                with(filterControl) {
                    // The stored filterText is trimmed, but the text sent to the listener below is
                    // not.
                    this.filterText = filterText.toString().trim()

                    // Removes diacritical marks from the typed text
                    val textToFilter = filterText?.toString()?.let { text ->
                        val normalized = Normalizer.normalize(text, Normalizer.Form.NFD)
                        // NFD splits accented letters into a base letter plus combining marks
                        // (category Mn), which are then removed. For example, "Café" becomes
                        // "Cafe". A null Editable gives null.
                        Pattern.compile("\\p{Mn}+").matcher(normalized).replaceAll("")
                    }

                    // The listener gets the current filterType and subFilterId together with the
                    // cleaned text, so every keystroke sends the full filter state.
                    exerciseFilterHolder.filterListener.onSportDetailsChanged(
                        filterType,
                        subFilterId,
                        textToFilter
                    )
                }
            }

            10 -> {
                // Case 10 requires the payload to be an ErrorInfo; any other type fails the cast.
                val listener = target as MediaUploadListenerForwarder
                val errorInfo = payload as ErrorInfo
                MediaUploadListenerForwarder.d(listener, errorInfo)
            }

            else -> {
                // Every caseId not listed above ends up here, so those callers must pass a
                // MediaUploadListenerForwarder target and a String payload.
                val listener = target as MediaUploadListenerForwarder
                val mediaSid = payload as String
                MediaUploadListenerForwarder.a(listener, mediaSid)
            }
        }
    }
}
