/*
 * Turns callback values into reactions on the login fragment. Each instance is fixed to one
 * branch, and invoke casts its argument to the type that branch expects. Branch 0 maps a
 * LoginAction to a guarded navigation, branch 1 shows a toast, and branch 2 shows a dialog when a
 * new version is required. Any other branch hands an Account to handleAccount. The branches read
 * navController, progressDialog and viewModel back from the fragment, so navController must be set
 * before a branch-0 event arrives.
 */
package signup

import actions.LoginAction
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import app.dialogs.DialogConfirmationDataSingleButton
import app.dialogs.SingleButtonDialog
import app.remote.api.EmptyCallbackAdapter
import app.text.split.SettingsRequest
import com.zalnerix.common.entities.api.login.Account

/** Callback receiver: forwards each event to its destination. Arm index selects the target. */
class LoginEventHandler(val loginFragment: LoginFragment, val branch: Int) : (Any?) -> Unit {

    /**
     * Account handling takes two steps. Any branch but 3 hides the progress dialog and opens a
     * SettingsRequest dialog holding the account and a new branch-3 handler. Invoking that handler
     * with an Account then calls loginWithAccount and shows the progress dialog. The fragment's
     * branch-4 handler takes the else arm.
     */
    fun handleAccount(account: Account) {
        when (branch) {
            3 -> {
                loginFragment.viewModel.loginWithAccount(account)
                loginFragment.progressDialog?.show()
            }

            else -> {
                loginFragment.progressDialog?.hide()
                SettingsRequest.newInstance(
                    account,
                    LoginEventHandler(loginFragment, 3)
                ).show(loginFragment.childFragmentManager, "VALIDATE_ACCESS_DIALOG")
            }
        }
    }

    /**
     * Each cast throws if the value is null or of another type, so a handler must only be attached
     * to a source of its branch's type. Branch 3 and every unnamed branch both go to
     * handleAccount, which splits on branch again.
     */
    override fun invoke(o: Any?) {
        when (branch) {
            0 -> {
                val action = o as LoginAction
                // Hidden for every action, including ordinal 0 and ordinals above 7, which do not
                // navigate.
                loginFragment.progressDialog?.hide()
                // Ordinal 0 triggers no navigation.
                when (action.ordinal) {
                    1 -> {
                        val navController = loginFragment.navController
                        run {
                            val bundle = Bundle()
                            val backStack = navController.currentDestination
                            // Navigation runs only when the current destination declares this
                            // action id, because navigate throws IllegalArgumentException for an
                            // action it cannot resolve. A null current destination also skips it.
                            // Ordinals 2 to 5 and 7 use the same check with their own ids.
                            if (backStack?.getAction(2131361889) != null) {
                                navController.navigate(2131361889, bundle)
                            }
                        }
                    }

                    2 -> {
                        val navController = loginFragment.navController
                        run {
                            val bundle = Bundle()
                            val backStack = navController.currentDestination
                            if (backStack?.getAction(2131361890) != null) {
                                navController.navigate(2131361890, bundle)
                            }
                        }
                    }

                    3 -> {
                        val navController = loginFragment.navController
                        run {
                            val bundle = Bundle()
                            val backStack = navController.currentDestination
                            if (backStack?.getAction(2131361893) != null) {
                                navController.navigate(2131361893, bundle)
                            }
                        }
                    }

                    4 -> {
                        val navController = loginFragment.navController
                        run {
                            val bundle = Bundle()
                            val backStack = navController.currentDestination
                            if (backStack?.getAction(2131361957) != null) {
                                navController.navigate(2131361957, bundle)
                            }
                        }
                    }

                    5 -> {
                        val navController = loginFragment.navController
                        run {
                            val bundle = Bundle()
                            val backStack = navController.currentDestination
                            if (backStack?.getAction(2131361891) != null) {
                                navController.navigate(2131361891, bundle)
                            }
                        }
                    }

                    6 -> {
                        val navController = loginFragment.navController
                        // Passes a NavDirections whose actionId feeds the same check, instead of
                        // an id and an empty Bundle.
                        val navAction = ActionOnlyNavDirections(2131361987)
                        run {
                            val backStack = navController.currentDestination
                            if (backStack?.getAction(navAction.actionId) != null) {
                                navController.navigate(navAction)
                            }
                        }
                    }

                    7 -> {
                        val navController = loginFragment.navController
                        run {
                            val bundle = Bundle()
                            val backStack = navController.currentDestination
                            if (backStack?.getAction(2131361888) != null) {
                                navController.navigate(2131361888, bundle)
                            }
                        }
                        // Runs whether or not the navigation happened; with no activity attached,
                        // nothing is finished.
                        val activity = loginFragment.activity
                        activity?.finish()
                    }
                }
            }

            1 -> {
                val message = o as String
                loginFragment.progressDialog?.hide()
                Toast.makeText(loginFragment.activity, message, Toast.LENGTH_LONG).show()
            }

            2 -> {
                val newVersionNeed = o as Boolean
                // A false value does nothing and leaves the progress dialog as it was.
                if (newVersionNeed) {
                    loginFragment.progressDialog?.hide()
                    // Filled from three string resources, a no-op EmptyCallbackAdapter and the
                    // branding primary color.
                    val dialogData = DialogConfirmationDataSingleButton(
                        loginFragment.getString(2131952407),
                        loginFragment.getString(2131953726),
                        loginFragment.getString(2131952646),
                        EmptyCallbackAdapter(),
                        loginFragment.viewModel.preferences.branding.primaryColor()
                    )
                    SingleButtonDialog().apply {
                        data = dialogData
                    }.show(loginFragment.childFragmentManager, "")
                }
            }

            3 -> handleAccount(o as Account)

            else -> handleAccount(o as Account)
        }
    }
}
