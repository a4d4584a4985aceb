package loginactions

import androidx.navigation.fragment.findNavController
import com.zalnerix.login.acciona.AccionaLoginFragment

/** The partner login's back (the shared content lambda's kind 4, kind 4 here): the previous screen, or the activity closes. */
class LoginNavigation(private val fragment: AccionaLoginFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!fragment.findNavController().popBackStack()) fragment.requireActivity().finish()
    }
}
