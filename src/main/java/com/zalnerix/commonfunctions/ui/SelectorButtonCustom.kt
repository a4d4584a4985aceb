/*
 * Wraps a Compose SelectorButton in a classic FrameLayout so it can be placed in XML layouts. Its
 * label comes from an integer style attribute read once at construction. Colour, loading and
 * selection live in Compose mutable state. The public setters only write that state, and the
 * composable reads it, so each setter call triggers a recomposition instead of a manual redraw.
 * Clicks are forwarded to whatever ActionCallback was set last.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.ui.config.ButtonState
import callbacks.ActionCallback
import androidx.core.content.ContextCompat
import com.zalnerix.commonfunctions.R

class SelectorButtonCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Starts as the app's black colour until setCustomColor or select replaces it.
     */
    private val customColor = mutableStateOf(Color(ContextCompat.getColor(context, R.color.black)))
    private var clickListener: ActionCallback? = null

    private val loadingState = mutableStateOf(false)
    private val stateButton = mutableStateOf(ButtonState.UNSELECTED)
    private val buttonText: String

    init {
        val composeButton = ComposeView(context)

        val styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.SelectorButtonCustom)

        // Reads attribute index 0 of the SelectorButtonCustom styleable, defaulting to 5, which
        // maps to the exercises label.
        val idStyleButton = styleAttributes.getInteger(0, 5)

        val exercisesString = when (idStyleButton) {
            5 -> context.getString(R.string.button_selector_exercises)
            7 -> context.getString(R.string.button_selector_recycler)
            6 -> context.getString(R.string.button_selector_pictures)
            0 -> context.getString(R.string.button_selector_default)
            else -> ""
        }
        buttonText = exercisesString

        composeButton.setContent {
            SelectorButton(
                text = buttonText,
                customColor = customColor.value.value.toLong(),
                stateButton = stateButton.value,
                onClick = {
                    clickListener?.onClick()
                },
                loading = loadingState.value
            )
        }
        addView(composeButton)

        // Safe to recycle here because the only attribute was already read into idStyleButton.
        styleAttributes.recycle()
    }

    fun setClickListener(callback: ActionCallback) {
        clickListener = callback
    }

    fun setCustomColor(color: Int) {
        customColor.value = Color(color)
    }

    fun showLoading() {
        loadingState.value = true
    }

    fun hideLoading() {
        loadingState.value = false
    }

    /**
     * Sets the colour and the selected state together; unselect and disable keep whatever colour
     * was last set.
     */
    fun select(color: Int) {
        customColor.value = Color(color)
        stateButton.value = ButtonState.SELECTED
    }

    fun unselect() {
        stateButton.value = ButtonState.UNSELECTED
    }

    fun disable() {
        stateButton.value = ButtonState.DISABLE
    }
}
