package app.home3

/** Fetches the centre's custom app, takes its colour and publishes the home state again. */
suspend fun HomeViewModel.loadCustomApp() {
    val customApp = settingsRepository.customAppRepository
    customApp.getCustomApp()
    generalInfoMenu.customColor.value = customApp.getCustomColor()
    refreshNotificationState()
}
