package induction

/** What the app sends to book an induction task's slot: its start (as the availability gave it) and the trainer. */
data class TaskBookingRequest(
    val date: String,
    val idStaff: Int?
)
