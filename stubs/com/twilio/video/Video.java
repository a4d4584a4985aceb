// Stand-in for com.twilio.video.Video (Twilio Video SDK, not served by any registry): connects to a stand-in room.
package com.twilio.video;

import android.content.Context;

public abstract class Video {
    private Video() {
    }

    public static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        Room room = new Room(options.roomName, "local", listener);
        room.connect(options);
        return room;
    }
}
