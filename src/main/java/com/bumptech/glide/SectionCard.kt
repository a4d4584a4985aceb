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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The home section's card (the weight and rewards cards): the title, then the value with its unit and
 * the action text, or the detail text when there is no value, beside the icon of iconSize (width, height
 * in dp) when showIcon; the card calls onClick when showButton.
 */
@Composable
fun S(
    modifier: Modifier, title: String, actionText: String?, value: String?, unit: String?, detail: String? = null,
    icon: Painter, iconSize: Pair<Int, Int>, showIcon: Boolean = true, iconFirst: Boolean = false,
    showButton: Boolean, onClick: () -> Unit
) = Row(modifier.clickable(enabled = showButton, onClick = onClick).padding(12.dp)) {
    if (showIcon && iconFirst) Image(icon, null, Modifier.size(iconSize.first.dp, iconSize.second.dp))
    Column(Modifier.weight(1f)) {
        Text(title)
        if (value != null) Text(value + (unit?.let { " $it" } ?: ""))
        if (value == null) detail?.let { Text(it) }
        if (showButton) actionText?.let { Text(it) }
    }
    if (showIcon && !iconFirst) Image(icon, null, Modifier.size(iconSize.first.dp, iconSize.second.dp))
}
