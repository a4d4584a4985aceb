/*
 * Starts the new-chat navigation graph inside this activity's NavHostFragment. It reads the
 * activity's own navigation arguments and forwards their category as the "category" argument of
 * the graph's start destination.
 */
package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import ui.scale.FontScaleBaseActivity
import com.zalnerix.chat.R
import com.zalnerix.chat.databinding.ProfessionalForNewChatActivityBinding
import app.navigation.args2.ProfessionalForNewChatActivityArgs

class ProfessionalForNewChatActivity : FontScaleBaseActivity() {

    /**
     * Holds the activity's navigation arguments, read lazily from the launching intent's extras on
     * first access in onCreate. Only category is used.
     */
    private val viewModel by navArgs<ProfessionalForNewChatActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ProfessionalForNewChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val host =
            supportFragmentManager.findFragmentById(R.id.rootFragmentDetailsBookingContainer)
                     as NavHostFragment
        // Initialize its first destination
        host.navController.setGraph(R.navigation.nav_graph_new_chat_for_user_type, bundleOf(
            "category" to viewModel.category
        ))
    }

}
