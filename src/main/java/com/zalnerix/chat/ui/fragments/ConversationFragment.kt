/*
 * Runs one chat conversation screen. It connects the chat client when the navigation arguments ask
 * for it, fills the toolbar from those arguments, and hands each view-model stream to a
 * ConversationObserver field so that updates reach the screen through this fragment. The lifecycle
 * methods work in pairs. onStop records whether the client was live, disconnects it, and detaches
 * all observers and the new-message receiver; onStart undoes each of those only when its flag
 * shows that onStop ran. onResume and onPause save and reset the screen state in the preferences,
 * and start and cancel the poller's delayed run.
 */
package com.zalnerix.chat.ui.fragments

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.chat.adapters.ItemListener as ChatAction
import app.chat.adapters.ConversationAdapter
import app.chat2.ConversationState as ConnectionState
import app.chat.nav.ConversationFragmentArgs
import app.chat.nav.ConversationObserver
import compat.registerReceiverCompat
import databinding.ConversationBinding
import kotlinx.coroutines.launch
import chat.ui.listeners.BottomBarSendMessageListener as BottomBarListener
import chat.ui.listeners.ToolbarConversationListener as ToolbarListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import receivers.MessageReceiver
import app.chat.scroll.ScrollListener
import app.core.storage.ChatScreen as ScreenType
import app.videocall.CallStatusPoller
import app.videocall.VideoCallViewModel
import app.call.ConversationViewModel
import viewmodels.LoadState
import java.util.concurrent.atomic.AtomicBoolean

