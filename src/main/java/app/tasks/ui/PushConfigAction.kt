/*
 * Runs the wrapped callback with the config's idPush converted to text; kind is never read.
 */
package app.tasks.ui

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig

class PushConfigAction(
    val callback: (String) -> Unit,
    val config: NotificationPushConfig,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback.invoke(config.idPush.toString())
    }
}
