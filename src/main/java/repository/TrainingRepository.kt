package repository

/**
 * The member's training sessions, held by the session view models. No call on it is known yet.
 */
class TrainingRepository
