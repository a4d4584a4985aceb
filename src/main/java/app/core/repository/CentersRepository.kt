package app.core.repository

/**
 * Smallest form: s3.ServiceLookup only names this class (Koin lookup by class); the full class comes with the login part and replaces this one.
 */
class CentersRepository
