/*
 * Navigation arguments for a conversation screen: a required ConversationActive and an optional
 * staff category. fromBundle reads them from a Bundle. It throws IllegalArgumentException when
 * conversation is missing or null, and UnsupportedOperationException when ConversationActive is
 * neither Parcelable nor Serializable. The staff category is stored under the lower-case key
 * "staffcategory", and toString prints that same spelling. equals and hashCode compare both fields
 * by value.
 */
package app.navigation.args2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.io.Serializable;

import animation.U_2;

public final class ConversationActivityArgs implements NavArgs {
  public final ConversationActive conversation;
  
  public final String staffCategory;
  
  public ConversationActivityArgs(ConversationActive conversation, String staffCategory) {
    this.conversation = conversation;
    this.staffCategory = staffCategory;
  }
  
  public static final ConversationActivityArgs fromBundle(Bundle bundle) {
    String str;
    // Taken when U_2.x returns true for the "conversation" key; otherwise the missing-argument
    // exception at the end is thrown.
    if (U_2.x(bundle, "bundle", ConversationActivityArgs.class, "conversation")) {
      // The check is on the class, not the stored value, so its outcome is the same for every
      // bundle.
      if (Parcelable.class.isAssignableFrom(ConversationActive.class) || Serializable.class
        .isAssignableFrom(ConversationActive.class)) {
        ConversationActive conversationActive = (ConversationActive)bundle.get("conversation");
        if (conversationActive != null) {
          // A missing key gives null, and a key present with a null value also gives null.
          if (bundle.containsKey("staffcategory")) {
            String str1 = bundle.getString("staffcategory");
            str = str1;
          } else {
            str = null;
          } 
          return new ConversationActivityArgs(conversationActive, str);
        } 
        throw new IllegalArgumentException(
            "Argument \"conversation\" is marked as non-null but was passed a null value.");
      } 
      throw new UnsupportedOperationException(ConversationActive.class
          .getName() + " must implement Parcelable or Serializable or must be an Enum.");
    } 
    throw new IllegalArgumentException(
        "Required argument \"conversation\" is missing and does not have an android:defaultValue");
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ConversationActivityArgs))
      return false; 
    // Equal only when both conversation and staffCategory match. areEqual treats two null
    // categories as equal.
    return !Intrinsics.areEqual(this.conversation, ((ConversationActivityArgs)other)
        .conversation) ? false : Intrinsics.areEqual(this.staffCategory, ((ConversationActivityArgs)other)
        .staffCategory);
  }
  
  @Override
  public final int hashCode() {
    // Standard 31-based combination. A null staffCategory adds 0, so the hash is then
    // conversation.hashCode() * 31.
    int result = this.conversation.hashCode() * 31;
    String str = this.staffCategory;
    return result + (str == null ? 0 : str.hashCode());
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ConversationActivityArgs(conversation=");
    stringBuilder.append(this.conversation);
    stringBuilder.append(", staffcategory=");
    stringBuilder.append(this.staffCategory);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
