package com.zalnerix.commonfunctions.ui

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.config.ButtonState

/**
 * The selector button SelectorButtonCustom hosts: filled in [customColor] (a packed Color value)
 * when SELECTED, outlined in it when UNSELECTED, not clickable when DISABLE; while [loading] it
 * shows a progress indicator instead of [text].
 */
@Composable
fun SelectorButton(
    text: String,
    customColor: Long,
    stateButton: ButtonState,
    onClick: () -> Unit,
    loading: Boolean
) {
    val color = Color(customColor.toULong())
    val content: @Composable () -> Unit = {
        if (loading) CircularProgressIndicator(color = color) else Text(text)
    }
    if (stateButton == ButtonState.SELECTED) {
        Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = color)) { content() }
    } else {
        OutlinedButton(
            onClick = onClick,
            enabled = stateButton != ButtonState.DISABLE,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = color)
        ) { content() }
    }
}
