/*
 * Lists the poll detail rows, each pairing an image resource with a text resource that callers
 * read through the getters. Both values can be changed through setters. Each constant is a single
 * shared instance, so a change is seen by every user of that constant for the rest of the process.
 */
package com.zalnerix.common.entities.api.polls;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PollInfoDetailType {
   // drawable resource id, string resource id
   POLL_INFO_DATE(2131231037, 2131952718),
   POLL_INFO_DURATION(2131231066, 2131953462),
   POLL_INFO_ROOM(2131231151, 2131953307),
   POLL_INFO_TECHNICAL(2131231259, 2131953656);

   /**
    * Built once when the enum is initialised, with the constants in declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private int resourceImage;
   private int resourceString;

   private PollInfoDetailType(int resourceImage, int resourceString) {
      this.resourceImage = resourceImage;
      this.resourceString = resourceString;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getResourceImage() {
      return this.resourceImage;
   }

   public final int getResourceString() {
      return this.resourceString;
   }

   /**
    * Overwrites the value on the shared constant itself, not on a copy.
    */
   public final void setResourceImage(int resourceImage) {
      this.resourceImage = resourceImage;
   }

   public final void setResourceString(int resourceString) {
      this.resourceString = resourceString;
   }
}
