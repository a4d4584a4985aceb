/*
 * Fetches the diary activities on each load call and publishes them through a read-only StateFlow
 * backed by a private mutable one, so only this class can write the value.
 */
package home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.home.DiaryActivityApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.home.DiaryActivityData
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import util.UrlUtils

/**
 * NavDiaryFragment's view model: the member's upcoming diary activities; null while loading, empty
 * when there are none or they could not be read.
 */
class NavDiaryViewModel(
    private val context: Context,
    private val diaryActivityApi: DiaryActivityApi
) : ViewModel() {
    private val _activities = MutableStateFlow<DiaryActivityData?>(null)
    val activities: StateFlow<DiaryActivityData?> = _activities.asStateFlow()

    /**
     * Each call starts a new coroutine in viewModelScope, cancelled when the view model is
     * cleared; the previous value stays visible until the fetch ends.
     */
    fun load() = viewModelScope.launch {
        _activities.value = try {
            diaryActivityApi.fetchDiaryActivity(
                UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(R.string.diaryActivityData)
            ).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DiaryActivityData()
        }
    }
}
