package com.zalnerix.login.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import T1.B_2
import signup.SignUpTermsConditionsArgs

class SignUpTermsConditionsFragment :
    B_2() {
    /**
     * Despite its name, this holds the navigation arguments, which are handed as-is to
     * SignUpCompose.
     */
    private val viewModel: SignUpTermsConditionsArgs by navArgs()
    @OptIn(ExperimentalMaterial3Api::class)
    override fun b0(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                SignUpCompose(args = viewModel)
            }
        }
    }
}
