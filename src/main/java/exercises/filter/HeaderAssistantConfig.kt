package exercises.filter

/** The exercise bank's filter: only the exercises of [groupMuscle] when it is set. */
class HeaderAssistantConfig(val groupMuscle: String? = null)
