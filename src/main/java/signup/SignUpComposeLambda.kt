/*
 * Turns the outcome of InternalLoginCenterScreen into either navigation or an error dialog.
 * SignUpTermsConditionsContent passes the fragment's registerData and centerInfo arguments to that
 * screen, together with a SignUpComposeLambda that the screen calls with two flags. The lambda
 * uses the ComposeView only for its context, and the fragment for its NavController, strings and
 * parent fragment manager.
 */
package signup

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import dialogs.ResultDialogFragment as ResultScreenFragment
import app.ui3.InternalLoginCenterScreen
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.login.R
import com.zalnerix.login.fragment.SignUpTermsConditionsFragment
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 so that the arity matches the Function2 it implements.
 */
class SignUpComposeLambda(private val fragment: SignUpTermsConditionsFragment, private val composeView: ComposeView): Lambda<Unit>(2),
    Function2<Boolean, Boolean, Unit> {
    override fun invoke(username: Boolean, signupEmail: Boolean) {
        // Whenever username is true, the result is the same whatever signupEmail is. A broadcast
        // for home navigation is sent, and then this destination is popped off the back stack.
        if (username && signupEmail) {
            composeView.context?.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_HOME"))
            fragment.navController.popBackStack()
        } else if (username && !signupEmail) {
            composeView.context?.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_HOME"))
            fragment.navController.popBackStack()
        } else {
            // When username is false, an error result with two button labels is built from the
            // login_error_code_41012 strings.
            val resultData = ResultData(
                title = fragment.getString(R.string.login_error_code_41012_title),
                subtitle = fragment.getString(R.string.login_error_code_41012_sub),
                text1 = fragment.getString(R.string.login_error_code_41012_descripcion),
                textButton1 = fragment.getString(R.string.login_error_code_41012_confirmar),
                textButton2 = fragment.getString(R.string.login_error_code_41012_olvido),
                type = TypeResultScreen.DOUBLE_TEXT,
                level = LevelResultScreen.ERROR
            )
            val dialog = ResultScreenFragment()
            dialog.resultData = resultData
            // The dialog is shown on the parent fragment manager under the tag
            // ERROR_SIGN_UP_DIALOG.
            dialog.show(fragment.parentFragmentManager, "ERROR_SIGN_UP_DIALOG")
        }
    }
}

// Content of the terms and conditions screen; reports sign-up results to SignUpComposeLambda
@Composable
fun SignUpTermsConditionsContent(fragment: SignUpTermsConditionsFragment, composeView: ComposeView) {
    InternalLoginCenterScreen(
        registerData = fragment.args.registerData,
        centerInfo = fragment.args.centerInfo,
        onDataReadyToSignup = SignUpComposeLambda(fragment, composeView)
    )
}
