package shop.viewmodel

/** The shop header's load on resume (MultiActionCallback kind 18): the highlighted products of the whole shop. */
suspend fun SettingsViewModel.loadHeader() = refreshData(null)
