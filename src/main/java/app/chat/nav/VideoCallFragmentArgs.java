/*
 * Navigation arguments for the video call screen, holding two required non-null strings read from
 * a Bundle: roomToken and roomId. fromBundle checks each key first for presence and then for a
 * non-null value, and throws IllegalArgumentException naming the argument that failed. Both
 * observers in this package also put isOneToOne in the bundle, and this class does not read it.
 */
package app.chat.nav;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import animation.BooleanHash;

public final class VideoCallFragmentArgs implements NavArgs {
    public final String roomToken;
    public final String roomId;

    public VideoCallFragmentArgs(String roomToken, String roomId) {
        this.roomToken = roomToken;
        this.roomId = roomId;
    }

    public static final VideoCallFragmentArgs fromBundle(Bundle bundle) {
        if (!BooleanHash.x(bundle, "bundle", VideoCallFragmentArgs.class, "roomToken")) {
            throw new IllegalArgumentException("Required argument \"roomToken\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString returns null both for a stored null and for a value of another type, so
        // either case fails at the check below.
        String string = bundle.getString("roomToken");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"roomToken\" is marked as non-null but was passed a null value.");
        }
        // roomId is checked only after roomToken is fully validated, so a bundle missing both
        // reports roomToken.
        if (!bundle.containsKey("roomId")) {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }
        String str = bundle.getString("roomId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
        }

        return new VideoCallFragmentArgs(string, str);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoCallFragmentArgs)) return false;
        VideoCallFragmentArgs that = (VideoCallFragmentArgs) o;
        return Intrinsics.areEqual(roomToken, that.roomToken) && Intrinsics.areEqual(roomId, that.roomId);
    }

    @Override
    public int hashCode() {
        // Both fields are non-null when built by fromBundle, so no null guard is used. The result
        // is 31 times the token's hash plus the id's hash.
        int result = roomToken.hashCode();
        result = 31 * result + roomId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VideoCallFragmentArgs(roomToken=" + roomToken + ", roomId=" + roomId + ")";
    }
}
