/*
 * Holds the two string arguments, roomToken and roomId, that the group video call fragment is
 * opened with. fromBundle reads them from a navigation Bundle and validates them, throwing
 * IllegalArgumentException instead of returning an object with a missing or null value. equals,
 * hashCode and toString each work on both fields.
 */
package app.chat.nav;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import bundles.BundleChecks;

public final class VideoCallGroupFragmentArgs implements NavArgs {
    public final String roomToken;
    public final String roomId;

    public VideoCallGroupFragmentArgs(String roomToken, String roomId) {
        this.roomToken = roomToken;
        this.roomId = roomId;
    }

    /**
     * The checks run in this order: roomToken present, roomToken non-null, roomId present, roomId
     * non-null, and the first failure picks the message. A key that is present but mapped to null
     * gets the non-null message rather than the missing one, because the presence test passes
     * first.
     */
    public static final VideoCallGroupFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleChecks.containsArgument(bundle, "bundle", VideoCallGroupFragmentArgs.class, "roomToken")) {
            throw new IllegalArgumentException("Required argument \"roomToken\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("roomToken") == null) {
            throw new IllegalArgumentException("Argument \"roomToken\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("roomId")) {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("roomId") != null) {
            return new VideoCallGroupFragmentArgs(bundle.getString("roomToken"), bundle.getString("roomId"));
        } else {
            throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallGroupFragmentArgs)) {
            return false;
        }
        VideoCallGroupFragmentArgs videoCallGroupFragmentArgs = (VideoCallGroupFragmentArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals does not throw on null fields,
        // although hashCode would.
        if (!Intrinsics.areEqual(this.roomToken, videoCallGroupFragmentArgs.roomToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomId, videoCallGroupFragmentArgs.roomId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so an instance built directly with a null field
        // throws NullPointerException. Example: roomToken "a" (hash 97) and roomId "b" (hash 98)
        // give 97 * 31 + 98 = 3105.
        return this.roomId.hashCode() + (this.roomToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoCallGroupFragmentArgs(roomToken=");
        builder.append(this.roomToken);
        builder.append(", roomId=");
        return android.support.v4.media.d_2.o(builder, this.roomId, ")");
    }
}
