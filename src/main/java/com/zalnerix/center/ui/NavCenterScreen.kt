package com.zalnerix.center.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.center.tabs.handleCenterContactClick
import center.CenterViewModel
import centerui.CenterTabScreen
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.TypeContact
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import sectionlink.SectionLinkViewModel

/** What the centre screen asks its host to do. */
sealed class CenterOutIntent {
    /** A section of the screen was closed. */
    object OnCloseSection : CenterOutIntent()

    /** The member chose one of the centre's contact entries. */
    data class GoTo(val contact: CenterContactData) : CenterOutIntent()
}

/**
 * The centre tab: the centre's name and its custom-app slogan, then its custom-app sections (a click
 * goes to their click handler), then its contact entries (call, e-mail, map, web,
 * social pages, other links); choosing one hands it to [navIntent] as [CenterOutIntent.GoTo].
 */
@Composable
fun NavCenterScreen(centerViewModel: CenterViewModel, navIntent: (CenterOutIntent) -> Unit) {
    LaunchedEffect(centerViewModel) { centerViewModel.refresh() }
    val state by centerViewModel.customAppState.collectAsState()
    val sectionLinkViewModel = viewModel { SectionLinkViewModel(GlobalContext.get().get()) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.centerName.orEmpty(), style = MaterialTheme.typography.headlineSmall)
        state.customization.slogan?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        if (state.loading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            Column(Modifier.padding(top = 16.dp).verticalScroll(rememberScrollState())) {
                CenterTabScreen(centerViewModel, LocalContext.current, sectionLinkViewModel)
                state.contacts.forEach { contact ->
                    Column(
                        Modifier.fillMaxWidth().clickable { navIntent(CenterOutIntent.GoTo(contact)) }.padding(vertical = 12.dp)
                    ) {
                        Text(contact.typeContact.resourceString?.let { stringResource(it) } ?: contact.name.orEmpty())
                        contactValue(contact)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** The text shown under an entry: the number, address or link it opens. */
private fun contactValue(contact: CenterContactData): String? = when (contact.typeContact) {
    TypeContact.CALL -> contact.phoneNumber
    TypeContact.SEND_EMAIL -> contact.email
    TypeContact.LOCATION -> contact.name
    TypeContact.FACEBOOK -> contact.facebook
    TypeContact.INSTAGRAM -> contact.instagram
    else -> contact.urlSite
}

/** Opens the chosen contact entry (dial, e-mail, map, browser) with the centre screen's view model. */
fun Fragment.makeThemeChange(intent: CenterOutIntent.GoTo) {
    handleCenterContactClick(intent.contact, requireContext(), getViewModel<CenterViewModel>())
}
