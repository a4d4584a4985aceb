/*
 * Connection check for the account selector, handed to the logout repository.
 */
package center

internal suspend inline fun AccountSelectorViewModel.loadDataCoroutine() = logoutRepository.checkConnection()