class ConversationFragment : Fragment(), ChatAction, ToolbarListener,
    BottomBarListener {
    /**
     * Koin builds the view model with the navigation arguments as its parameter. The lazy delegate
     * reads args on first access, which happens in onCreate.
     */
    val chatViewModel: ConversationViewModel by viewModel { parametersOf(args) }
    val pollViewModel: CallStatusPoller by viewModel()
    val searchViewModel: VideoCallViewModel by viewModel()
    val args: ConversationFragmentArgs by navArgs()

    var chatAdapter: ConversationAdapter? = null

    val firstLaunch = AtomicBoolean(true)

    /**
     * Set in onStop from the connection state read before the disconnect; onStart reconnects only
     * when it is true.
     */
    private var stopped = false

    /**
     * True between onStop and the next onStart. onViewCreated resets it, so the first onStart
     * after a new view does not register the receiver and observers a second time.
     */
    private var observersDetached = false

    /**
     * One receiver instance is registered and unregistered repeatedly; it has to be the same
     * object, because unregisterReceiver matches by instance.
     */
    val newMessageReceiver = MessageReceiver(9, this)

    /**
     * Each observer is kept in a field rather than passed as a lambda, so onStop can remove
     * exactly the instance that onViewCreated or onStart added.
     */
    private val messagesObserver = ConversationObserver(this, 0)

    private val connectionStateObserver = ConversationObserver(this, 2)

    private val typingObserver = ConversationObserver(this, 3)

    private val unreadObserver = ConversationObserver(this, 4)

    private val attachmentObserver = ConversationObserver(this, 5)

    private val fileObserver = ConversationObserver(this, 6)

    private val searchObserver = ConversationObserver(this, 7)

    private val pollObserver = ConversationObserver(this, 8)

    private val callStatusObserver = ConversationObserver(this, 9)

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: NavController

    /**
     * Assigned in onCreateView and used by onViewCreated and sendFile, so both must run after the
     * view exists.
     */
    lateinit var binding: ConversationBinding

    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { _: Uri? ->
    }
    /**
     * Attached to chatViewModel.pollFlow in onViewCreated and onStart, and removed from it in
     * onStop.
     */
    private val errorObserver = ConversationObserver(this, 1)

    /** The chat's permissions (ChatPermission), asked for by the bottom bar's attach button; then a file is picked. */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _: Map<String, Boolean> ->
        filePickerLauncher.launch("*/*")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The connect is launched in viewModelScope, so it is not cancelled with the view, only
        // when the view model is cleared. It starts on each onCreate while connectToChat is true
        // in the arguments.
        chatViewModel.run {
            if (args.conversation.connectToChat) {
                viewModelScope.launch {
                    connectToChat()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored before run, so it is set by the time onCreateView returns.
        // attachToParent is false because the fragment manager adds the returned root itself.
        ConversationBinding.inflate(inflater, container, false)
            .also { binding = it }
            .run {
                // flags is copied once from the view model's state; this code does not push later
                // changes of state.flags to the binding.
                flags = chatViewModel.state.flags.get()
                return root
            }
    }

    override fun onStop() {
        // Only a client that was connected or connecting is reconnected on start.
        stopped = chatViewModel.manager.getState() != ConnectionState.DISCONNECT
        observersDetached = true
        chatViewModel.run {
            // Disconnects the chat client before detaching the observers
            val manager = chatViewModel.manager
            // This comes after stopped was computed. In the reverse order stopped would always be
            // false and onStart would never reconnect.
            manager.state.set(ConnectionState.DISCONNECT)
            // The delegate is cleared and the client is shut down and set to null, so the manager
            // no longer holds the old client after the stop.
            manager.delegate = null
            manager.client?.shutdown()
            manager.client = null
            // The same observer instances are observed again in onStart, because observersDetached
            // is now true.
            messagesFlow.removeObserver(messagesObserver)
            conversationsFlow.removeObserver(connectionStateObserver)
            typingFlow.removeObserver(typingObserver)
            unreadFlow.removeObserver(unreadObserver)
            attachmentFlow.removeObserver(attachmentObserver)
            fileFlow.removeObserver(fileObserver)
            searchFlow.removeObserver(searchObserver)
            pollFlow.removeObserver(errorObserver)
        }

        pollViewModel.run {
            stateHolder.removeObserver(pollObserver)
        }
        searchViewModel.run {
            stateHolder.removeObserver(callStatusObserver)
        }
        // The receiver is registered in onViewCreated and again in onStart after a stop, so each
        // onStop unregisters a receiver that is registered.
        try {
            activity?.apply {
                // If unregisterReceiver throws, for example IllegalArgumentException for a
                // receiver that is not registered, the exception is swallowed so that
                // super.onStop() is still reached. When activity is null, nothing is unregistered.
                unregisterReceiver(newMessageReceiver)
            }
        } catch (exception: Exception) {
            // ignored
        }
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Example: the client was connected at stop, so stopped is true and the state became
        // DISCONNECT. If the state is still DISCONNECT on start, reconnect() is launched; if
        // anything set another state in between, nothing is launched.
        if (stopped) {
            stopped = false
            chatViewModel.run {
                manager.run {
                    if (manager.getState() == ConnectionState.DISCONNECT) {
                        viewModelScope.launch {
                            // Inside manager.run, reconnect resolves against manager first, then
                            // chatViewModel.
                            reconnect()
                        }
                    }
                }
            }
        }
        // Restores exactly what onStop removed: the receiver, the eight chat-stream observers and
        // the two stateHolder observers.
        if (observersDetached) {
            observersDetached = false
            activity?.apply {
                registerReceiverCompat(
                    newMessageReceiver,
                    IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
                )
            }
            chatViewModel.run {
                messagesFlow.observe(viewLifecycleOwner, messagesObserver)
                conversationsFlow.observe(viewLifecycleOwner, connectionStateObserver)
                typingFlow.observe(viewLifecycleOwner, typingObserver)
                unreadFlow.observe(viewLifecycleOwner, unreadObserver)
                attachmentFlow.observe(viewLifecycleOwner, attachmentObserver)
                fileFlow.observe(viewLifecycleOwner, fileObserver)
                searchFlow.observe(viewLifecycleOwner, searchObserver)
                pollFlow.observe(viewLifecycleOwner, errorObserver)
            }
            pollViewModel.stateHolder.observe(viewLifecycleOwner, pollObserver)
            searchViewModel.stateHolder.observe(viewLifecycleOwner, callStatusObserver)
        }
    }

    /**
     * Pairs with onResume. While this screen is in front, the preferences hold CONVERSATION_ACTIVE
     * and its conversationId; after pause they read as no conversation (null id, screen -1) with
     * notifications allowed, each edit applied asynchronously.
     */
    override fun onPause() {
        super.onPause()
        chatViewModel.run {
            prefs.run {
                // Resets the chat screen state kept in the preferences
                prefs.edit().putBoolean(canShowNotificationsKey, true).apply()
                prefs.edit().putString(idConversationKey, null).apply()
                prefs.edit().putInt(screenKey, -1).apply()
            }
        }
        pollViewModel.run {
            // pollViewModel is itself the Runnable posted in onResume; removing its callbacks here
            // drops the runs still queued on the handler while the screen is paused.
            handler.removeCallbacks(this)
        }
    }

    override fun onResume() {
        super.onResume()
        chatViewModel.run {
            // conversationId comes from the view model; this save is undone by the resets in
            // onPause.
            prefs.saveState(ScreenType.CONVERSATION_ACTIVE, conversationId)
        }
        pollViewModel.run {
            // The view model runs itself again after 10 seconds
            handler.postDelayed(this, 10000L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared so that the following onStart does not register the receiver and observers
        // again. This matters when the view is recreated while the fragment instance stays alive.
        observersDetached = false
        rootView = Navigation.findNavController(view)
        binding.toolbar.run {
            setUrlPhoto(args.conversation.urlImage)
            listener = this@ConversationFragment
            setIsOnlineStatus(args.conversation.isOnline)
            setNameConversation(args.conversation.name)
        }
        // enableNotifications runs only when the screen was opened with isNotification set.
        if (args.conversation.isNotification) {
            chatViewModel.run {
                viewModelScope.launch {
                    enableNotifications()
                }
            }
        }
        activity?.apply {
            registerReceiverCompat(
                newMessageReceiver,
                IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            )
        }
        binding.list.addOnScrollListener(
            ScrollListener(1, this)
        )
        // The bottom bar reports its events to this fragment through BottomBarListener.
        binding.bottomBar.listener = this
        chatViewModel.run {
            messagesFlow.observe(
                viewLifecycleOwner,
                messagesObserver
            )
            conversationsFlow.observe(
                viewLifecycleOwner,
                connectionStateObserver
            )
            typingFlow.observe(
                viewLifecycleOwner,
                typingObserver
            )
            unreadFlow.observe(
                viewLifecycleOwner,
                unreadObserver
            )
            attachmentFlow.observe(
                viewLifecycleOwner,
                attachmentObserver
            )
            fileFlow.observe(
                viewLifecycleOwner,
                fileObserver
            )
            searchFlow.observe(
                viewLifecycleOwner,
                searchObserver
            )
            pollFlow.observe(
                viewLifecycleOwner,
                errorObserver
            )
        }
        pollViewModel.run {
            stateHolder.observe(viewLifecycleOwner, pollObserver)
        }
        searchViewModel.run {
            stateHolder.observe(viewLifecycleOwner, callStatusObserver)
        }
        chatViewModel.run {
            // The id is read from the arguments outside the coroutine, and the load starts only
            // after all observers are attached.
            val idConversation = args.conversation.idConversation
            viewModelScope.launch {
                loadConversation(idConversation)
            }
        }
    }

    /**
     * ssid serves both as the stored fileName and as the send argument. When the client is
     * DISCONNECT, this path only launches reconnect() and leaves fileName and GET_FILE set;
     * otherwise the file is sent at once.
     */
    fun sendFile(ssid: String) {
        val dd = binding
        dd.run {
            bottomBar.run {
                // Inside bottomBar.run, binding resolves to bottomBar's own member when it has
                // one, before this fragment's binding.
                binding.extraButton.visibility = View.VISIBLE
                binding.sendButton.visibility = View.INVISIBLE
                binding.messageInput.isEnabled = false
            }
        }
        dd.run {
            progress.visibility = View.VISIBLE
        }
        chatViewModel.run {
            fileName = ssid
            loadState.set(LoadState.GET_FILE)
            manager.run {
                if (manager.getState() == ConnectionState.DISCONNECT) {
                    viewModelScope.launch {
                        reconnect()
                    }
                } else {
                    // Resolves on manager first, then chatViewModel, then this fragment. The
                    // fragment's own method is called only if neither has a matching
                    // sendFile(String).
                    sendFile(ssid)
                }
            }
        }
    }

    companion object {
        /** Read by the screen's callbacks (ConversationAction) for the class's initialisation. */
        const val defaultFlags = 0
    }
}
