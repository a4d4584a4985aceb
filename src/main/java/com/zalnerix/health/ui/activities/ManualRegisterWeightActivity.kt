/*
 * Only sets activity_manual_register_weight as its content once the base activity's onCreate has
 * run. The layout supplies everything else.
 */
package com.zalnerix.health.ui.activities

import android.os.Bundle
import com.zalnerix.health.R
import ui.scale.FontScaleBaseActivity

/** Hosts the manual weight entry (manual_register_weight_graph: ManualRegisterWeightFragment). */
class ManualRegisterWeightActivity : FontScaleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manual_register_weight)
    }
}
