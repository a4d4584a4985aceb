/*
 * Loads the template named by the programId extra through ProgramViewModelImpl and shows its name,
 * description and a choose button once the program is there. Until then it shows an error or a
 * loading text. Choosing passes programId to MultiActionCallback kind 23.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tasks.ui.MultiActionCallback
import app.workout.program.ProgramViewModelImpl
import base.BaseActivity
import com.zalnerix.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Previews a program template; choosing it opens ProgramsActivity on its programId and closes the preview (MultiActionCallback kind 23).
 * The template is the programId extra, loaded by the programs' ProgramViewModelImpl.
 */
class PreviewProgramTemplateActivity : BaseActivity() {

    /**
     * The parameter is read from the intent when viewModel is first accessed; a missing extra
     * becomes an empty string.
     */
    private val viewModel: ProgramViewModelImpl by viewModel { parametersOf(intent.getStringExtra("programId").orEmpty()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val programId = intent.getStringExtra("programId").orEmpty()
        val onChoose = MultiActionCallback(23, this)
        // The first access to viewModel happens here, so refresh is called before the content is
        // set.
        viewModel.refresh()
        setContent {
            val state = viewModel.events.value
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                val program = state.program
                // A loaded program wins over isError; with neither, the loading text shows.
                when {
                    program != null -> {
                        Text(program.name)
                        program.description?.let { Text(it) }
                        Button(onClick = { onChoose.invoke(programId) }) { Text(stringResource(R.string.preview_template_choose)) }
                    }
                    state.isError -> Text(stringResource(R.string.program_error))
                    else -> Text(stringResource(R.string.program_loading))
                }
            }
        }
    }
}
