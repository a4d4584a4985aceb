/*
 * Shows the account selector as a Compose screen backed by a HomeTabState view model scoped to the
 * host activity. The screen therefore shares that instance with anything else scoped to the same
 * activity. It reads the user list and current user from the view model and wires three actions.
 * Adding an account restarts at MainActivity in a cleared task. Dismissing pops the back stack.
 * Picking a user selects it, navigates and finishes the activity.
 */
package com.zalnerix.center.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import center.HomeTabState
import com.zalnerix.center.R
import androidx.navigation.Navigation
import com.Zaltalin.TgApp.MainActivity as LandingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSelectorFragment : Fragment() {

    /**
     * Holds the NavController found from the fragment's view in onViewCreated; the dismiss and row
     * actions both go through it.
     */
    private lateinit var binding: NavController
    private val viewModel by viewModel<HomeTabState>(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { AccountSelectorScreen(homeTabVM = viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = Navigation.findNavController(view)
    }

    @Composable
    fun AccountSelectorScreen(
        homeTabVM: HomeTabState
    ) {
        AccountSelectorScreenContent(
            itemUser = homeTabVM.userList.itemUserList,
            currentUser = homeTabVM.currentUser.currentUser,
            newAccount = {
                (requireActivity() as AppCompatActivity).let { context ->
                    ActivityCompat.finishAffinity(context)
                    // finishAffinity first closes the activities of this task, then MainActivity
                    // is started with CLEAR_TOP and CLEAR_TASK set.
                    context.startActivity(
                        Intent(context, LandingActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                }
            },
            onDismiss = binding::popBackStack,
            onItemRowPressed = { usrItem ->
                homeTabVM.currentUser.select(usrItem)
                binding.navigate(R.id.action_account_selector_6)
                requireActivity().finish()
            }
        )
    }

}
