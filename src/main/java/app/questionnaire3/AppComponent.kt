package app.questionnaire3

/**
 * Smallest form: s3.ServiceLookup only names this class (Koin lookup by class); no caller in the tree yet.
 */
class AppComponent
