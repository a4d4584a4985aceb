/*
 * Reads the DESCRIPTION extra once in onCreate and shows it under a title, or a no-note
 * placeholder when it is blank. Close finishes without setting a result, so the caller gets
 * RESULT_CANCELED and no data.
 */
package com.zalnerix.workout.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.BaseActivity
import com.zalnerix.R

/** Shows an exercise's note (DESCRIPTION) until it is closed. */
class NoteDescriptionDialogActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which falls to the placeholder below.
        val description = intent.getStringExtra(DESCRIPTION).orEmpty()
        setContent {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.create_workout_note), Modifier.padding(8.dp))
                // ifBlank treats whitespace-only text like an empty note.
                Text(description.ifBlank { stringResource(R.string.create_workout_no_note) }, Modifier.padding(8.dp))
                TextButton(onClick = { finish() }) { Text(stringResource(R.string.button_close)) }
            }
        }
    }

    companion object {
        const val DESCRIPTION = "DESCRIPTION"

        fun newIntent(context: Context, description: String): Intent =
            Intent(context, NoteDescriptionDialogActivity::class.java).putExtra(DESCRIPTION, description)
    }
}
