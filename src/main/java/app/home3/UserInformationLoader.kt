package app.home3

import com.zalnerix.common.entities.api.customapp.toHomeTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization

/** Fetches the centre's custom app, takes its colour, home sections and menu entries and publishes the home state again. */
suspend fun HomeViewModel.loadCustomApp() {
    val customApp = settingsRepository.customAppRepository
    customApp.getCustomApp()
    generalInfoMenu.customColor.value = customApp.getCustomColor()
    homeTab.value = customApp.customApp?.start?.toHomeTabCustomization() ?: HomeTabCustomization()
    homeNavs.value = HomeNavsLoader(this, null).invokeSuspend(Unit) as HomeNavs
    refreshNotificationState()
}
