/*
 * Supplies the composable body for five screens, chosen by which public constructor made the
 * object: the message list, the chat list, the bottom navigation items, the regional settings
 * screen and the training filter sheet. Every constructor packs its arguments into userId plus the
 * same five untyped fields, in an order that differs per constructor, and invoke casts each field
 * back for its variant. The caller supplies the scope: padding values for variants 0, 1 and 3, and
 * a row scope for variant 2; variant 4 ignores it. The two list variants hand their fields on to
 * ChatListContent, which builds the rows.
 */
package app.chat.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.chat.ChatBaseViewModel
import app.chat.ChatUiState as ChatListUiState
import app.chat.ChatViewModel as ChatListViewModel
import app.chat.ConversationActiveUiEvent
import app.home.BottomMenuIcon
import app.home.BottomMenuLabel
import app.home.BottomSheetAction
import app.home3.HomeUiState
import app.home.MoreMenuIcon
import app.home.MoreMenuLabel
import app.home.SectionClickAction
import app.navigation.AppNavigator
import app.navigation.NavCustomMenuItemUi
import app.settings.NavigationAction
import app.settings.RegionalSettingsScreen
import app.workout.FilterSelectAction
import app.workout.MyTrainingSheet
import app.workout.MyTrainingSheetState
import app.workout.MyTrainingTypeSheet
import app.workout.ui4.MyTrainingUiState
import app.workout.ui4.MyTrainingViewModel
import app.workout.NotificationUiState
import app.workout.OrderBySheet
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.chat.Message
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content for several screens, selected by [variant]:
 * 0 conversation messages, 1 chat list, 2 bottom navigation items,
 * 3 regional settings screen, 4 my-training bottom sheet.
 */
