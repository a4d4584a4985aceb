/*
 * Supplies an object for the weigh fragment on demand. Kind 0 returns the system
 * BluetoothManager's adapter, and any other kind asks the scale view model's repository provider.
 */
package app.ui5

import android.bluetooth.BluetoothManager
import android.content.Context
import com.zalnerix.health.ui.fragments.WeighFragment

class BluetoothAdapterProvider(
  val binding: WeighFragment,
  // Selects which of the merged providers runs.
  val kind: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val bluetoothManager =
          binding.requireContext().getSystemService(Context.BLUETOOTH_SERVICE)
            as BluetoothManager

        // The adapter is null on devices without Bluetooth.
        bluetoothManager.adapter
      }
      else -> binding.scaleViewModel.androidScaleRepository.scaleProvider.provide()
    }
  }
}
