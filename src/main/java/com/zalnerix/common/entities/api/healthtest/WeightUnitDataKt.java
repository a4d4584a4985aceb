/*
 * Converts a WeightUnitData reading into the WeightData UI model by casting each numeric
 * measurement to float and passing the UTC scale date through unchanged.
 */
package com.zalnerix.common.entities.api.healthtest;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

public final class WeightUnitDataKt {
   public static final WeightData toWeightData(WeightUnitData $this$toWeightData) {
      Intrinsics.checkNotNullParameter($this$toWeightData, "<this>");
      // Arguments are positional, so reordering them moves values between fields without any
      // error; a wider value such as the double 72.123456789 becomes about 72.12346 after the
      // float cast.
      return new WeightData(
         (float)$this$toWeightData.getWeight(),
         (float)$this$toWeightData.getMassFat(),
         (float)$this$toWeightData.getMassMuscle(),
         (float)$this$toWeightData.getImc(),
         (float)$this$toWeightData.getMassBone(),
         (float)$this$toWeightData.getAdiposity(),
         (float)$this$toWeightData.getTmb(),
         (float)$this$toWeightData.getWater(),
         (float)$this$toWeightData.getDailyCalories(),
         (float)$this$toWeightData.getAdiposity(),
         $this$toWeightData.getDateScaleUTC()
      );
   }
}
