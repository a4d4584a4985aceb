package app.core.repository

/**
 * Smallest form: s3.ServiceLookup only names this class (Koin lookup by class); the full class waits in src/pending (data part) and replaces this one.
 */
class SettingsRepository
