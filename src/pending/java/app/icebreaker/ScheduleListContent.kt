/*
 * Builds the schedule screen's lazy list in a fixed order: header, search bar, filter bar and a
 * shared end-of-header item. These are followed by exactly one of a loading row, the schedule rows
 * or an empty message, and then a closing item. Each row wrapper is created with the values
 * captured here and invoked with its item scope.
 */
package app.icebreaker

import androidx.compose.foundation.lazy.LazyListScope
import app.common.HeaderItemContent
import app.components.ListItemContentType
import app.components.LoadingItemContent
import com.zalnerix.common.entities.uimodel.booking.Schedule

class ScheduleListContent(
    private val isBusy: Boolean,
    private val schedules: List<Schedule>,
    private val onRefresh: () -> Unit,
    private val searchQuery: String,
    private val onSearchChange: (String) -> Unit,
    private val onFilterChange: (Boolean) -> Unit,
    private val showHeader: Boolean,
    private val onCreateClick: () -> Unit,
    private val backgroundColor: Long,
    private val isFiltered: Boolean,
    private val showFooter: Boolean,
    private val onItemClick: (Any) -> Unit,
    private val isCompact: Boolean,
    private val isPremiumMode: Boolean,
    private val accentColor: Long,
    private val onPageEnd: (Schedule) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) =
        p1.run {
            item {
                HeaderItemContent(onRefresh, 2)(this)
            }
            item {
                SearchBarItem(
                    searchQuery,
                    onSearchChange,
                    onFilterChange,
                    showHeader,
                    onCreateClick,
                    backgroundColor,
                    isFiltered,
                )(this)
            }
            item {
                FilterBarItem(showFooter, backgroundColor, onItemClick)(this)
            }
            item(content = ScheduleListSingletons.headerEndItem)
            // isBusy takes priority over the data, so the loading row replaces the schedules even
            // when some are already held.
            if (isBusy) {
                item { LoadingItemContent(backgroundColor, 3)(this) }
            } else if (schedules.isNotEmpty()) {
                // A null key leaves rows keyed by position. The arguments are passed positionally,
                // so isCompact becomes isAssistantView, isPremiumMode becomes showProfiles,
                // backgroundColor becomes activeColor, accentColor becomes inactiveColor and
                // onPageEnd becomes the book-click action.
                items(
                    schedules.size,
                    null,
                    ListItemContentType(5, schedules, ScheduleContentType.DEFAULT),
                ) { index ->
                    ScheduleItem(
                        schedules,
                        isCompact,
                        isPremiumMode,
                        backgroundColor,
                        accentColor,
                        onPageEnd,
                    )(this, index)
                }
            } else {
                item {
                    // showHeader is reused here as the empty message's label switch.
                    EmptyMessageItem(showHeader)(this)
                }
            }
            item(content = ScheduleListSingletons.listEndItem)
        }
}
