/*
 * Lists the poll kinds, each bound to a fixed numeric id exposed by getId. The ids are not
 * contiguous, so they cannot be derived from ordinal().
 */
package com.zalnerix.common.entities.api.polls;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PollType {
   CUSTOM_POLL(0),
   TODAY_CLASS(32),
   ATTENTION_RECEIVED(33),
   OUR_CENTER(35),
   EXPERIENCE_SURVEY_REWARDS(59);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int id;

   private PollType(int id) {
      this.id = id;
   }

   /**
    * Returns the constants in declaration order, built once at class initialisation.
    */
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getId() {
      return this.id;
   }
}
