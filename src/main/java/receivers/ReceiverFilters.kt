package receivers

import android.content.IntentFilter

/** The filters the screens register their own receivers with. */
object ReceiverFilters {
    /** A questionnaire's answer changed (the answer views broadcast it): the finish button is checked again. */
    val permissionFilter = IntentFilter("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH")
}
