/*
 * Draws a weighing's details as Compose rows. Both screens wrap their content in
 * WeightDetailsColumn, which shows the back arrow, the date when there is one, then the rows. Each
 * WeightDataDetailsType entry becomes a label and a value from valueOf, which picks that entry's
 * field and formats it with its precision and unit. The pro screen adds the body graph and the
 * per-segment masses.
 */
package com.zalnerix.health.ui.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.ui5.WeightDetailsFragmentArgs
import app.core.repository.SettingsRepository
import app.ui5.WeightDetailsProFragmentArgs
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import org.koin.core.context.GlobalContext
import weight.graph.WeightGraphContent

/**
 * The details of one weighing (args.basculeWeightData): its date and a row for each measure, with
 * the water tip under the water row. Back leaves through onBackPressed.
 */
@Composable
fun WeightDetailsScreen(
    args: WeightDetailsFragmentArgs,
    bebidaTooltip: String,
    onFilterClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    // basculeWeightData may be null. Then only the back arrow is drawn, with no date and no rows.
    val data = args.basculeWeightData
    WeightDetailsColumn(data?.date, onBackPressed) {
        if (data != null) {
            // Rows follow the enum's declaration order, so reordering WeightDataDetailsType
            // reorders the screen.
            WeightDataDetailsType.values().forEach { type ->
                WeightRow(stringResource(type.resourceText), valueOf(type, data.weight, data.bodyFat, data.muscleMass,
                    data.imc, data.visceralFat, data.basalMetabolism, data.boneMass, data.calories, data.percentageWater))
                // The tip is placed right after the water row, inside the loop, so it moves with
                // that entry's position in the enum.
                if (type == WeightDataDetailsType.PORCENTAGE_WATER) {
                    Text(bebidaTooltip)
                }
            }
        }
    }
}

/**
 * The details of one reading of the body-composition scale (args.weightData): the same measures as
 * WeightDetailsScreen, then the body graph (WeightGraphContent: her gender's figure in the centre's colour)
 * and muscle and fat mass of the trunk, arms and legs.
 */
@Composable
fun WeightDetailsProScreen(
    args: WeightDetailsProFragmentArgs,
    onFilterClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    val data = args.weightData
    WeightDetailsColumn(data.date, onBackPressed) {
        // These are the same rows as the other screen, but fat reads bodyFatPercentage and no
        // water tip follows.
        WeightDataDetailsType.values().forEach { type ->
            WeightRow(stringResource(type.resourceText), valueOf(type, data.weight, data.bodyFatPercentage, data.muscleMass,
                data.imc, data.visceralFat, data.basalMetabolism, data.boneMass, data.calories, data.percentageWater))
        }
        // Resolved from Koin's global container each time this block composes. It supplies the
        // colour, the regional configuration and the gender for the graph.
        val settingsRepository = GlobalContext.get().get<SettingsRepository>()
        // WeightGraphContent returns a composable, and the trailing () calls it at once, so the
        // graph sits between the measure rows and the segments.
        WeightGraphContent(
            Modifier.fillMaxWidth(), Color(settingsRepository.customAppRepository.getCustomColor()), data,
            settingsRepository.getRegionalConfiguration(), settingsRepository.getPersonalData().gender
        )()
        // Each segment pairs its label with its muscle and fat kilograms. They print in this
        // order: trunk, left arm, right arm, left leg, right leg.
        listOf(
            R.string.weight_segment_trunk to (data.muscleKgTrunk to data.bodyFatKgTrunk),
            R.string.weight_segment_left_arm to (data.muscleKgLeftArm to data.bodyFatKgLeftArm),
            R.string.weight_segment_right_arm to (data.muscleKgRightArm to data.bodyFatKgRightArm),
            R.string.weight_segment_left_leg to (data.muscleKgLeftLeg to data.bodyFatKgLeftLeg),
            R.string.weight_segment_right_leg to (data.muscleKgRightLeg to data.bodyFatKgRightLeg)
        ).forEach { (segment, masses) ->
            Text(stringResource(segment), Modifier.padding(top = 8.dp))
            // format uses the default locale, so 31.25 prints as 31.3 kg, or as 31,3 kg where the
            // decimal separator is a comma.
            WeightRow(stringResource(R.string.label_muscle_mass), "%.1f kg".format(masses.first))
            WeightRow(stringResource(R.string.label_fat_mass), "%.1f kg".format(masses.second))
        }
    }
}

@Composable
private fun WeightDetailsColumn(date: String?, onBackPressed: () -> Unit, rows: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Padding comes after clickable, so the padded area is part of the touch target.
        Text("<", Modifier.clickable(onClick = onBackPressed).padding(8.dp))
        if (date != null) {
            Text(date, Modifier.padding(vertical = 8.dp))
        }
        // rows runs inside the Column, so each caller's children stack below the date.
        rows()
    }
}

@Composable
private fun WeightRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // weight(1f) gives the label the remaining width and pushes the value to the row's end.
        Text(label, Modifier.weight(1f))
        Text(value)
    }
}

/**
 * Every measure is passed in and only the one named by type is returned. The when is exhaustive
 * over the enum, so a new entry does not compile until it gets a branch here.
 */
private fun valueOf(
    type: WeightDataDetailsType, weight: Float, bodyFat: Float, muscleMass: Float, imc: Float, visceralFat: Float,
    basalMetabolism: Float, boneMass: Float, calories: Float, water: Float
): String = when (type) {
    WeightDataDetailsType.WEIGHT -> "%.1f kg".format(weight)
    // %% prints a literal percent sign, so 23.46 shows as 23.5%.
    WeightDataDetailsType.BODY_FAT -> "%.1f%%".format(bodyFat)
    WeightDataDetailsType.MUSCLE_MASS -> "%.1f kg".format(muscleMass)
    WeightDataDetailsType.IMC -> "%.1f".format(imc)
    // %.0f rounds half up to a whole number, so 9.5 shows as 10. The metabolism and calories rows
    // behave the same way.
    WeightDataDetailsType.VISCERAL_FAT -> "%.0f".format(visceralFat)
    WeightDataDetailsType.BASAL_METABOLISM -> "%.0f Kcal".format(basalMetabolism)
    WeightDataDetailsType.BONE_MASS -> "%.1f kg".format(boneMass)
    WeightDataDetailsType.DIARY_CALORIES -> "%.0f Kcal".format(calories)
    WeightDataDetailsType.PORCENTAGE_WATER -> "%.1f%%".format(water)
}

/** Goes to destination, taking off the back stack everything up to and with popUpTo. */
fun NavController.graphNavigate(destination: Int, popUpTo: Int) {
    navigate(destination, null, NavOptions.Builder().setPopUpTo(popUpTo, true).build())
}
