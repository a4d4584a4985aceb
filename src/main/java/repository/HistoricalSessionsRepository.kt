package repository

/**
 * An exercise's past sessions, held by HistoricalSessionsViewModel. No call on it is known yet.
 */
class HistoricalSessionsRepository
