/*
 * Supplies NotificationHistoryViewModel from Koin to a lazy delegate, scoped to the given owner.
 * The owner must be a Fragment, or the cast throws ClassCastException.
 */
package com.zalnerix.notifications.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.modules.notifications.viewmodel.NotificationHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HistoryViewModelResolver constructor(val owner: ViewModelStoreOwner) : Function0<NotificationHistoryViewModel> {
    override fun invoke(): NotificationHistoryViewModel =
        (owner as Fragment).getViewModel<NotificationHistoryViewModel>(null, { owner }, null, null)
}
