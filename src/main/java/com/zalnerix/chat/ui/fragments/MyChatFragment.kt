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
import videocall.ConnectionViewModel
import app.videocall.VideoCallViewModel

class MyChatFragment : Fragment(), ChatListener {

    private val chatViewModel: ConnectionViewModel by viewModel()
    val connectionViewModel: VideoCallViewModel by viewModel()
    /**
     * Koin's viewModel() is lazy, so each instance is created only on first access.
     */
    private val callStatusPoller: CallStatusPoller by viewModel()

    private val newMessageReceiver = MessageReceiver(10, this)

    private lateinit var rootView: NavController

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = Navigation.findNavController(view)
        activity?.run {
            // Registered on the activity, so any unregistering must go through that same activity.
            registerReceiverCompat(
                newMessageReceiver,
                IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            )
        }
        bindChat()
    }

    /**
     * Runs on view creation and on every resume, pause and stop, so its body must tolerate being
     * called repeatedly.
     */
    fun bindChat() {
        chatViewModel.run {
        }
    }
}
