package repository

/**
 * The series being edited, held by EditSeriesViewModel. No call on it is known yet.
 */
class EditSeriesRepository
