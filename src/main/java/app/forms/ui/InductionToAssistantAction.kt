package app.forms.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanConfigData

/**
 * The induction form's action to the assistant (BraveVanActivity), which reads its configuration
 * under "inductionConfigData".
 */
data class InductionToAssistantAction(val inductionConfigData: BraveVanConfigData) : NavDirections {
    override val actionId: Int = 2131361879

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("inductionConfigData", inductionConfigData) }
}
