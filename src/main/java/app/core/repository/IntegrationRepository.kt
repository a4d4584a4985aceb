package app.core.repository

/**
 * The centre's third-party integrations that the centre screen's view model receives; it reads none
 * of them here.
 */
class IntegrationRepository
