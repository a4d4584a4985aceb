/*
 * Navigation arguments for a conversation screen, built from a Bundle. The Bundle must hold a
 * ConversationActive under "conversation" and may hold a staff category string under
 * "staffcategory". fromBundle checks that the conversation is present, of a type a Bundle can
 * carry, and non-null. Failing the presence or null check throws IllegalArgumentException, and
 * failing the type check throws UnsupportedOperationException. equals, hashCode and toString work
 * on both fields.
 */
package app.chat.nav;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import animation.BooleanHash;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.io.Serializable;

public final class ConversationFragmentArgs implements NavArgs {
    public final ConversationActive conversation;
    public final String staffCategory;

    public ConversationFragmentArgs(ConversationActive conversation, String staffCategory) {
        this.conversation = conversation;
        this.staffCategory = staffCategory;
    }

    public static final ConversationFragmentArgs fromBundle(Bundle bundle) {
        if (!BooleanHash.x(bundle, "bundle", ConversationFragmentArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        }
        // This type check runs before the value is read, so a ConversationActive class that is
        // neither Parcelable nor Serializable fails with a message naming the class.
        if (!Parcelable.class.isAssignableFrom(ConversationActive.class) && !Serializable.class.isAssignableFrom(ConversationActive.class)) {
            throw new UnsupportedOperationException(ConversationActive.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ConversationActive active = (ConversationActive) bundle.get("conversation");
        // The key can be present with a null value; that case is rejected separately from a
        // missing key.
        if (active == null) {
            throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
        }
        // A missing key gives a null category, so staffCategory is nullable and both equals and
        // hashCode allow for null.
        String string = bundle.containsKey("staffcategory") ? bundle.getString("staffcategory") : null;

        return new ConversationFragmentArgs(active, string);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationFragmentArgs)) return false;
        ConversationFragmentArgs that = (ConversationFragmentArgs) o;
        return Intrinsics.areEqual(conversation, that.conversation) && Intrinsics.areEqual(staffCategory, that.staffCategory);
    }

    @Override
    public int hashCode() {
        // This relies on conversation being non-null, which fromBundle enforces. With conversation
        // hash h and a null category the result is 31*h + 0.
        int result = conversation.hashCode();
        result = 31 * result + (staffCategory == null ? 0 : staffCategory.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ConversationFragmentArgs(conversation=" + conversation + ", staffcategory=" + staffCategory + ")";
    }
}
