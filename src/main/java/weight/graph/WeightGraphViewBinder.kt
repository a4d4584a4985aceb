/*
 * Returns a binder that fills an inflated body-composition layout binding with per-segment muscle
 * and fat labels and a shared tint. The returned function captures all four arguments. Each call
 * casts its argument to the binding class chosen by type and sets the two body images. It then
 * tints the front image and the five segment overlays and writes ten labels, a muscle and a fat
 * label for each of the trunk, both arms and both legs.
 */
package weight.graph

import android.content.res.ColorStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.getGreaseLabel
import com.zalnerix.common.entities.uimodel.health.weight.getMuscleLabel
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.health.databinding.LayoutPersonWomanWeightPartDataGraphBinding
import com.zalnerix.health.databinding.PersonManWeightPartDataGraphBinding

// Type 0 binds the man layout, any other type the woman layout.
fun WeightGraphViewBinder(
    tintColor: Color,
    weightData: WeightDataPro,
    settings: RegionalConfigurationDataSettings,
    type: Int
): Function1<Any, Unit> {
    // Each invocation sets every image, tint and text its branch touches, so a reused binding
    // keeps nothing from an earlier call in those views.
    return {
        when (type) {
            0 -> {
                // The cast throws ClassCastException unless the argument is a
                // PersonManWeightPartDataGraphBinding, so the caller must pair type 0 with that
                // binding.
                with(it as PersonManWeightPartDataGraphBinding) {
                    // The back image gets no tint here; only the front image and the overlays
                    // below are tinted.
                    ivBodyBack.setImageResource(2131231316)
                    ivBodyFront.apply {
                        setImageResource(2131231317)
                        // toArgb converts the Compose Color to an Android ARGB int, and
                        // ColorStateList.valueOf wraps it so the same colour applies in every view
                        // state.
                        imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    }
                    // A separate single-colour list is built for each overlay, and all five get
                    // the same colour, e.g. a tint of 0xFF2196F3 colours torso, both arms and both
                    // legs alike.
                    ivGreasePercentArmLeft.imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    ivGreasePercentArmRight.imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    ivGreasePercentLegLeft.imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    ivGreasePercentLegRight.imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    ivGreasePercentTorso.imageTintList = ColorStateList.valueOf(tintColor.toArgb())

                    // The Total views are filled from the trunk fields, not from a sum over the
                    // limbs; each label is built from its value, the text view's own context and
                    // settings.
                    tvBodyMuscleMassTotal.text =
                        weightData.muscleKgTrunk.getMuscleLabel(tvBodyMuscleMassTotal.context, settings)
                    tvBodyLimbsGreasePercentTotal.text =
                        weightData.bodyFatKgTrunk.getGreaseLabel(tvBodyLimbsGreasePercentTotal.context, settings)

                    // Each limb gets its muscle label and then its fat label, in the same left
                    // arm, right arm, left leg, right leg order as the woman branch below.
                    tvBodyMuscleMassLeftArm.text =
                        weightData.muscleKgLeftArm.getMuscleLabel(tvBodyMuscleMassLeftArm.context, settings)
                    tvBodyLimbsLeftArmGreasePercent.text =
                        weightData.bodyFatKgLeftArm.getGreaseLabel(tvBodyLimbsLeftArmGreasePercent.context, settings)

                    tvBodyMuscleMassRightArm.text =
                        weightData.muscleKgRightArm.getMuscleLabel(tvBodyMuscleMassRightArm.context, settings)
                    tvBodyLimbsRightArmGreasePercent.text =
                        weightData.bodyFatKgRightArm.getGreaseLabel(tvBodyLimbsRightArmGreasePercent.context, settings)

                    tvBodyMuscleMassLeftLeg.text =
                        weightData.muscleKgLeftLeg.getMuscleLabel(tvBodyMuscleMassLeftLeg.context, settings)
                    tvBodyLimbsLeftLegGreasePercent.text =
                        weightData.bodyFatKgLeftLeg.getGreaseLabel(tvBodyLimbsLeftLegGreasePercent.context, settings)

                    tvBodyMuscleMassRightLeg.text =
                        weightData.muscleKgRightLeg.getMuscleLabel(tvBodyMuscleMassRightLeg.context, settings)
                    tvBodyLimbsRightLegGreasePercent.text =
                        weightData.bodyFatKgRightLeg.getGreaseLabel(tvBodyLimbsRightLegGreasePercent.context, settings)
                }
            }
            else -> {
                // This branch matches the type 0 branch except for the binding class the cast
                // requires and the two image resources, so a change to one branch's views or
                // fields must be made in both.
                with(it as LayoutPersonWomanWeightPartDataGraphBinding) {
                    ivBodyBack.setImageResource(2131231433)
                    ivBodyFront.apply {
                        setImageResource(2131231434)
                        imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    }
                    ivGreasePercentArmLeft.imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    ivGreasePercentArmRight.imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    ivGreasePercentLegLeft.imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    ivGreasePercentLegRight.imageTintList = ColorStateList.valueOf(tintColor.toArgb())
                    ivGreasePercentTorso.imageTintList = ColorStateList.valueOf(tintColor.toArgb())

                    // Trunk values again fill the Total views here, using the same label helpers
                    // and settings as above.
                    tvBodyMuscleMassTotal.text =
                        weightData.muscleKgTrunk.getMuscleLabel(tvBodyMuscleMassTotal.context, settings)
                    tvBodyLimbsGreasePercentTotal.text =
                        weightData.bodyFatKgTrunk.getGreaseLabel(tvBodyLimbsGreasePercentTotal.context, settings)

                    tvBodyMuscleMassLeftArm.text =
                        weightData.muscleKgLeftArm.getMuscleLabel(tvBodyMuscleMassLeftArm.context, settings)
                    tvBodyLimbsLeftArmGreasePercent.text =
                        weightData.bodyFatKgLeftArm.getGreaseLabel(tvBodyLimbsLeftArmGreasePercent.context, settings)

                    tvBodyMuscleMassRightArm.text =
                        weightData.muscleKgRightArm.getMuscleLabel(tvBodyMuscleMassRightArm.context, settings)
                    tvBodyLimbsRightArmGreasePercent.text =
                        weightData.bodyFatKgRightArm.getGreaseLabel(tvBodyLimbsRightArmGreasePercent.context, settings)

                    tvBodyMuscleMassLeftLeg.text =
                        weightData.muscleKgLeftLeg.getMuscleLabel(tvBodyMuscleMassLeftLeg.context, settings)
                    tvBodyLimbsLeftLegGreasePercent.text =
                        weightData.bodyFatKgLeftLeg.getGreaseLabel(tvBodyLimbsLeftLegGreasePercent.context, settings)

                    tvBodyMuscleMassRightLeg.text =
                        weightData.muscleKgRightLeg.getMuscleLabel(tvBodyMuscleMassRightLeg.context, settings)
                    tvBodyLimbsRightLegGreasePercent.text =
                        weightData.bodyFatKgRightLeg.getGreaseLabel(tvBodyLimbsRightLegGreasePercent.context, settings)
                }
            }
        }
    }
}
