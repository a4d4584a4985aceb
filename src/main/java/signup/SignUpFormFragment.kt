package signup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.login.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import routing.NavigationUtils
import ui.binding2.SignUpBinding

/**
 * Sign-up form. Submit is enabled only when name, first surname and email are non-empty, the
 * password is non-empty when it is required, and a center has been selected.
 */
class SignUpFormFragment : Fragment() {

    private lateinit var binding: SignUpBinding
    private lateinit var navController: NavController

    private val viewModel: SignUpViewModel by viewModel()

    private var selectedCenter: CentersToRegisterItem? = null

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
        binding.primaryColor = viewModel.settings.colors.primaryColor
        binding.secondaryColor = viewModel.settings.colors.secondaryColor
        // toBoolean() is true only for "true" in any letter case. Any other resource value counts
        // as false.
        binding.isCenterBased = getString(R.string.is_signup_center_based).toBoolean()
        return binding.root
    }

    /**
     * The observers are fields that are reused when the view is recreated. Removing them lets the
     * next onViewCreated bind the same instances to the new viewLifecycleOwner, because LiveData
     * rejects one observer tied to two owners.
     */
    override fun onDestroyView() {
        viewModel.navigationEvents.removeObserver(navigationObserver)
        viewModel.loadingState.removeObserver(stateObserver)
        viewModel.errorState.removeObserver(eventObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before navigationObserver or the cancel listener can run, since both use it.
        navController = NavigationUtils.findNavController(view)
        viewModel.navigationEvents.observe(viewLifecycleOwner, navigationObserver)
        viewModel.loadingState.observe(viewLifecycleOwner, stateObserver)
        viewModel.errorState.observe(viewLifecycleOwner, eventObserver)
        val transformationMethod: PasswordTransformationMethod = PasswordTransformationMethod()
        binding.etPassword.transformationMethod = transformationMethod
        binding.etName.addTextChangedListener(textWatcher)
        binding.etFirstSurname.addTextChangedListener(textWatcher)
        // The DNI and confirm-DNI fields appear only when this flag is true.
        if (getString(R.string.is_signup_dni_based).toBoolean()) {
            binding.tilDni.visibility = View.VISIBLE
            binding.etDni.addTextChangedListener(textWatcher)
            binding.tilConfirmDni.visibility = View.VISIBLE
            binding.etConfirmDni.addTextChangedListener(textWatcher)
        }
        // When the flag is true, the password stays hidden and updateSubmitButton does not require
        // it.
        if (!getString(R.string.is_signup_register_contrasena).toBoolean()) {
            binding.tilPassword.visibility = View.VISIBLE
            binding.tvPasswordInfo.visibility = View.VISIBLE
            binding.etPassword.addTextChangedListener(textWatcher)
        }
        // These fields are not checked for emptiness, but edits still re-evaluate the button.
        binding.etSecondSurname.addTextChangedListener(textWatcher)
        binding.etEmail.addTextChangedListener(textWatcher)
        binding.btnSignUp.setOnClickListener(submitClickListener)
        binding.btnCancel.setOnClickListener(cancelClickListener)
        // The result arrives through loadingState, and a LoadingSuccess picks selectedCenter.
        viewModel.viewModelScope.launch {
            viewModel.loadCentersByTenant()
        }
    }

    private val navigationObserver = Observer<SignUpNavigationAction> { actionNav ->
        when (actionNav) {
            SignUpNavigationAction.CancelNavigation -> {
                navController.navigateUp()
            }
            SignUpNavigationAction.NavigateToHome -> {
                activity?.also { it.sendBroadcast(Intent(Constants.ACTION_NAVIGATE_TO_HOME)) }
            }
            is SignUpNavigationAction.NavigateToRegisterSteps -> {
                navController.navigate(
                    ActionToStepsSignUp(
                        actionNav.registerData,
                        actionNav.centerInfo
                    )
                )
            }
            is SignUpNavigationAction.NavigateToSignUpFormSavePass -> {
                navController.navigate(
                    SignUpFormSaveFragmentDirections
                        .actionSignUpFormSavePassToFill(
                            actionNav.registerData,
                            actionNav.centerInfo
                        )
                )
            }
        }
    }

    private val stateObserver = Observer<LoadingState> { loadingState ->
        loadingState?.let { state ->
            binding.loadingView.setLoadingState(state)

            if (state is LoadingState.LoadingSuccess) {
                // If this returns null, the submit button stays disabled.
                selectedCenter = activateCenterSpinner(state.loadedData, viewModel.navArgsState.value.receivedTokenTenantId)
                updateSubmitButton()
            }
        }
    }

    private val eventObserver = Observer<ResultData> {
        binding.loadingView.showNegativeMessage(it)
    }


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

    /**
     * Chars up to ' ' are stripped from both ends, including spaces, tabs and newlines. For
     * example, "  Ana\n" becomes "Ana". The button is enabled only when selectedCenter is
     * non-null, so the first !! holds on click.
     */
    private val submitClickListener = View.OnClickListener {
        val form = FormSignUp(
            nameSignUp = binding.etName.text.toString().trim { it <= ' ' },
            firstSurname = binding.etFirstSurname.text.toString().trim { it <= ' ' },
            secondSurname = binding.etSecondSurname.text.toString().trim { it <= ' ' },
            email = binding.etEmail.text.toString().trim { it <= ' ' },
            dni = binding.etDni.text.toString().trim { it <= ' ' },
            confirmDni = binding.etConfirmDni.text.toString().trim { it <= ' ' },
            password = binding.etPassword.text.toString().trim { it <= ' ' },
            centerId = selectedCenter!!.id!!,
        )
        viewModel.handleSubmitClick(form)
        // Re-evaluates the button after the submit is handed to the view model.
        updateSubmitButton()
    }

    private val cancelClickListener = View.OnClickListener {
        navController.navigateUp()
    }

    /** The centre picked in the centre selector (CenterSelectorFragment): shown in the centre field. */
    fun onCenterSelected(center: CentersToRegisterItem) {
        selectedCenter = center
        binding.etCenter.setText(center.name)
        updateSubmitButton()
    }

    /**
     * The centre the form registers at: the one whose public token came with the navigation
     * arguments, else the only centre offered; it is shown in the centre field. Null when neither.
     */
    private fun activateCenterSpinner(centers: CentersToRegister, tokenTenantId: String?): CentersToRegisterItem? {
        val center = centers.firstOrNull { it.publicToken == tokenTenantId } ?: centers.singleOrNull()
        binding.etCenter.setText(center?.name)
        return center
    }

    /**
     * Checks the untrimmed text, so a field holding only spaces counts as filled even though
     * submit trims it to empty.
     */
    private fun updateSubmitButton() {
        // Any exception leaves the button in its previous state. getString, for example, needs an
        // attached context.
        try {
            val emptyNombres = binding.etName.text.toString().isEmpty()
            val emptyApellido = binding.etFirstSurname.text.toString().isEmpty()
            val emptyCorreo = binding.etEmail.text.toString().isEmpty()

            val emptyClave = if (
                getString(R.string.is_signup_register_contrasena).toBoolean()
            ) {
                // Not required
                false
            } else {
                // Required, check there is content
                binding.etPassword.text.toString().isEmpty()
            }

            // The selectedCenter check backs the non-null assertion in submitClickListener.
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
