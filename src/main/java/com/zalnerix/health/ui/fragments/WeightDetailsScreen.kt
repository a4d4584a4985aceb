package com.zalnerix.health.ui.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.ui5.WeightDetailsFragmentArgs
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType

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
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("<", Modifier.clickable(onClick = onBackPressed).padding(8.dp))
        val data = args.basculeWeightData ?: return@Column
        Text(data.date, Modifier.padding(vertical = 8.dp))
        WeightDataDetailsType.values().forEach { type ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(stringResource(type.resourceText), Modifier.weight(1f))
                Text(valueOf(data, type))
            }
            if (type == WeightDataDetailsType.PORCENTAGE_WATER) {
                Text(bebidaTooltip)
            }
        }
    }
}

private fun valueOf(data: WeightData, type: WeightDataDetailsType): String = when (type) {
    WeightDataDetailsType.WEIGHT -> "%.1f kg".format(data.weight)
    WeightDataDetailsType.BODY_FAT -> "%.1f%%".format(data.bodyFat)
    WeightDataDetailsType.MUSCLE_MASS -> "%.1f kg".format(data.muscleMass)
    WeightDataDetailsType.IMC -> "%.1f".format(data.imc)
    WeightDataDetailsType.VISCERAL_FAT -> "%.0f".format(data.visceralFat)
    WeightDataDetailsType.BASAL_METABOLISM -> "%.0f Kcal".format(data.basalMetabolism)
    WeightDataDetailsType.BONE_MASS -> "%.1f kg".format(data.boneMass)
    WeightDataDetailsType.DIARY_CALORIES -> "%.0f Kcal".format(data.calories)
    WeightDataDetailsType.PORCENTAGE_WATER -> "%.1f%%".format(data.percentageWater)
}

/** Goes to destination, taking off the back stack everything up to and with popUpTo. */
fun NavController.graphNavigate(destination: Int, popUpTo: Int) {
    navigate(destination, null, NavOptions.Builder().setPopUpTo(popUpTo, true).build())
}
