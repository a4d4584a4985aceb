package app.chat2

import android.content.Context

/**
 * What a video-call screen asks of its call: set up and free audio routing, join the room, and
 * publish, stop and toggle the local camera and microphone.
 */
interface VideoCallControls {
    fun create()

    fun connect(context: Context, roomToken: String)

    fun release()

    fun publishCamera(context: Context)

    fun stopCamera()

    fun toggleCamera()

    fun toggleMic()
}
