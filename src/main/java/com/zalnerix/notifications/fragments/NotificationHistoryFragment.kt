/*
 * Shows a paged notification history list, or opens a read-notification dialog when the navigation
 * args carry a message. onViewCreated sets up the recycler, subscribes three observers to the view
 * model's LiveData for the view's lifetime, and then either shows the dialog or loads a page. The
 * first notifications emission builds the adapter, and later emissions replace its items. The
 * adapter calls back through the NotificationHistoryListener methods and the dialog through
 * ReadNotificationCallback. onDestroyView detaches everything so the next view starts fresh.
 */
package com.zalnerix.notifications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modules.dialogs.notification.ReadNotificationCallback
import app.modules.dialogs.notification.ReadNotificationData
import app.modules.dialogs.notification.ReadNotificationDialog
import app.modules.notifications.adapter.EmptyStateListener
import app.modules.notifications.adapter.NotificationHistoryAdapter
import app.modules.notifications.adapter.NotificationHistoryListener
import app.modules.notifications.adapter.NotificationHistoryState
import app.modules.notifications.args.NotificationHistoryArgs
import app.modules.notifications.viewmodel.NotificationHistoryViewModel
import com.proyecto.royal.tgcustom.R
import com.zalnerix.common.entities.api.notifications.PushNotification

class NotificationHistoryFragment : Fragment(), NotificationHistoryListener, ReadNotificationCallback {

    /**
     * Stays null until the first notifications emission and again after onDestroyView. Whether it
     * is set decides if the observer refills the list or builds a new one.
     */
    private var adapter: NotificationHistoryAdapter? = null

    /**
     * Resolved on first access in non-synchronized mode, so it must only be touched from the main
     * thread.
     */
    private val viewModel: NotificationHistoryViewModel by lazy(
        LazyThreadSafetyMode.NONE, HistoryViewModelResolver(this))

    /**
     * Every emission hides the loading overlay that fetchNotifications shows.
     */
    private val notificationsObserver = Observer<ArrayList<Any>> {
        val loadingView = requireView().requireViewById<FrameLayout>(R.id.frame_loading)
        loadingView.visibility = View.GONE

        // An existing adapter keeps the empty-state listener it was built with; only its items are
        // swapped and the whole list is redrawn.
        if (adapter != null) {
            adapter?.apply {
                this.items.clear()
                this.items.addAll(it)
                this.notifyDataSetChanged()
            }

        } else {

            // isEmpty is taken from this first list only. For example, an empty first emission
            // gives true, and later refills do not change it.
            val emptyStateListener = EmptyStateListener(
                isEmpty = it.isNullOrEmpty(),
                listener = this)
            // timeZone is read once here, and may still be null if the view model has not set it.
            adapter = NotificationHistoryAdapter(emptyStateListener = emptyStateListener, items = it, data = viewModel.timeZone.value)
            val recycler = requireView().requireViewById<RecyclerView>(R.id.recycler_notifications_history)
            recycler.adapter = adapter
            // The layout animation runs only when an adapter is first attached, not on refills.
            runLayoutAnimation(recycler, R.anim.anim_fade_in)
        }

    }

    /**
     * Only the last position is rebound after a state change; with 20 rows, that is position 19.
     */
    private val stateObserver = Observer<NotificationHistoryState> { newState ->
        adapter?.apply {
            this.state = newState
            this.notifyItemChanged(this.itemCount - 1)
        }
    }

    private val loadingObserver = Observer<Boolean> {
        val loadingView = requireView().requireViewById<FrameLayout>(R.id.frame_loading)
        loadingView.visibility = View.GONE
    }

    /**
     * Parsed lazily from the fragment arguments. The first access, in onViewCreated, throws
     * IllegalStateException if the fragment has no arguments Bundle.
     */
    private val args: NotificationHistoryArgs by NavArgsLazy(NotificationHistoryArgs::class, ArgumentsProvider(this))

    /**
     * The overlay shown here is hidden again by the notifications or loading observer.
     */
    override fun fetchNotifications() {
        val loadingView = requireView().requireViewById<FrameLayout>(R.id.frame_loading)
        loadingView.visibility = View.VISIBLE
        viewModel.loadNotifications()
    }

    /**
     * State is set to LOADING before the request, so stateObserver redraws the last row first.
     * page is an offset advanced by pageSize; for example, 0 with a page size of 20 becomes 20.
     */
    override fun loadNextPage() {
        viewModel.state.value = NotificationHistoryState.LOADING
        viewModel.page = viewModel.page + viewModel.pageSize
        viewModel.loadPage()
    }

    override fun retry() {
        viewModel.retry()
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Builds the dialog from the tapped notification and keeps its own read flag.
     */
    override fun showReadNotification(notification: PushNotification) {
        val title = getString(R.string.txt_sight_exclamation)
        val description = getString(R.string.txt_this_may_interest_you)
        val message = notification.message
        val idPush = notification.idPush
        val isRead = notification.isRead

        val dialogData = ReadNotificationData(
            title = title,
            description = description,
            text = message,
            isRead = isRead,
            idPush = idPush,
            callback = this)

        // Uses the same tag that onViewCreated searches for when the view is recreated.
        val dialog = ReadNotificationDialog()
        dialog.apply {
            data = dialogData
            show(parentFragmentManager, "READ_NOTIFICATION")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().requireViewById<RecyclerView>(R.id.recycler_notifications_history).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        requireView().requireViewById<RecyclerView>(R.id.recycler_notifications_history).setHasFixedSize(true)

        // Tying the observers to viewLifecycleOwner means they only deliver while this view
        // exists.
        viewModel.notifications.observe(viewLifecycleOwner, notificationsObserver)
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)

        // A message argument selects the dialog path, and in that path no page is loaded here.
        val message = args.message
        if (message != null) {
            val title = getString(R.string.txt_sight_exclamation)
            val description = getString(R.string.txt_this_may_interest_you)
            val idPush = args.idPush

            val dialogData = ReadNotificationData(
                title = title,
                description = description,
                text = message,
                idPush = idPush,
                isRead = false,
                callback = this)

            // A dialog restored by the fragment manager gets this view's data.
            val restored = parentFragmentManager.findFragmentByTag("READ_NOTIFICATION") as ReadNotificationDialog?
            if (restored != null) {
                // This also points the dialog's callback at this fragment instance instead of the
                // one that created it.
                restored.data = dialogData
            } else {
                val dialog = ReadNotificationDialog()
                dialog.apply {
                    data = dialogData
                    show(parentFragmentManager, "READ_NOTIFICATION")
                }
            }
        } else {
            // Loads using whatever page offset the view model currently holds.
            viewModel.loadPage()
        }
    }

    /**
     * The adapter is dropped so the next view builds and attaches a new one to its own
     * RecyclerView.
     */
    override fun onDestroyView() {
        viewModel.apply {
            notifications.removeObserver(notificationsObserver)
            state.removeObserver(stateObserver)
            loading.removeObserver(loadingObserver)
        }
        adapter = null
        super.onDestroyView()
    }

}
