/*
 * Navigation arguments for a video call. roomToken and roomId are required, non-null strings, and
 * isOneToOne is optional. fromBundle checks roomToken first, then roomId, so with both missing the
 * error names roomToken. A present key holding null gives a separate "marked as non-null" error.
 * equals compares all three fields.
 */
package app.navigation.args2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import animation.U_2;

public final class VideoCallActivityArgs implements NavArgs {
  public final String roomToken;
  
  public final String roomId;
  
  public final boolean isOneToOne;
  
  public VideoCallActivityArgs(String roomToken, String roomId, boolean isOneToOne) {
    this.roomToken = roomToken;
    this.roomId = roomId;
    this.isOneToOne = isOneToOne;
  }
  
  public static final VideoCallActivityArgs fromBundle(Bundle bundle) {
    boolean bool;
    // When U_2.x returns false for "isOneToOne", the flag defaults to true.
    if (U_2.x(bundle, "bundle", VideoCallActivityArgs.class, "isOneToOne")) {
      bool = bundle.getBoolean("isOneToOne");
    } else {
      bool = true;
    } 
    if (bundle.containsKey("roomToken")) {
      String str = bundle.getString("roomToken");
      // A null token skips to the "marked as non-null" exception at the end of the method.
      if (str != null) {
        if (bundle.containsKey("roomId")) {
          String str2 = bundle.getString("roomId");
          if (str2 != null)
            return new VideoCallActivityArgs(str, str2, bool); 
          throw new IllegalArgumentException(
              "Argument \"roomId\" is marked as non-null but was passed a null value.");
        } 
        throw new IllegalArgumentException(
            "Required argument \"roomId\" is missing and does not have an android:defaultValue");
      } 
    } else {
      throw new IllegalArgumentException(
          "Required argument \"roomToken\" is missing and does not have an android:defaultValue");
    } 
    // Reached only when the roomToken key exists but holds null.
    throw new IllegalArgumentException(
        "Argument \"roomToken\" is marked as non-null but was passed a null value.");
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof VideoCallActivityArgs))
      return false; 
    return !Intrinsics.areEqual(this.roomToken, ((VideoCallActivityArgs)other).roomToken) ? false : (!Intrinsics.areEqual(this.roomId, ((VideoCallActivityArgs)other).roomId) ? false : ((this.isOneToOne != ((VideoCallActivityArgs)other).isOneToOne) ? false : true));
  }
  
  @Override
  public final int hashCode() {
    // The hash starts from roomToken times 31, then folds in roomId and the boolean's hash.
    int i = this.roomToken.hashCode() * 31;
    int j = A.a_2.b(this.roomId, i, 31);
    return Boolean.hashCode(this.isOneToOne) + j;
  }
  
  @Override
  public final String toString() {
    return h.d_2.q(new StringBuilder("VideoCallActivityArgs(roomToken=").append(this.roomToken).append(", roomId=").append(this.roomId)
        .append(", isOneToOne="), this.isOneToOne, ")");
  }
}
