// Bridge: invented name for androidx.compose.runtime.Composer, as the composing code receives it.
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
