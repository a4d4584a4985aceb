package ui.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType
import app.home.section2.SectionContent
import app.home.ui2.rewardsSection
import app.home.compose.ShowHomeTabSection
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.koin.androidx.compose.KoinAndroidContext

/**
 * The home tab: the custom app's home name and slogan, then each active section (by order) with its
 * name and its home buttons; a button opens the screen its action leads to. The body-composition section is
 * the first commit's weight card (SectionContent), the rewards section its points card (rewardsSection); the sheet it hands on (its options) shows below the
 * sections until an option clears it. The diary section is the first commit's diary/booking section (ShowHomeTabSection):
 * the member's activities or the booking thumbnails, an activity opening as its class in the booking screen.
 */
@Composable
fun HomeTabContent(activity: HomeActivity) = KoinAndroidContext {
    val home by activity.viewModel.homeTab.collectAsState()
    var sheet by remember { mutableStateOf<Any?>(null) }
    val open = { action: HomeActions -> { homeActionIntent(activity, action)?.let(activity::startActivity); Unit } }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        home.name?.let { Text(it) }
        home.slogan?.let { Text(it) }
        home.sections.filter { it.isActive }.forEach { section ->
            if (section.type == HomeTabCustomizationType.BODY_COMPOSITION) {
                SectionContent(section, Color(activity.viewModel.generalInfoMenu.customColor.value).value.toLong(),
                    Color.White.value.toLong(), open(HomeActions.BODY_COMPOSITION_MANUAL),
                    open(HomeActions.BODY_COMPOSITION_BALANCE), open(HomeActions.BODY_COMPOSITION_HISTORY), { sheet = it })
                return@forEach
            }
            if (section.type == HomeTabCustomizationType.REWARDS) {
                rewardsSection(open(HomeActions.REWARDS_ACCESS), open(HomeActions.REWARDS_SHOW_REEDEMS_AVAILABLE), { sheet = it }, {},
                    section = section, memberId = Color(activity.viewModel.generalInfoMenu.customColor.value).value.toLong(),
                    centerId = Color.White.value.toLong())
                return@forEach
            }
            if (section.type == HomeTabCustomizationType.DIARY) {
                val book = { extras: android.os.Bundle? -> activity.startActivity(Intent(activity, BookingActivity::class.java).apply { extras?.let(::putExtras) }) }
                ShowHomeTabSection(section, false, Color(activity.viewModel.generalInfoMenu.customColor.value), Color.White,
                    { sheet = it }, book, book, open(HomeActions.DIARY_BOOK_SERVICES))
                return@forEach
            }
            section.name?.let { Text(it, Modifier.padding(top = 16.dp)) }
            section.elements.filterIsInstance<HomeSectionElements.HomeButton>().forEach { button ->
                Button(onClick = { homeActionIntent(activity, button.action)?.let(activity::startActivity) }) {
                    Text(button.text)
                }
            }
        }
        (sheet as? @Composable () -> Unit)?.invoke()
    }
}

/**
 * The screen a home action opens, as the home sections' handlers send them on (booking services, the day's timetable,
 * self-assigned training, create workout, manual and scale weighing, weight history, rewards); null for the actions that open
 * a sheet, a URL or a screen the tree does not hold.
 */
fun homeActionIntent(context: Context, action: HomeActions?): Intent? = when (action) {
    HomeActions.DIARY_BOOK_SERVICES -> Intent(context, ServicesActivity::class.java)
    HomeActions.DIARY_BOOK_ACTIVITY -> Intent(context, BookingActivity::class.java)
    HomeActions.TRAINING_ASSIGN -> Intent(context, SelfAssignedWorkoutListActivity::class.java)
    HomeActions.TRAINING_CREATE_WORKOUT -> Intent(context, CreateWorkoutActivity::class.java)
    HomeActions.BODY_COMPOSITION_MANUAL -> Intent(context, ManualRegisterWeightActivity::class.java)
    HomeActions.BODY_COMPOSITION_BALANCE -> Intent(context, com.zalnerix.health.ui.activities.RegisterWeightActivity::class.java)
    HomeActions.BODY_COMPOSITION_HISTORY -> Intent(context, com.zalnerix.health.ui.activities.WeightHistoryActivity::class.java)
    HomeActions.REWARDS_ACCESS, HomeActions.REWARDS_SHOW_REEDEMS_AVAILABLE -> Intent(context, RewardsActivity::class.java).putExtra("specificNavigation", "")
    else -> null
}
