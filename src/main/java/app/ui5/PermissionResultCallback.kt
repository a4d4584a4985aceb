/*
 * Handles activity results for the weigh screen, either starting the scale through
 * startScaleIfReady or showing a ConfirmationDialog about what is missing. The value of kind picks
 * the check: 0 reads a map from permission to granted, 1 checks the fragment's Bluetooth adapter,
 * and any other value checks the GPS location provider. Each dialog gets a WeighDialogListener
 * built with its own number from 1 to 4, together with the fragment's dialogColor.
 */
package app.ui5

import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.dialogs.ConfirmationDialog
import app.dialogs.DialogConfirmationData
import com.zalnerix.health.ui.fragments.WeighFragment

class PermissionResultCallback(
  val binding: WeighFragment,
  // Selects which of the merged callbacks runs.
  val kind: Int
) : ActivityResultCallback<Any> {
  override fun onActivityResult(result: Any) {
    when (kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val denied = (result as Map<String, Boolean>).filterValues { !it }
        if (denied.isNotEmpty()) {
          val activity = binding.requireActivity()
          // Only the denied permissions are filtered. This keeps those for which no rationale
          // should be shown.
          val deniedPermissions = denied.keys.filter {
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
          }
          // If any denied permission can no longer show a rationale, the dialog with four strings
          // and listener 4 is shown. If every denied permission can still show one, the dialog
          // with a null third string and listener 3 is used instead.
          if (deniedPermissions.isNotEmpty()) {
            val permissionDialog = ConfirmationDialog()
            permissionDialog.data = DialogConfirmationData(
              binding.getString(2131952990),
              binding.getString(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 2131952882 else 2131952881
              ),
              binding.getString(2131951699),
              binding.getString(2131951774),
              WeighDialogListener(binding, 4),
              binding.dialogColor,
            )

            permissionDialog.show(binding.childFragmentManager, "INFO_FORCE_PERMISSION_DIALOG")
          } else {
            val permissionDialog = ConfirmationDialog()
            permissionDialog.data = DialogConfirmationData(
              binding.getString(2131952990),
              binding.getString(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 2131953295 else 2131953294
              ),
              null,
              binding.getString(2131953250),
              WeighDialogListener(binding, 3),
              binding.dialogColor,
            )

            permissionDialog.show(binding.childFragmentManager, "INFO_PERMISSION_DIALOG")
          }
        } else {
          binding.startScaleIfReady()
        }
      }
      1 -> {
        // The result value itself is ignored here; only the adapter's current enabled state
        // decides the outcome.
        if (binding.bluetoothAdapter.isEnabled) {
          binding.startScaleIfReady()
        } else {
          val permissionDialog = ConfirmationDialog()
          permissionDialog.data = DialogConfirmationData(
            binding.getString(2131952990),
            binding.getString(2131952513),
            null,
            binding.getString(2131953250),
            WeighDialogListener(binding, 1),
            binding.dialogColor,
          )

          permissionDialog.show(binding.childFragmentManager, "INFO_PERMISSION_DIALOG")
        }
      }
      else -> {
        // activity is null when the fragment is not attached. In that case the GPS check is
        // skipped and the dialog below is always shown.
        val context = binding.activity
        if (context != null) {
          val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
          if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            binding.startScaleIfReady()
            // The return skips the dialog code, which is shared by the null-activity case and the
            // GPS-off case.
            return
          }
        }
        val permissionDialog = ConfirmationDialog()
        permissionDialog.data = DialogConfirmationData(
          binding.getString(2131952990),
          binding.getString(2131952518),
          null,
          binding.getString(2131953250),
          WeighDialogListener(binding, 2),
          binding.dialogColor,
        )

        permissionDialog.show(binding.childFragmentManager, "INFO_PERMISSION_DIALOG")
      }
    }
  }
}
