package app.core.repository

/** The centre's push-notification data for the home screen (HomeViewModel holds it; no call of it is back yet). */
class CenterRepository
