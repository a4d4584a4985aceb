/*
 * Holds the display data and the accept and cancel callbacks for a video call, with value-style
 * equals, hashCode and toString over all five fields. VideoCallClickListener reads idRoom and
 * invokes one of the callbacks with it.
 */
package chat.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHash;

public final class VideoCallComponentConfig {
    public final String name;
    public final String url;
    public final String idRoom;
    public final kotlin.jvm.functions.Function1 acceptListener;
    public final kotlin.jvm.functions.Function1 cancelListener;

    /**
     * name, url and idRoom go through Intrinsics.checkNotNullParameter with their names before being stored. The two
     * listeners do not.
     */
    public VideoCallComponentConfig(String name, String url, String idRoom, kotlin.jvm.functions.Function1 acceptListener, kotlin.jvm.functions.Function1 cancelListener) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(idRoom, "idRoom");
        this.name = name;
        this.url = url;
        this.idRoom = idRoom;
        this.acceptListener = acceptListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Two configs are equal only when all five fields match through Intrinsics.areEqual, which is
     * null-safe and otherwise uses equals, so the callbacks must compare equal too.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallComponentConfig)) {
            return false;
        }
        VideoCallComponentConfig videoCallComponentConfig = (VideoCallComponentConfig) obj;
        if (!Intrinsics.areEqual(this.name, videoCallComponentConfig.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, videoCallComponentConfig.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idRoom, videoCallComponentConfig.idRoom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptListener, videoCallComponentConfig.acceptListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelListener, videoCallComponentConfig.cancelListener)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both listeners directly, so it needs them non-null even though the
        // constructor does not check them; the strings go through StringHash.combineHash with
        // multiplier 31.
        return this.cancelListener.hashCode() + ((this.acceptListener.hashCode() + StringHash.combineHash(this.idRoom, StringHash.combineHash(this.url, this.name.hashCode() * 31, 31), 31)) * 31);
    }

    public final String toString() {
        // Callbacks print with their own toString, e.g. VideoCallComponentConfig(name=n, url=u,
        // idRoom=r, acceptListener=..., cancelListener=...).
        return "VideoCallComponentConfig(name=" + this.name + ", url=" + this.url + ", idRoom=" + this.idRoom + ", acceptListener=" + this.acceptListener + ", cancelListener=" + this.cancelListener + ')';
    }
}
