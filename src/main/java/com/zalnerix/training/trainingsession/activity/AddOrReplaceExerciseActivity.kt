/*
 * Hosts the replace-exercise navigation graph and forwards its launch arguments into it. type and
 * basicData are read from the intent extras through navArgs and wrapped in a
 * ReplaceExerciseAction. Navigation runs only if the current destination defines the
 * replace_nav_graph action. Otherwise the host's start destination stays shown.
 */
package com.zalnerix.training.trainingsession.activity

import ui.scale.FontScaleBaseActivity
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityReplaceBinding
import ef.AddOrReplaceViewModel
import app.trainingsession.ui.ReplaceExerciseAction

class AddOrReplaceExerciseActivity : FontScaleBaseActivity() {

    /**
     * Resolved lazily from the activity's intent extras, which must be present when onCreate first
     * reads it.
     */
    private val viewModel: AddOrReplaceViewModel by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReplaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.replace_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val action = ReplaceExerciseAction(viewModel.type, viewModel.basicData)
        navController.currentDestination?.let {
            it.getAction(R.id.replace_nav_graph)?.let {
                navController.navigate(action)
            }
        }
    }
}
