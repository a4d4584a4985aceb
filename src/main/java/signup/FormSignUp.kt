package signup

/** The sign-up form's fields as submitted (trimmed), with the chosen centre's id. */
data class FormSignUp(
    val nameSignUp: String,
    val firstSurname: String,
    val secondSurname: String,
    val email: String,
    val dni: String,
    val confirmDni: String,
    val password: String,
    val centerId: Int,
)
