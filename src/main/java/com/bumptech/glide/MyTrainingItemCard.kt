package com.bumptech.glide

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The my-training card with an image (MyTrainingTypeContent variant 0): its painter, title, subtitle,
 * the label of textResId and, when given, the count value; a tap calls onClick.
 */
@Composable
fun q(
    modifier: Modifier, title: String, subtitle: String, painter: Painter, textResId: Int, value: Int?,
    color: Color, onClick: () -> Unit
) = Row(modifier.clickable(onClick = onClick).padding(12.dp)) {
    Image(painter, null, Modifier.size(48.dp))
    Column(Modifier.padding(start = 12.dp)) {
        Text(title, color = color)
        Text(subtitle)
        Text(stringResource(textResId) + (value?.let { " $it" } ?: ""))
    }
}
