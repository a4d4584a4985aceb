/*
 * Hosts the Compose CustomSwitchCompact inside a FrameLayout. The checked value lives in a Compose
 * mutableStateOf, so setChecked recomposes the switch, while a tap writes the new value back and
 * then calls the registered listener. setCustomSwitchColor replaces the whole content with a
 * version that also passes the color; the initial content relies on the switch's default color.
 */
package com.zalnerix.common.customutils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView

class CustomCompactSwitch(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val composeView: ComposeView = ComposeView(context).apply {
        // The lambda reads checkedState, declared below, only when it composes, not while the
        // fields are being initialized.
        setContent {
            CustomSwitchCompact(
                checked = checkedState,
                onCheckedChange = { newValue ->
                    checkedState = newValue
                    checkedChangeListener?.invoke(newValue)
                }
            )
        }
    }

    private var checkedState by mutableStateOf(false)
    private var checkedChangeListener: ((Boolean) -> Unit)? = null

    init {
        addView(composeView)
    }

    fun setCustomSwitchColor(colorApp: Int) {
        composeView.setContent {
            CustomSwitchCompact(
                checked = checkedState,
                onCheckedChange = { newValue ->
                    checkedState = newValue
                    checkedChangeListener?.invoke(newValue)
                },
                onColorSwitch = Color(colorApp)
            )
        }
    }

    fun setChecked(checked: Boolean) {
        // This does not call the listener; only taps inside the switch do.
        checkedState = checked
    }

    fun isChecked(): Boolean = checkedState

    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        checkedChangeListener = listener
    }
}
