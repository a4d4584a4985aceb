/*
 * A thin fragment host for the sign-up terms screen. It creates a ComposeView and lets
 * SignUpTermsConditionsContent build all of its content. That function receives this fragment, for
 * its arguments and navigation, along with the ComposeView itself.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import signup.SignUpTermsConditionsArgs
import signup.SignUpTermsConditionsContent

class SignUpTermsConditionsFragment :
    Fragment() {
    /**
     * The navigation arguments, which SignUpTermsConditionsContent hands as-is to the terms
     * screen.
     */
    val args: SignUpTermsConditionsArgs by navArgs()
    /**
     * The getter calls findNavController() on every read instead of caching. It therefore only
     * works while the fragment sits inside a nav host.
     */
    val navController get() = findNavController()
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                SignUpTermsConditionsContent(this@SignUpTermsConditionsFragment, this)
            }
        }
    }
}
