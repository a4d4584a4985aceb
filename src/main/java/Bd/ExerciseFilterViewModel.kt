package Bd

/**
 * Smallest form: s3.ServiceLookup only names this class (Koin lookup by class); its caller (index 6, CreateNewPasswordFragment) reads it as viewmodels.NewPasswordViewModel.
 */
class ExerciseFilterViewModel
