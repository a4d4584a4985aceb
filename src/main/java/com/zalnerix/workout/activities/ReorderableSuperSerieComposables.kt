package com.zalnerix.workout.activities

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** The standard padding of the workout screens. */
val dimens16 = 16.dp

/** The workout screens' theme: the app's Material theme. */
@Composable
fun AtletaTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** An icon drawn in topColor on a circle of bottomColor; clicking it calls onClick. */
@Composable
fun AtletaIcon(
    modifier: Modifier = Modifier,
    @DrawableRes atletaIcon: Int,
    topColor: Color,
    bottomColor: Color,
    onClick: () -> Unit,
) {
    Box(modifier.background(bottomColor, CircleShape).clickable(onClick = onClick)) {
        Icon(painterResource(atletaIcon), contentDescription = stringResource(R.string.superseries_info), tint = topColor)
    }
}

/** Explains what a superseries is; closing it calls onDismiss. */
@Composable
fun ExerciseInfoDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.superseries_info)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.button_understood)) } },
    )
}
