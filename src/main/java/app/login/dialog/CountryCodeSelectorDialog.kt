package app.login.dialog

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.chat.nav.FragmentStateObserver
import app.login.adapter.CountryCodeSelectorListener
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding2.CountryCodeDialogBinding
import ui.binding2.FragmentSignUpSelectorCountryPhoneCodeBindingImpl

/**
 * Lets the member pick a country phone code. The codes come from the bundled list (raw
 * country_codes); FragmentStateObserver kind 24 fills the list when the view model posts them. A
 * row click (ItemClickListener kind 3) stores the pick in selectedCountryCode and enables the
 * confirm button, which hands the pick to listener and closes the dialog.
 */
class CountryCodeSelectorDialog : DialogFragment(), CountryCodeSelectorListener {
    val viewModel: CountryCodeSelectorViewModel by viewModel()

    lateinit var binding: CountryCodeDialogBinding

    @JvmField
    var selectedCountryCode: CountryPhoneCode? = null

    /** Told the confirmed code; set by the screen that opens the dialog. */
    @JvmField
    var listener: ((CountryPhoneCode) -> Unit)? = null

    val countryCodesObserver = FragmentStateObserver(24, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_sign_up_selector_country_phone_code, container, false)
        binding = FragmentSignUpSelectorCountryPhoneCodeBindingImpl(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Enabled by the first row click.
        binding.confirmButton.isEnabled = false
        binding.confirmButton.setOnClickListener {
            selectedCountryCode?.let { code -> listener?.invoke(code) }
            dismiss()
        }
        viewModel.countryCodes.observe(viewLifecycleOwner, countryCodesObserver)
        viewModel.viewModelScope.launch {
            viewModel.loadCountryCodes(resources.openRawResource(R.raw.country_codes))
        }
    }
}
