/*
 * Hosts the login screen. onCreateView inflates the binding with the branding colors.
 * onViewCreated stores the NavController, subscribes four view-model streams to LoginEventHandler
 * instances, and wires up the inputs and buttons. The handlers read navController, progressDialog
 * and viewModel back from this fragment, so navController is assigned before any observer is
 * registered.
 */
package signup

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.chat.nav.CallbackObserver
import app.ui3.LoadingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import factories.ViewModelFactoryProducer as FactoryProducer
import producers.OwnerProducer
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import stores.StoreProducer
import ui.binding2.LoginBinding
import viewmodels.LoginViewModel
import watchers.FieldTextWatcher

/** Login screen. */
class LoginFragment : Fragment() {
    lateinit var binding: LoginBinding

    /**
     * Built on first access through createViewModelLazy, using a store from StoreProducer and a
     * factory that receives this fragment's Koin scope.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: LoginViewModel by run {
        val producer = OwnerProducer(10, this)
        val owner = getKoinScope()
        val creationArgs = FactoryProducer(producer, null, owner, 15)
        createViewModelLazy(
            LoginViewModel::class,
            StoreProducer(producer, 29),
            factoryProducer = creationArgs
        )
    }
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * Stays null until the end of onViewCreated, and handlers reach it with ?., so an earlier
     * event skips the show or hide.
     */
    @JvmField var progressDialog: LoadingUtil? = null
    /**
     * This one instance is added to both the user and password inputs.
     */
    val textWatcher = FieldTextWatcher(8, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val l = layoutInflater
        binding = LoginBinding.inflate(l, container, false)
        binding.setPrimaryColor(viewModel.preferences.branding.primaryColor())
        binding.setSecondaryColor(viewModel.preferences.branding.secondaryColor())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = NavHostFragment.findNavController(this)
        this.navController = navController

        viewModel.navigationEvent.observe(viewLifecycleOwner, CallbackObserver(4, LoginEventHandler(this, 0)))
        viewModel.errorMessage.observe(viewLifecycleOwner, CallbackObserver(4, LoginEventHandler(this, 1)))
        viewModel.newVersionRequired.observe(viewLifecycleOwner, CallbackObserver(4, LoginEventHandler(this, 2)))
        // Branch 4 has no case of its own in LoginEventHandler.invoke, so account validations open
        // the settings dialog through handleAccount.
        viewModel.accountValidation.observe(viewLifecycleOwner, CallbackObserver(4, LoginEventHandler(this, 4)))

        binding.primaryButton.setOnClickListener(LoginClickListener(this, 0))
        binding.userInput.addTextChangedListener(textWatcher)
        binding.passwordInput.addTextChangedListener(textWatcher)
        binding.secondaryButton.setOnClickListener(LoginClickListener(this, 1))
        binding.passwordInput.setTransformationMethod(
            PasswordTransformationMethod()
        )

        // Logs a login event with no parameters each time the view is created.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("login", null)
        progressDialog = LoadingUtil(childFragmentManager, viewModel.preferences.branding.primaryColor())
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
