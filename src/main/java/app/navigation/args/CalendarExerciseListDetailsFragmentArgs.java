/*
 * Carries the three navigation arguments of the calendar exercise list details screen: a required
 * non-null Session and two image URL strings whose keys must be present but whose values may be
 * null. fromBundle checks and reads them in the order session, urlImage, urlImageBackground, and
 * throws on the first one that is missing or invalid. equals, hashCode and toString cover all
 * three fields, treating the strings as nullable and the session as non-null.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.d_2;

import com.zalnerix.common.entities.api.training.Session;

import java.io.Serializable;

import animation.U_2;

public final class CalendarExerciseListDetailsFragmentArgs implements NavArgs {
    public final Session session;
    public final String urlImage;
    public final String urlImageBackground;

    public CalendarExerciseListDetailsFragmentArgs(Session session, String urlImage, String urlImageBackground) {
        this.session = session;
        this.urlImage = urlImage;
        this.urlImageBackground = urlImageBackground;
    }

    /**
     * Session is checked first: when U_2.x returns false for "session", the method throws before
     * it looks at the other keys.
     */
    public static final CalendarExerciseListDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!U_2.x(bundle, "bundle", CalendarExerciseListDetailsFragmentArgs.class, "session")) {
            throw new IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue");
        }
        // Both class checks are on the compile-time Session type, so the outcome never depends on
        // the stored value.
        if (!Parcelable.class.isAssignableFrom(Session.class) && !Serializable.class.isAssignableFrom(Session.class)) {
            throw new UnsupportedOperationException(Session.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Session session = (Session) bundle.get("session");
        if (session == null) {
            throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
        }
        // The key must exist, but getString can still return null for a key stored with a null
        // value, and that null is kept.
        if (!bundle.containsKey("urlImage")) {
            throw new IllegalArgumentException("Required argument \"urlImage\" is missing and does not have an android:defaultValue");
        }
        String urlImage = bundle.getString("urlImage");
        if (!bundle.containsKey("urlImageBackground")) {
            throw new IllegalArgumentException("Required argument \"urlImageBackground\" is missing and does not have an android:defaultValue");
        }
        String urlImageBackground = bundle.getString("urlImageBackground");
        return new CalendarExerciseListDetailsFragmentArgs(session, urlImage, urlImageBackground);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CalendarExerciseListDetailsFragmentArgs)) {
                return false;
            }
            CalendarExerciseListDetailsFragmentArgs calendarExerciseListDetailsFragmentArgs = (CalendarExerciseListDetailsFragmentArgs) obj;
            if (!Intrinsics.areEqual(this.session, calendarExerciseListDetailsFragmentArgs.session) || !Intrinsics.areEqual(this.urlImage, calendarExerciseListDetailsFragmentArgs.urlImage) || !Intrinsics.areEqual(this.urlImageBackground, calendarExerciseListDetailsFragmentArgs.urlImageBackground)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.session.hashCode() * 31;
        String str = this.urlImage;
        int i = 0;
        // Folds with the multiplier 31: the session hash times 31, plus the urlImage hash (0 when
        // null), all times 31, plus the urlImageBackground hash (0 when null). For example, hashes
        // 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.urlImageBackground;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CalendarExerciseListDetailsFragmentArgs(session=");
        builder.append(this.session);
        builder.append(", urlImage=");
        builder.append(this.urlImage);
        builder.append(", urlImageBackground=");
        // The builder already holds every field up to the last name; the result of d_2.o, given
        // the builder, the last value and ")", is returned as the string.
        return d_2.o(builder, this.urlImageBackground, ")");
    }
}
