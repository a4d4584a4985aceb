package app.core.account

/**
 * The member's profiles that the centre screen's view model receives; it reads none of them here.
 */
class AccountSelectorRepository
