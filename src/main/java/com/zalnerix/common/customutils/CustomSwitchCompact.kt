package com.zalnerix.common.customutils

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The compact switch that CustomCompactSwitch shows: checked state and change callback come from
 * the caller; onColorSwitch tints the checked track (the app's colour).
 */
@Composable
fun CustomSwitchCompact(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onColorSwitch: Color = Color.Unspecified
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = if (onColorSwitch == Color.Unspecified) SwitchDefaults.colors()
        else SwitchDefaults.colors(checkedTrackColor = onColorSwitch)
    )
}
