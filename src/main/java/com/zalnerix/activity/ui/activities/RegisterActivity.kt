package com.zalnerix.activity.ui.activities

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.calendar.activity.RegisterActivityOrSportActivity

/**
 * The activity register; a picked activity or sport (ResultActionListener kind 3) is registered in
 * RegisterActivityOrSportActivity, which reads it under "activityOrSportData".
 */
class RegisterActivity : ComponentActivity() {
    val registerLauncher = registerForActivityResult(object : ActivityResultContract<RegisterInCalendarDetailsData, Boolean>() {
        override fun createIntent(context: Context, input: RegisterInCalendarDetailsData) =
            Intent(context, RegisterActivityOrSportActivity::class.java).putExtra("activityOrSportData", input)

        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == RESULT_OK
    }) { }
}
