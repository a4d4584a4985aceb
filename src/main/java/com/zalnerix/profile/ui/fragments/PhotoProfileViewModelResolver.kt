/*
 * Resolves PhotoProfileViewModel from Koin for the activity passed in. The owner must be a
 * ComponentActivity, or the cast throws ClassCastException.
 */
package com.zalnerix.profile.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import app.modules.profile.viewmodel.PhotoProfileViewModel
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PhotoProfileViewModelResolver constructor(val owner : ViewModelStoreOwner) : Function0<PhotoProfileViewModel> {
    override fun invoke(): PhotoProfileViewModel =
        (owner as ComponentActivity).getViewModel<PhotoProfileViewModel>(null, null, null)

}
