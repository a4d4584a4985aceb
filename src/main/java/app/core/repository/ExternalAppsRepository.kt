package app.core.repository

/**
 * The centre's external apps that the centre screen's view model receives; it reads none of them
 * here.
 */
class ExternalAppsRepository
