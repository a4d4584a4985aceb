/*
 * Shows the user's chat home: a Compose conversation list, a row of professional categories that
 * start a new chat, and an active-call card driven by two observers. bindChat reloads the
 * conversation list when the view is created and again on resume, pause and stop. The category row
 * is rebuilt from every emission of the categories view model while the view exists. A new-message
 * broadcast receiver lives from onViewCreated to onDestroyView, and tapping a conversation
 * navigates only when the current destination offers the required action.
 */
package com.zalnerix.chat.ui.fragments

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import compat.registerReceiverCompat
import databinding.MyChatBinding
import delegates.ChatListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import receivers.MessageReceiver
import app.videocall.CallStatusPoller
import app.chat.ChatViewModel as ConnectionViewModel
import app.chat.loadConversations
import app.callbacks.ResultActionListener
import androidx.lifecycle.LifecycleEventObserver
import app.chat.ProfessionalCategoriesViewModel
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.chat.ui.components.ProfessionalCategoryComponent
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import app.chat.nav.ActionToConversationActivity
import app.chat.screen.HomeScreenContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import app.videocall.VideoCallViewModel
import app.chat.nav.MyChatObserver

class MyChatFragment : Fragment(), ChatListener {

    private val chatViewModel: ConnectionViewModel by viewModel()
    val connectionViewModel: VideoCallViewModel by viewModel()
    private val categoriesViewModel: ProfessionalCategoriesViewModel by viewModel()
    private val callStatusPoller: CallStatusPoller by viewModel()

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so once per view.
     */
    private val newMessageReceiver = MessageReceiver(10, this)

    lateinit var rootView: NavController

    lateinit var binding: MyChatBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MyChatBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        bindChat()
    }

    override fun onPause() {
        super.onPause()
        bindChat()
    }

    override fun onResume() {
        super.onResume()
        bindChat()
    }

    override fun onDestroyView() {
        // Unregisters before super.onDestroyView, matching the single registration made in
        // onViewCreated.
        activity?.unregisterReceiver(newMessageReceiver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = Navigation.findNavController(view)
        activity?.run {
            registerReceiverCompat(
                newMessageReceiver,
                IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            )
        }
        // The conversation list (HomeScreenContent's chat list), filled by bindChat; a tapped conversation opens.
        binding.chatList.setContent {
            // The search text starts empty and lives as long as this composition.
            val searchState = remember { mutableStateOf("") }
            // Seeded with the current value so the first frame has data. LaunchedEffect(Unit) then
            // collects the flow once for the composition's lifetime and copies each emission into
            // it.
            val uiState = remember { mutableStateOf(chatViewModel.uiState.value) }
            LaunchedEffect(Unit) { chatViewModel.uiState.collect { uiState.value = it } }
            // The stored custom colour is an Int. Color(Int) packs it, and .value returns the
            // packed ULong, which is converted to a Long for HomeScreenContent.
            val color = Color(chatViewModel.customAppRepository.getCustomColor()).value.toLong()
            // HomeScreenContent returns a composable that takes padding; it is called here with
            // zero PaddingValues, and openConversation is the tap handler.
            HomeScreenContent(requireContext(), searchState, chatViewModel, uiState, color, ::openConversation)(PaddingValues())
        }
        // The professional categories above the list (header_my_chat): a new chat starts from one.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycleScope, so collection stops when the view is
            // destroyed; each emission rebuilds the whole row.
            categoriesViewModel.uiState.collect { bindCategories(it.professionalCategories) }
        }
        // Loaded again each time the list comes back (the first commit's lifecycle handler, kind 13).
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> ResultActionListener(13, categoriesViewModel)(event) })
        // The active call's card: the polled room shows it (MyChatObserver kind 4), joining gets the
        // room's token, which opens the one-to-one call (kind 5).
        callStatusPoller.stateHolder.observe(viewLifecycleOwner, MyChatObserver(this, 4))
        connectionViewModel.stateHolder.observe(viewLifecycleOwner, MyChatObserver(this, 5))
        bindChat()
    }

    fun bindCategories(categories: List<*>) {
        // Cleared first, so repeated emissions replace the cards instead of adding to them; an
        // empty list leaves the row empty.
        binding.professionalCategories.removeAllViews()
        for (category in categories) {
            // Each element must be a ProfessionalCategory, otherwise this cast throws
            // ClassCastException.
            category as ProfessionalCategory
            // Inflated with attachToRoot false and added only after setData and the click handler
            // are set.
            val card = layoutInflater.inflate(R.layout.item_chat_category, binding.professionalCategories, false)
                as ProfessionalCategoryComponent
            card.setData(category)
            card.setOnClickListener {
                // The tapped category is passed to the new activity under the "category" extra.
                startActivity(Intent(requireContext(), ProfessionalForNewChatActivity::class.java).putExtra("category", category))
            }
            binding.professionalCategories.addView(card)
        }
    }

    fun openConversation(conversation: ConversationActive) {
        // Navigates only when the current destination defines this action id, so a tap that
        // arrives after navigation has moved on does nothing instead of making navigate throw.
        if (rootView.currentDestination?.getAction(2131361958) != null) {
            rootView.navigate(ActionToConversationActivity(conversation))
        }
    }

    /**
     * Called from onViewCreated, onResume, onPause and onStop, so a pause followed by a stop calls
     * loadConversations twice.
     */
    fun bindChat() {
        chatViewModel.run {
            loadConversations()
        }
    }

    companion object {
        /** Read by MyChatObserver for the class's initialisation. */
        const val defaultFlags = 0
    }
}
