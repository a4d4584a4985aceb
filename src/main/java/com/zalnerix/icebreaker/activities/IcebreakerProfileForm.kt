package com.zalnerix.icebreaker.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.icebreaker3.IcebreakerBaseViewModel
import app.icebreaker3.IcebreakerEditViewModel
import app.icebreaker3.IcebreakerProfileEvents
import app.icebreaker3.IcebreakerProfileState
import app.icebreaker3.IcebreakerViewModel
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import kotlinx.coroutines.launch

/**
 * The member's icebreaker profile as the icebreaker view models hold it: public name, Instagram, TikTok and
 * whether the profile is shown; each change goes through updateProfileState, Save is enabled by the view
 * model's activeSaveChanges and the load / save errors show as data_error.
 */
@Composable
fun IcebreakerProfileForm(viewModel: IcebreakerBaseViewModel) {
    val profile by viewModel.profileState.collectAsState()
    val events by viewModel.eventsState.collectAsState()
    val state = profile as IcebreakerProfileState
    val event = events as IcebreakerProfileEvents
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.icebreaker_title))
        TextField(state.nickname, { viewModel.updateProfileState(it, null, null, null) },
            label = { Text(stringResource(R.string.icebreaker_nickname)) })
        TextField(state.instagram, { viewModel.updateProfileState(null, it, null, null) },
            label = { Text(stringResource(R.string.icebreaker_instagram)) })
        TextField(state.tiktok, { viewModel.updateProfileState(null, null, it, null) },
            label = { Text(stringResource(R.string.icebreaker_tiktok)) })
        Row {
            Text(stringResource(R.string.icebreaker_show_profile))
            Switch(state.showMyPublicProfile, { viewModel.updateProfileState(null, null, null, it) })
        }
        Button(onClick = { saveProfile(viewModel) }, enabled = event.activeSaveChanges && !event.loading) {
            Text(stringResource(R.string.icebreaker_save))
        }
        if (event.success) {
            Text(stringResource(R.string.icebreaker_saved))
        }
        if (event.error.first == true) {
            Text(stringResource(R.string.data_error))
        }
    }
}

/**
 * Sends the profile state to the server as the member's IcebreakerDto (the loaded avatar kept); on success the
 * saved profile becomes the view model's config and the event reports success, else the error.
 */
fun saveProfile(viewModel: IcebreakerBaseViewModel) {
    val state = viewModel.profileState.value as IcebreakerProfileState
    val dto = IcebreakerDto(viewModel.icebreakerConfig.avatar, state.instagram, state.showMyPublicProfile, state.nickname, state.tiktok)
    IcebreakerBaseViewModel.emitEventWithDefaults(viewModel, true, false, null, 6)
    viewModel.viewModelScope.launch {
        when (val result = viewModel.icebreakerRepository.postIcebreaker(dto)) {
            is SuccessResult -> {
                when (viewModel) {
                    is IcebreakerEditViewModel -> viewModel._initConfigIcebreaker = dto
                    is IcebreakerViewModel -> viewModel._initConfigIcebreaker = dto
                }
                IcebreakerBaseViewModel.emitEventWithDefaults(viewModel, false, true, null, 5)
            }
            is Failure -> viewModel.emitEvent(kotlin.Pair(true, result.error), false, false)
            else -> {}
        }
    }
}
