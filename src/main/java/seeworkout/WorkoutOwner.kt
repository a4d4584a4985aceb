package seeworkout

/** Who made a workout, as its details name them: the member's own or a staff member of the centre. */
data class WorkoutOwner(val name: String, val isMember: Boolean)
