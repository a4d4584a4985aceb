/*
 * Change-password screen: three masked fields feed a save button that is enabled only while all
 * three hold text, and the stored e-mail is shown in a fourth field. A click asks the repository
 * to validate the old, new and repeated passwords, and only then sends old and new to
 * updatePassword; a true changePasswordEvent closes the screen.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding2.TextInputFormBinding
import com.zalnerix.settings.R
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.settings.ChangePasswordViewModel

class DataAccessSettingsFragment : Fragment() {
    lateinit var binding: TextInputFormBinding
    val viewModel by viewModel<ChangePasswordViewModel>()
    /**
     * One watcher shared by all three fields, so an edit in any of them re-checks all three; e.g.
     * "a", "", "b" keeps the button off.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            binding.button.isEnabled = binding.inputFirst.text!!.isNotEmpty() &&
                binding.inputSecond.text!!.isNotEmpty() &&
                binding.inputThird.text!!.isNotEmpty()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TextInputFormBinding.inflate(layoutInflater).apply {
            stateFirst = viewModel.settingsRepository.customAppRepository.getCustomColor()
            stateSecond = viewModel.settingsRepository.customAppRepository.getButtonTextColor()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.firstImage.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // All three password fields hide their characters as typed.
        binding.inputFirst.setTransformationMethod(PasswordTransformationMethod())

        binding.inputSecond.setTransformationMethod(PasswordTransformationMethod())

        binding.inputThird.setTransformationMethod(PasswordTransformationMethod())

        val repository = viewModel.changePasswordRepository
        // The stored user data is a JSON object; without a readable e-mail a fallback text is shown
        val email = try {
            // A missing entry, text that is not a JSON object, or an object without "email" all
            // throw and land in the catch.
            JSONObject(repository.settingsPreferences.prefs.getString(repository.settingsPreferences.personalDataKey, "") ?: "")
                .getString("email")
        } catch (e: Exception) {
            repository.context.resources.getString(R.string.no_email)
        }
        // inputFourth only displays the e-mail; it takes no part in the button check or the
        // request.
        binding.inputFourth.setText(email)

        // Bound to the view's lifecycle. A true value closes the screen after the password
        // has changed.
        viewModel.changePasswordEvent.observe(viewLifecycleOwner) { passwordChanged ->
            if (passwordChanged == true) requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.button.setOnClickListener {
            // The repeat is used only for validation; updatePassword receives just the old and new
            // passwords.
            if (viewModel.changePasswordRepository.validatePassword(
                    oldPassword = binding.inputFirst.text.toString(),
                    newPassword = binding.inputSecond.text.toString(),
                    repeatNewPassword = binding.inputThird.text.toString(),
                )
            ) {
                viewModel.updatePassword(
                    binding.inputFirst.text.toString(),
                    binding.inputSecond.text.toString(),
                )
            }
        }

        // The button's enabled state is computed only when one of these three fields is edited.
        binding.inputFirst.addTextChangedListener(textWatcher)
        binding.inputSecond.addTextChangedListener(textWatcher)
        binding.inputThird.addTextChangedListener(textWatcher)
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
