package model

import android.content.Context
import android.content.SharedPreferences

/**
 * One flag in a private file: true when the stored configuration (the member's settings) is out of
 * date and the diary must request it from the API before it builds its cards.
 */
class HomeConfigurationPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("HOME_CONFIGURATION_PREFERENCES", Context.MODE_PRIVATE)
    val configurationKey = "HOME_CONFIGURATION_OUTDATED_KEY"
}
