package v3

/**
 * Smallest form: s3.ServiceLookup only names this class (Koin lookup by class); its caller (index 0, FirebaseControlMessagingService) reads it as token.TokenViewModel.
 */
class AppSettings
