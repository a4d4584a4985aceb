/*
 * Drives a password-reset screen where the user enters an email and submits it with either the
 * keyboard's done action or the reset button; both paths pass the text to the view model's
 * resetPassword. Three LiveData streams from the view model then steer the UI. A loading flag
 * opens a loading dialog, and a nullable string-resource error sets or clears the email field's
 * error. A message/flag pair closes the loader and opens a success or failure result dialog.
 * Observers are attached to the view lifecycle in onViewCreated and removed by hand in
 * onDestroyView.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.core.common.dialog.ResultDialog
import app.core.common.loading.LoadingDialog
import app.core.login.listener.ResultAction
import app.core.login.viewmodel.ResetPasswordViewModel
import com.proyecto.royal.tgcustom.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import kotlinx.android.synthetic.main.fragment_reset_password.*
import org.koin.android.ext.android.inject

class ResetPasswordFragment : Fragment() {
    /**
     * Resolved from Koin lazily, on first access, so the same instance serves every view this
     * fragment creates.
     */
    private val viewModel by inject<ResetPasswordViewModel>()
    /**
     * Stays null until onViewCreated runs, which is why the observers call it through safe calls.
     */
    private var loader: LoadingDialog? = null
    companion object {
        const val ZERO_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_reset_password, container, false)
        return view
    }

    override fun onDestroyView() {
        // The observers are fields that outlive the view, so they are removed here before the next
        // onViewCreated registers them again. LiveData rejects one observer instance held under
        // two lifecycle owners.
        viewModel.usernameError.removeObserver(etUsernameObserver)
        viewModel.resetResult.removeObserver(etResultObserver)
        viewModel.isLoading.removeObserver(etLoadingObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = Navigation.findNavController(view)
        loader = LoadingDialog(childFragmentManager, 20L)
        // The non-null assertions throw if the inflated layout lacks these header views.
        view.findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener {
            activity?.onBackPressed()
        }
        view.findViewById<TextView>(R.id.header_title_double_text)!!.text = getString(R.string.txt_come_on)
        view.findViewById<TextView>(R.id.header_subtitle_double_text)!!.text = getString(R.string.txt_recover_password)
        // Any edit re-enables the button, including one that clears the field. Nothing shown here
        // disables it again.
        et_email_reset.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                btn_reset_password?.isEnabled = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only IME_ACTION_DONE is consumed and submits the current text. Other actions return
        // false, so the default editor handling still runs.
        et_email_reset.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.resetPassword(textView.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
        btn_reset_password.setOnClickListener {
            viewModel.resetPassword(et_email_reset.text.toString())
        }
        viewModel.usernameError.observe(viewLifecycleOwner, etUsernameObserver)
        viewModel.resetResult.observe(viewLifecycleOwner, etResultObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, etLoadingObserver)
    }

    /**
     * Shows the loader when loading starts; it is dismissed only by a username
     * error or by a result.
     */
    private val etLoadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) loader?.show()
    }
    /**
     * The value is a string resource id. A non-null id closes the loader and shows the message,
     * while null only clears the field error and leaves any loader open.
     */
    private val etUsernameObserver = Observer<Int?> { error ->
        if(error != null){
            loader?.dismiss()
            et_email_reset_layout.error = getString(error)
        } else {
            et_email_reset_layout.error = null
        }
    }
    /**
     * Written as an object expression rather than a lambda so that `this` inside onChanged refers
     * to the observer itself.
     */
    private val etResultObserver = object : Observer<Pair<String, Boolean>> {
        override fun onChanged(resultTriple: Pair<String, Boolean>) {
            loader?.dismiss()
            et_email_reset_layout.error = null
            // When fragmentManager is null no dialog opens, although the loader has already been
            // closed.
            fragmentManager?.let {
                // A true flag selects the success dialog, whose button and close actions both use
                // the same ResultAction.
                if(resultTriple.second) {
                    // The action is handed this observer together with the result
                    val resultAction = ResultAction(this, resultTriple)
                    val resultData = ResultData().apply {
                        title = getString(R.string.txt_ready)
                        subtitle = getString(R.string.txt_email_sent)
                        type = TypeResultScreen.DOUBLE_TEXT
                        text1 = getString(R.string.txt_steps_to_open_email)
                        text2 = getString(R.string.msg_email_sent)
                        level = LevelResultScreen.SUCCESS
                        listener1 = resultAction
                        closeAction = resultAction
                    }
                    ResultDialog.newInstance(resultData).show(it, "")
                } else {
                    // The failure dialog sets button text but no listener or close action.
                    val resultData = ResultData().apply {
                        title = getString(R.string.txt_ops)
                        subtitle = getString(R.string.txt_something_didnt_go_well)
                        type = TypeResultScreen.DOUBLE_TEXT_WITH_STAND_OUT
                        text1 = getString(R.string.txt_user_not_found)
                        // The message half of the pair is shown as the stand-out text, for example
                        // the address the view model reports as not found.
                        text2 = resultTriple.first
                        text3 = getString(R.string.msg_txt_user_not_found)
                        textButton1 = getString(R.string.btn_txt_try_again)
                        level = LevelResultScreen.ERROR
                    }
                    ResultDialog.newInstance(resultData).show(it, "")
                }
            }
        }
    }


}