@Suppress("UNCHECKED_CAST")
class HomeScreenContent private constructor(
    private val variant: Int,
    private val userId: Long,
    private val dependency: State<*>,
    private val argument: Any,
    private val action: Any,
    private val contextOrHolder: Any,
    private val stateSource: Any,
) {

    /**
     * Variant 4 stores the sheet state in dependency, the training state in argument, the
     * coroutine scope in action, the bottom sheet state in contextOrHolder and the view model in
     * stateSource.
     */
    constructor(
        userId: Long,
        sheetUiState: MutableState<MyTrainingSheetState>,
        trainingUiState: MutableState<MyTrainingUiState>,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        viewModel: MyTrainingViewModel,
    ) : this(4, userId, sheetUiState, trainingUiState, coroutineScope, sheetState, viewModel)

    /**
     * Variant 0 stores the conversation state in dependency, the messages map in argument, the
     * list state in action, the view model in contextOrHolder and the message user id in
     * stateSource.
     */
    constructor(
        listState: LazyListState,
        viewModel: ChatBaseViewModel,
        uiState: State<ConversationActiveUiEvent>,
        userId: Long,
        messagesByDate: State<Map<String, List<Message>>>,
        messageUserId: String,
    ) : this(0, userId, uiState, messagesByDate, listState, viewModel, messageUserId)

    /**
     * Variant 1 stores the chat list state in dependency, the view model in argument, the context
     * in action, the search text in contextOrHolder and the click callback in stateSource.
     */
    constructor(
        context: Context,
        searchState: MutableState<String>,
        viewModel: ChatListViewModel,
        uiState: MutableState<ChatListUiState>,
        userId: Long,
        onConversationClick: Function1<*, Unit>,
    ) : this(1, userId, uiState, viewModel, context, searchState, onConversationClick)

    /**
     * Variant 2 stores the home state in dependency, the bottom sheet state in argument, the
     * activity in action, the selected section in contextOrHolder and the coroutine scope in
     * stateSource.
     */
    constructor(
        activity: HomeActivity,
        homeState: State<HomeUiState>,
        selectedSection: MutableState<NavCustomMenuSection?>,
        sheetState: ModalBottomSheetState,
        coroutineScope: CoroutineScope,
        userId: Long,
    ) : this(2, userId, homeState, sheetState, activity, selectedSection, coroutineScope)

    /**
     * Variant 3 stores the notification state in dependency, the settings in argument, the back
     * callback in action, the navigator in contextOrHolder and the navigate callback in
     * stateSource.
     */
    constructor(
        onBack: () -> Unit,
        userId: Long,
        navigator: AppNavigator,
        settings: RegionalConfigurationDataSettings,
        notificationState: MutableState<NotificationUiState>,
        onNavigate: Function2<*, *, *>,
    ) : this(3, userId, notificationState, settings, onBack, navigator, onNavigate)

    /**
     * A scope of the wrong type for the variant fails with a ClassCastException at its first cast.
     * Any variant value outside 0 to 3 falls through to the training sheet branch.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                val innerPadding = scope as PaddingValues
                // The same list state drives the column and is also passed into the row builder
                // for its header, so both work on one scroll position.
                val listState = action as LazyListState
                LazyColumn(
                    modifier = Modifier.padding(innerPadding).fillMaxSize()
                        .background(colorResource(2131099869), RectangleShape),
                    state = listState,
                    content = ChatListContent(
                        listState,
                        contextOrHolder as ChatBaseViewModel,
                        dependency as State<ConversationActiveUiEvent>,
                        userId,
                        argument as State<Map<String, List<Message>>>,
                        stateSource as String,
                    ),
                )
            }
            1 -> {
                val paddingValues = scope as PaddingValues
                // No state is passed here, so the column keeps its own scroll position.
                LazyColumn(
                    modifier = Modifier.padding(paddingValues).fillMaxSize()
                        .background(colorResource(2131099868), RectangleShape),
                    content = ChatListContent(
                        action as Context,
                        contextOrHolder as MutableState<String>,
                        argument as ChatListViewModel,
                        dependency as State<ChatListUiState>,
                        userId,
                        stateSource as Function1<*, Unit>,
                    ),
                )
            }
            2 -> with(scope as RowScope) {
                val homeState = dependency as State<HomeUiState>
                val activity = action as HomeActivity
                val selectedSection = contextOrHolder as MutableState<NavCustomMenuSection?>
                val sheetState = argument as ModalBottomSheetState
                val coroutineScope = stateSource as CoroutineScope
                // One item is emitted per primary entry. An item is marked selected when its
                // section equals the selected one, so with no selection only an item whose section
                // is null is marked. Example: three primary entries and a non-empty secondary list
                // give four items.
                for (item in homeState.value.data.navsPrimary as List<NavCustomMenuItemUi>) {
                    BottomNavigationItem(
                        selected = selectedSection.value == item.section,
                        onClick = SectionClickAction(sheetState, coroutineScope, item, activity, selectedSection, homeState),
                        icon = { BottomMenuIcon(item, userId, homeState, activity, selectedSection) },
                        modifier = Modifier.background(Color.White, RectangleShape),
                        label = { BottomMenuLabel(item, activity, selectedSection) },
                        selectedContentColor = activity.colorCustom.value,
                        unselectedContentColor = colorResource(2131099773),
                    )
                }
                // Extra entry that opens the remaining sections
                if (homeState.value.data.navsSecundary.isNotEmpty()) {
                    // This item is never shown as selected; its click goes through
                    // BottomSheetAction rather than a section action.
                    BottomNavigationItem(
                        selected = false,
                        onClick = BottomSheetAction(0, sheetState, coroutineScope),
                        icon = { MoreMenuIcon(activity, homeState, selectedSection) },
                        modifier = Modifier.background(Color.White, RectangleShape),
                        label = { MoreMenuLabel(activity, homeState, selectedSection) },
                        selectedContentColor = activity.colorCustom.value,
                        unselectedContentColor = colorResource(2131099876),
                    )
                }
            }
            3 -> {
                val paddingValues = scope as PaddingValues
                val navigator = contextOrHolder as AppNavigator
                // The notification flag is read from the state during composition, so the screen
                // recomposes with the new value whenever that state changes. The navigate callback
                // reaches the screen wrapped together with the navigator.
                RegionalSettingsScreen(
                    action as () -> Unit,
                    (dependency as State<NotificationUiState>).value.isNotification,
                    userId,
                    navigator,
                    argument as RegionalConfigurationDataSettings,
                    NavigationAction(stateSource as Function2<*, *, *>, navigator, 0),
                    Modifier.padding(paddingValues),
                )
            }
            else -> {
                val sheetUiState = dependency as State<MyTrainingSheetState>
                val trainingUiState = argument as State<MyTrainingUiState>
                val coroutineScope = action as CoroutineScope
                val sheetState = contextOrHolder as ModalBottomSheetState
                val viewModel = stateSource as MyTrainingViewModel
                // The minimum height keeps the sheet content non-empty when no sheet is shown
                Box(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 1.dp)) {
                    // Only the training type sheet and the order-by sheet have content; any other
                    // sheet value leaves the box empty at its minimum height.
                    if (sheetUiState.value.sheet == MyTrainingSheet.TRAINING_TYPE) {
                        // The selected value is taken from the current filters, so the sheet opens
                        // showing the active choice. Its select and dismiss actions share the same
                        // sheet state and scope.
                        MyTrainingTypeSheet(
                            selectedType = trainingUiState.value.filters.myTrainingType,
                            color = userId,
                            onSelect = FilterSelectAction(coroutineScope, sheetState, viewModel, 0),
                            onDismiss = BottomSheetAction(4, sheetState, coroutineScope),
                        )
                    } else if (sheetUiState.value.sheet == MyTrainingSheet.ORDER_BY) {
                        OrderBySheet(
                            selectedOrder = trainingUiState.value.filters.orderBy,
                            color = userId,
                            onSelect = FilterSelectAction(coroutineScope, sheetState, viewModel, 1),
                            onDismiss = BottomSheetAction(5, sheetState, coroutineScope),
                        )
                    }
                }
            }
        }
    }
}
