package customization

/** What the member's permissions allow with training plans. */
enum class TrainingAccess { ALL, CREATE_TRAINING, SELF_TRAINING, NOTHING }
