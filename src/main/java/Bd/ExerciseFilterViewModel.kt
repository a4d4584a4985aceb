package Bd

/**
 * Shrunk name under which s3.ServiceLookup (index 6) asks Koin for the view model of its caller,
 * CreateNewPasswordFragment, which reads it as viewmodels.NewPasswordViewModel: the same class.
 */
typealias ExerciseFilterViewModel = viewmodels.NewPasswordViewModel
