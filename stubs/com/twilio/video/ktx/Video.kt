// Stand-in for com.twilio.video.ktx (Twilio Video SDK's Kotlin extensions, not served by any registry): connect with a builder block, create local tracks.
package com.twilio.video.ktx

import android.content.Context
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room
import tvi.webrtc.VideoCapturer

object Video {
    fun connect(
        context: Context,
        token: String,
        roomListener: Room.Listener,
        optionsBuilder: ConnectOptions.Builder.() -> Unit = {},
    ): Room = com.twilio.video.Video.connect(context, ConnectOptions.Builder(token).apply(optionsBuilder).build(), roomListener)
}

fun createLocalAudioTrack(context: Context, enable: Boolean, name: String? = null): LocalAudioTrack? =
    LocalAudioTrack.create(context, enable, name)

fun createLocalVideoTrack(context: Context, enable: Boolean, videoCapturer: VideoCapturer, name: String? = null): LocalVideoTrack? =
    LocalVideoTrack.create(context, enable, videoCapturer, name)
