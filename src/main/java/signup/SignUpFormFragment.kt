/*
 * A sign-up form that keeps its submit button enabled only while the required fields are filled
 * and a centre is chosen. onCreateView inflates the binding and sets the colours and the
 * centre-based flag. onViewCreated then wires LiveData observers, text watchers and click
 * listeners, and starts loading centres, so binding and navController must exist before any of
 * those callbacks fire. Text edits, centre updates and onCenterSelected all lead to
 * updateSubmitButton, which reads the selectedCenter field that the observers and the selector
 * write. Two string resources turn the DNI fields and the password field on or off.
 */
package signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import com.zalnerix.login.R
import kotlinx.coroutines.launch
import login.SignUpViewModel
import login.loadCenters
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.Navigation
import ui.binding2.SignUpBinding

class SignUpFormFragment : Fragment() {

    lateinit var binding: SignUpBinding
    lateinit var navController: NavController

    /**
     * Supplied by Koin and scoped to this fragment's view model store.
     */
    val viewModel: SignUpViewModel by viewModel()

    @JvmField
    var selectedCenter: CentersToRegisterItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignUpBinding.inflate(
            layoutInflater,
            container,
            false
        )
        // The primary and secondary colours come from the settings repository and feed the
        // layout's bound variables.
        binding.primaryColor = viewModel.settingsRepository.appColors.primaryColor
        binding.secondaryColor = viewModel.settingsRepository.appColors.secondaryColor
        // toBoolean gives true only for "true" in any letter case. Any other resource value counts
        // as false.
        binding.isCenterBased = getString(R.string.is_signup_center_based).toBoolean()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the result observer or the cancel listener can run, since both use it.
        navController = Navigation.findNavController(view)
        // The phone prefix, the centres offered and the e-mail check's answer (SignUpResultObserver).
        viewModel.countryCode.observe(viewLifecycleOwner, SignUpResultObserver(this, 0))
        viewModel.centers.observe(viewLifecycleOwner, SignUpResultObserver(this, 1))
        // Once the observer above has picked the centre, the button is re-evaluated.
        viewModel.centers.observe(viewLifecycleOwner) { updateSubmitButton() }
        viewModel.signUpResult.observe(viewLifecycleOwner, SignUpResultObserver(this, 2))
        // Password characters are masked even when the field is not shown.
        val transformationMethod: PasswordTransformationMethod = PasswordTransformationMethod()
        binding.etPassword.transformationMethod = transformationMethod
        binding.etName.addTextChangedListener(textWatcher)
        binding.etFirstSurname.addTextChangedListener(textWatcher)
        // When this flag is on, the DNI field and its confirmation are shown and watched. Their
        // edits trigger a re-check, but updateSubmitButton does not test them.
        if (getString(R.string.is_signup_dni_based).toBoolean()) {
            binding.tilDni.visibility = View.VISIBLE
            binding.etDni.addTextChangedListener(textWatcher)
            binding.tilConfirmDni.visibility = View.VISIBLE
            binding.etConfirmDni.addTextChangedListener(textWatcher)
        }
        // This flag works in reverse: when it is false, the password field is shown and
        // updateSubmitButton treats it as required.
        if (!getString(R.string.is_signup_register_contrasena).toBoolean()) {
            binding.tilPassword.visibility = View.VISIBLE
            binding.tvPasswordInfo.visibility = View.VISIBLE
            binding.etPassword.addTextChangedListener(textWatcher)
        }
        binding.etSecondSurname.addTextChangedListener(textWatcher)
        binding.etEmail.addTextChangedListener(textWatcher)
        binding.prefix.setOnClickListener(SignUpClickListener(this, 0))
        binding.btnSignUp.setOnClickListener(SignUpClickListener(this, 1))
        binding.btnCancel.setOnClickListener(cancelClickListener)
        // The result arrives through centers, whose observer picks selectedCenter.
        viewModel.viewModelScope.launch {
            viewModel.loadCenters()
        }
    }

    /**
     * One watcher instance is shared by every watched field. Only afterTextChanged acts, and it
     * re-runs the button check after each edit.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            updateSubmitButton()
        }
    }

    private val cancelClickListener = View.OnClickListener {
        // Goes back to the previous destination in the navigation graph.
        navController.navigateUp()
    }

    /** The centre picked in the centre selector (CenterSelectorFragment): shown in the centre field. */
    fun onCenterSelected(center: CentersToRegisterItem) {
        // The field is set before the button check so that the check sees the new centre.
        selectedCenter = center
        binding.etCenter.setText(center.name)
        updateSubmitButton()
    }

    fun updateSubmitButton() {
        try {
            val emptyNombres = binding.etName.text.toString().isEmpty()
            val emptyApellido = binding.etFirstSurname.text.toString().isEmpty()
            val emptyCorreo = binding.etEmail.text.toString().isEmpty()

            // Uses the same flag as the field's visibility in onViewCreated. When the field is
            // hidden, the password is never counted as empty.
            val emptyClave = if (
                getString(R.string.is_signup_register_contrasena).toBoolean()
            ) {
                // Not required
                false
            } else {
                // Required, check there is content
                binding.etPassword.text.toString().isEmpty()
            }

            binding.btnSignUp.isEnabled = !(emptyNombres || emptyApellido || emptyCorreo)
                    && !emptyClave
                    && selectedCenter != null
        } catch (e: Exception) {
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
