/*
 * Shows one service from the details activity's arguments. The title and description come straight
 * from its BookingAction, while the times come from a DetailServiceViewModel that Koin builds for
 * the service's id. The view model's state is collected as Compose state, so each new value
 * recomposes the body. Each recomposition reruns the choice between a spinner, an empty message
 * and the list of times.
 */
package app.services2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.zalnerix.R
import diary.DetailServiceUiState
import diary.DetailServiceViewModel
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * A service's details: its name and description, then its coming free times (day, hours,
 * professional, room) from DetailServiceViewModel; the back arrow closes the screen.
 */
@Composable
fun ServiceDetailScreen(
    navController: NavHostController,
    item: DiaryActivityItem,
    onBack: () -> Unit,
) = KoinAndroidContext {
    val service = item.bookingAction
    // The service's id is the view model's only parameter; orEmpty passes a non-null string when
    // idService is null.
    val viewModel = koinViewModel<DetailServiceViewModel> { parametersOf(service.idService.orEmpty()) }
    val state by viewModel.professionalsState.collectAsState()
    // The collected state is cast to DetailServiceUiState; until slotAndProfessionals is set, the
    // when below shows the spinner.
    val slots = (state as DetailServiceUiState).slotAndProfessionals
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(service.name, style = MaterialTheme.typography.titleLarge)
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            // The description is optional: a null one adds no line, so the times sit right under
            // the header.
            service.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            when {
                slots == null -> CircularProgressIndicator(Modifier.padding(16.dp))
                // Times that have loaded but are empty show the no-slots message rather than an
                // empty scroll area.
                slots.slotsInTime.isEmpty() -> Text(stringResource(R.string.services_no_slots), Modifier.padding(vertical = 16.dp))
                else -> Column(Modifier.padding(top = 16.dp).verticalScroll(rememberScrollState())) {
                    // Each time is two lines, day and hours then professional and room, each pair
                    // joined with a middle dot, and a divider closes it.
                    slots.slotsInTime.forEach { slot ->
                        Column(Modifier.padding(vertical = 12.dp)) {
                            Text(slot.date + " · " + slot.timeSlot)
                            Text(slot.staffName + " · " + slot.room, style = MaterialTheme.typography.bodySmall)
                        }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
