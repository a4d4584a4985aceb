/*
 * Selects the account for the device id fetched from the device-id repository.
 */
package center

internal inline suspend fun AccountSelectorViewModel.fetchDeviceIdCoroutine() = accountRepository.select(deviceId = deviceIdRepository.fetch().deviceId)
