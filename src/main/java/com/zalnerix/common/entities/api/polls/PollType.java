package com.zalnerix.common.entities.api.polls;

import Df.c0_2;

import lh.a_2;

/**
 * The ids have gaps, so look a type up by getId(), never by ordinal.
 */
public enum PollType {
   CUSTOM_POLL(0),
   TODAY_CLASS(32),
   ATTENTION_RECEIVED(33),
   OUR_CENTER(35),
   EXPERIENCE_SURVEY_REWARDS(59);

   private static final a_2 $ENTRIES = c0_2.K0(values());
   private final int id;

   private PollType(int id) {
      this.id = id;
   }

   public static a_2 getEntries() {
      return $ENTRIES;
   }

   public final int getId() {
      return this.id;
   }
}
