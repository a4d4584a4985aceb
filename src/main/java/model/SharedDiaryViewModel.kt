package model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui3.ChatScreenViewModel

/**
 * Shared by the home screens (activity scope): pendingSubAction is the diary card that an opened
 * link asks the diary to scroll to, or null.
 */
class SharedDiaryViewModel : ViewModel() {
    val pendingSubAction = MutableLiveData<ChatScreenViewModel?>()
}
