/*
 * Hosts the diet navigation graph and, on creation, moves it from the empty-state screen to a
 * destination chosen by the dietDay navigation argument. The LOPD screen opens when requestLOPD is
 * set, diet creation when generateDiet is set, and the diet screen otherwise or when there is no
 * dietDay. Each move happens only while the current destination is still the empty state.
 */
package com.zalnerix.diet.ui.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.viewbinding.ViewBindings
import ui.scale.FontScaleBaseActivity
import com.zalnerix.diet.R
import app.listeners.DietFragmentArgs as ChatAction

class DietActivity: FontScaleBaseActivity() {
     
     	/**
     	 * Holds the navigation arguments passed to this activity, read through navArgs; its
     	 * dietDay decides the start screen.
     	 */
     	private val viewModel : ChatAction by navArgs()
     
     	public override fun onCreate(savedInstanceState : Bundle?): Unit {
     		super.onCreate(savedInstanceState)
     		// Inflate the layout and make sure the navigation host container is present
     		val view = layoutInflater.inflate(R.layout.activity_diet, null, false)
     		// A missing container fails here with its resource name, instead of later inside
     		// findFragmentById.
     		if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
     			val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
     			throw NullPointerException("Missing required view with ID: " + resourceName)
     		}
     		setContentView(view as ConstraintLayout)
     		val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
     		val navController = navHostFragment.navController
     		val resultInfo = viewModel.dietDay
     		resultInfo?.let {
     			// Branch order matters: when requestLOPD and generateDiet are both true, only the
     			// LOPD screen opens, and it gets generateDiet under the "generateDiet" key.
     			when {
     				it.requestLOPD -> {
     					val b = Bundle().apply { putBoolean("generateDiet", it.generateDiet) }
     					val current = navController.currentDestination
     					// Navigating only from emptyStateFragment stops a second destination being
     					// pushed on top of a back stack that was already restored.
     					if (current != null && current.id == R.id.emptyStateFragment) {
     						navController.navigate(R.id.action_emptyStateFragment_to_dietLOPDFragment, b)
     					}
     				}
     				it.generateDiet -> {
     					val current = navController.currentDestination
     					if (current != null && current.id == R.id.emptyStateFragment) {
     						navController.navigate(R.id.action_emptyStateFragment_to_createDietFragment, null)
     					}
     				}
     				else -> {
     					val b = Bundle().apply { putParcelable("dietDay", it) }
     					val current = navController.currentDestination
     					if (current != null && current.id == R.id.emptyStateFragment) {
     						navController.navigate(R.id.action_emptyStateFragment_to_dietFragment, b)
     					}
     				}
     			}
     		
     		}
     		
     		// No result
     		if (resultInfo == null) {
     			val current = navController.currentDestination
     			if (current != null && current.id == R.id.emptyStateFragment) {
     				// No arguments are passed, so DietFragment gets no dietDay and loads today's
     				// diet itself.
     				navController.navigate(R.id.action_emptyStateFragment_to_dietFragment, null)
     			}
     		}
     		return
     	}

}
