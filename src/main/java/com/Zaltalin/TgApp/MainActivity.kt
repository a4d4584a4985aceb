/*
 * Shows the main layout and, when the launching intent carries push extras, hands the push to the
 * ChatAction view model. The "PUSH_TYPE_KEY" string picks the path. Types "1", "4", "7" and "9"
 * pass the raw "PUSH_MESSAGE" text on. Type "2" reads a ConversationActive parcelable, turns it
 * into JSON with Gson and passes that instead. Any other type, or an intent without extras, only
 * sets up the screen.
 */
package com.Zaltalin.TgApp

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import ui.scale.FontScaleBaseActivity
import com.Zaltalin.TgApp.databinding.ActivityMainBinding
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import compat.ParcelableCompat
import app.ui3.NotificationType
import core.logExceptionWithAttributes
import org.koin.androidx.viewmodel.ext.android.viewModel
import push.ChatAction

class MainActivity : FontScaleBaseActivity() {

    val viewModel: ChatAction by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sets light mode as the app's default night mode before any push is handled.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        this.intent.extras?.apply {
            val pushType = this.getString("PUSH_TYPE_KEY", "")
            // Defaults to -1 when the intent has no "PUSH_ID", and that value is passed on
            // unchanged.
            val pushId = this.getInt("PUSH_ID", -1)
            val notificationType = NotificationType.NORMAL
            when (pushType) {
                "1",
                "4",
                "7",
                "9" -> {
                    viewModel.handlePush(
                        pushId = pushId,
                        pushType = pushType!!,
                        pushMessageContent = this.getString("PUSH_MESSAGE", "")
                    )
                }
                "2" -> {
                    // If reading or serializing the conversation throws, every entry in the
                    // repository's shared preferences is cleared and the exception is logged with
                    // no attributes. The push is then dropped instead of escaping onCreate.
                    try {
                        val conversationActive =
                            ParcelableCompat.getParcelable(this, "conversation", ConversationActive::class.java)
                        val conversationJson = Gson().toJson(conversationActive)
                        viewModel.handlePush(
                            pushId = pushId,
                            pushType = pushType!!,
                            pushMessageContent = conversationJson
                        )
                    } catch (e: java.lang.Exception) {
                        viewModel.repository.localDataSource.sharedPreferences.edit().clear().apply()
                        logExceptionWithAttributes(
                            error = e,
                            attributes = null
                        )
                    }
                }
            }
        }
    }

}
