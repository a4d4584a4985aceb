package com.zalnerix.profile.ui.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.tasks.ui.MultiActionCallback
import base.BaseActivity
import com.zalnerix.profile.R
import ui.binding.ContainerBinding

/**
 * Hosts AppFitFragment, the screen that connects the member's fitness data. The fragment's card
 * and submit button act through AppFitSyncCallback (kind 0 status, kind 1 requests), which
 * MultiActionCallback kind 1 hands it from this binding.
 */
class AppFitSyncActivity : BaseActivity() {
    lateinit var binding: ContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_app_fit_sync, null) as ConstraintLayout
        binding = ContainerBinding(root, root.findViewById<FragmentContainerView>(R.id.fragment_container))
        setContentView(binding.rootView)
        MultiActionCallback(1, this).invoke(binding)
    }
}
