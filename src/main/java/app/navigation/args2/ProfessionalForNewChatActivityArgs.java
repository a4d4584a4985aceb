/*
 * Navigation arguments holding one optional ProfessionalCategory. Unlike the other argument
 * classes, fromBundle does not throw when the "category" key is missing; it builds args with a
 * null category. It still throws UnsupportedOperationException when ProfessionalCategory is
 * neither Parcelable nor Serializable. equals and hashCode accept a null category.
 */
package app.navigation.args2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.io.Serializable;

import animation.U_2;

public final class ProfessionalForNewChatActivityArgs implements NavArgs {
  public final ProfessionalCategory category;
  
  public ProfessionalForNewChatActivityArgs(ProfessionalCategory category) {
    this.category = category;
  }
  
  public static final ProfessionalForNewChatActivityArgs fromBundle(Bundle bundle) {
    ProfessionalCategory professionalCategory;
    // When U_2.x returns false for the "category" key, the category falls back to null instead of
    // an exception.
    if (U_2.x(bundle, "bundle", ProfessionalForNewChatActivityArgs.class, "category")) {
      if (Parcelable.class.isAssignableFrom(ProfessionalCategory.class) || Serializable.class
        .isAssignableFrom(ProfessionalCategory.class)) {
        // A key present with a null value also yields a null category here.
        professionalCategory = (ProfessionalCategory)bundle.get("category");
      } else {
        throw new UnsupportedOperationException(ProfessionalCategory.class
            .getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } 
    } else {
      professionalCategory = null;
    } 
    return new ProfessionalForNewChatActivityArgs(professionalCategory);
  }
  
  @Override
  public final boolean equals(Object other) {
    // Two args are equal only when both are this class and Intrinsics.areEqual accepts their categories.
    return (this == other) ? true : ((other instanceof ProfessionalForNewChatActivityArgs) ? (!Intrinsics.areEqual(this.category, ((ProfessionalForNewChatActivityArgs)other)
      .category) ? false : true) : false);
  }
  
  @Override
  public final int hashCode() {
    int i;
    ProfessionalCategory professionalCategory = this.category;
    // A null category hashes to 0.
    if (professionalCategory == null) {
      i = 0;
    } else {
      i = professionalCategory.hashCode();
    } 
    return i;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ProfessionalForNewChatActivityArgs(category=");
    stringBuilder.append(this.category);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
