package com.zalnerix.login.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import T1.B_2
import androidx.navigation.fragment.findNavController
import signup.SignUpTermsConditionsArgs
import signup.SignUpTermsConditionsContent

class SignUpTermsConditionsFragment :
    B_2() {
    /**
     * The navigation arguments, which SignUpTermsConditionsContent hands as-is to the terms
     * screen.
     */
    val args: SignUpTermsConditionsArgs by navArgs()
    val navController get() = findNavController()
    @OptIn(ExperimentalMaterial3Api::class)
    override fun b0(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                SignUpTermsConditionsContent(this@SignUpTermsConditionsFragment, this)
            }
        }
    }
}
