package ta

/**
 * Smallest form: s3.ServiceLookup only names this class (Koin lookup by class); the same class as customapp.CustomAppRepository (data part).
 */
class CustomAppRepository
