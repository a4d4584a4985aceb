package com.zalnerix.health.ui.activities

import android.os.Bundle
import com.zalnerix.health.R
import ui.scale.FontScaleBaseActivity

/** Hosts the weighing with the smart scale (register_weight_graph: WeighFragment, then a reading's details). */
class RegisterWeightActivity : FontScaleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_weight)
    }
}
