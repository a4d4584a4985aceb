/*
 * Builds a WeightDataPro from a pro-scale measurement upload plus the user and center ids the
 * caller supplies. Whole-body values are read straight off the DTO. The per-region fat and muscle
 * masses come from its detail object, which is fetched again through getDetail for each field.
 */
package com.zalnerix.common.entities.api.health.weightpro;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

public final class SendMeasurementsProDataKt {
   /**
    * idUser and idCenter come from the caller, not the DTO. They reach the constructor with
    * idCenter first, the reverse of this parameter order.
    */
   public static final WeightDataPro toWeightDataPro(SendMeasurementsProData $this$toWeightDataPro, int idUser, int idCenter) {
      Intrinsics.checkNotNullParameter($this$toWeightDataPro, "<this>");
      float weight = $this$toWeightDataPro.getWeight();
      String dateScale = $this$toWeightDataPro.getDateScale();
      // Height is truncated toward zero, so 172.9 becomes 172.
      int height = (int)$this$toWeightDataPro.getHeight();
      float muscleMass = $this$toWeightDataPro.getMusleMass();
      // getBfr also feeds fatPercentage below, so both constructor slots receive the same reading.
      float fatMass = $this$toWeightDataPro.getBfr();
      float imc = $this$toWeightDataPro.getBmi();
      float tmb = $this$toWeightDataPro.getBmr();
      float adiposity = $this$toWeightDataPro.getUvi();
      float water = $this$toWeightDataPro.getVwc();
      // getDetail is called once per regional value and must return a non-null object, or Java
      // throws NullPointerException.
      float fatMassLeftTop = $this$toWeightDataPro.getDetail().getFatMassLeftTop();
      float fatMassRightTop = $this$toWeightDataPro.getDetail().getFatMassRightTop();
      float fatMassLeftBottom = $this$toWeightDataPro.getDetail().getFatMassLeftBottom();
      float fatMassRightBottom = $this$toWeightDataPro.getDetail().getFatMassRightBottom();
      float muscleMassLeftTop = $this$toWeightDataPro.getDetail().getMusleMassLeftTop();
      float muscleMassRightTop = $this$toWeightDataPro.getDetail().getMusleMassRightTop();
      float muscleMassLeftBottom = $this$toWeightDataPro.getDetail().getMusleMassLeftBottom();
      float muscleMassRightBottom = $this$toWeightDataPro.getDetail().getMusleMassRightBottom();
      float muscleMassBody = $this$toWeightDataPro.getDetail().getMusleMassBody();
      float fatPercentage = $this$toWeightDataPro.getBfr();
      float fatMassBody = $this$toWeightDataPro.getDetail().getFatMassBody();
      // Three slots always receive 0.0F. The regional masses are passed bottom before top and left
      // before right for both muscle and fat, which is not the order in which they were read.
      return new WeightDataPro(
         weight,
         dateScale,
         fatMass,
         muscleMass,
         imc,
         adiposity,
         tmb,
         0.0F,
         water,
         0.0F,
         0.0F,
         muscleMassBody,
         muscleMassLeftBottom,
         muscleMassRightBottom,
         muscleMassLeftTop,
         muscleMassRightTop,
         fatPercentage,
         fatMassBody,
         fatMassLeftBottom,
         fatMassRightBottom,
         fatMassLeftTop,
         fatMassRightTop,
         idCenter,
         idUser,
         height,
         1664,
         null
      );
   }
}
