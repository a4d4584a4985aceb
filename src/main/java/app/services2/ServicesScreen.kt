/*
 * Runs a two-level navigation graph inside the screen. The start route lists the centre's
 * categories from ServicesViewModel; a category row navigates to a route carrying the category's
 * id and encoded name, where a CategoryViewModel for that id lists its services. Both pages share
 * ServicesPage for header, spinner and error, and ServiceRow for each tappable row. Picking a
 * service leaves the graph, either to onBookWeb or to NavDetailsServicesActivity, depending on the
 * service's fee and premium flags.
 */
package app.services2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.mapping.CallbackLambda
import com.zalnerix.R
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import diary.CategoryUiState
import diary.CategoryViewModel
import diary.ServicesUiState
import diary.ServicesViewModel
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The centre's services: the categories, then the services of the chosen category. A service the
 * member's fee does not cover opens its subscription page, a premium one the credits packs
 * ([onBookWeb] with a [BookWebDestination]), one her fee covers its times (NavDetailsServicesActivity);
 * the back arrow leaves the list or the screen.
 */
@Composable
fun ServicesScreen(
    navController: NavHostController,
    primaryColor: Int,
    secondaryColor: Int,
    onBookWeb: (Any?) -> Any,
    onBack: () -> Unit,
) = KoinAndroidContext {
    // navController drives this graph only; the categories page is its start, so its back arrow
    // calls onBack and leaves the screen.
    NavHost(navController, startDestination = "services") {
        composable("services") {
            val viewModel = koinViewModel<ServicesViewModel>()
            val state by viewModel.state.collectAsState()
            val ui = state as ServicesUiState
            ServicesPage(stringResource(R.string.services_title), Color(primaryColor), ui.loading, ui.responseError, onBack) {
                // The category name goes through Uri.encode so a slash in it cannot add a path
                // segment to the route: a name A/B travels as A%2FB.
                ui.categoriesServiceList.orEmpty().map { it as CategoryServiceDto }.forEach { category ->
                    ServiceRow(category.name, null, Color(secondaryColor)) { navController.navigate("services/${category.id}/${Uri.encode(category.name)}") }
                }
            }
        }
        // Both arguments come back from the route as strings; orEmpty keeps them non-null if
        // either is absent.
        composable("services/{idCategory}/{name}") { entry ->
            val idCategory = entry.arguments?.getString("idCategory").orEmpty()
            // Keying the view model by idCategory gives each category its own instance, so opening
            // a second category does not show the first one's services.
            val viewModel = koinViewModel<CategoryViewModel>(key = idCategory) { parametersOf(idCategory) }
            val state by viewModel.state.collectAsState()
            val ui = state as CategoryUiState
            // Here the back arrow pops back to the categories page instead of calling onBack.
            ServicesPage(entry.arguments?.getString("name").orEmpty(), Color(primaryColor), ui.loading, ui.responseError, { navController.popBackStack() }) {
                // The context is read here, during composition, because the click handler below is
                // not composable and cannot read LocalContext itself.
                val context = LocalContext.current
                // A service picked (CallbackLambda kind 10 hands it on).
                val openService = { picked: Any ->
                    val service = picked as ServiceIntoCategoryDto
                    when {
                        // The checks run in order. A service outside the member's fee opens its
                        // subscription page even when it is also premium, so only a premium
                        // service inside the fee reaches the credits packs. Any other service
                        // opens the details activity, with the service as its bookingAction
                        // argument.
                        !service.isAvailableInMyFee -> onBookWeb(BookWebDestination.ShowSubscription(service.id))
                        service.isPremium -> onBookWeb(BookWebDestination.ShowCreditsPack)
                        else -> context.startActivity(Intent(context, NavDetailsServicesActivity::class.java).putExtras(
                            DiaryActivityItem(BookingAction(idService = service.id, name = service.name, description = service.description,
                                type = BookingActionType.BOOK_APPOINTMENT, idType = 0)).toBundle()))
                    }
                }
                // Each row's second line is the description, then on a new line either the in-fee
                // label or the credit cost formatted with amountCredits.
                ui.servicesList.orEmpty().map { it as ServiceIntoCategoryDto }.forEach { service ->
                    val price = if (service.isAvailableInMyFee) stringResource(R.string.services_in_your_fee)
                    else stringResource(R.string.services_credits, service.amountCredits)
                    // ServiceRow takes a click with no argument, so the tapped service reaches
                    // openService through the CallbackLambda built with it.
                    ServiceRow(service.name, service.description + "\n" + price, Color(secondaryColor), CallbackLambda(openService, 10, service))
                }
            }
        }
    }
}

/**
 * Frames a page: loading wins over error, and the rows are composed only when neither is set,
 * inside a vertically scrolling column.
 */
@Composable
private fun ServicesPage(
    title: String,
    color: Color,
    loading: Boolean,
    error: Boolean,
    onBack: () -> Unit,
    rows: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = color) }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        when {
            loading -> CircularProgressIndicator(Modifier.padding(16.dp), color = color)
            error -> Text(stringResource(R.string.services_error), Modifier.padding(16.dp))
            else -> Column(Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) { rows() }
        }
    }
}

@Composable
private fun ServiceRow(title: String, detail: String?, color: Color, onClick: () -> Unit) {
    // clickable comes before padding, so the padding is part of the tappable area; a null detail
    // leaves the row with its title only, and a divider follows every row.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(title, color = color, style = MaterialTheme.typography.titleMedium)
        detail?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
    HorizontalDivider()
}
