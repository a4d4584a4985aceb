/*
 * Each call fetches the whole weighing history and takes the first entry whose id equals the one
 * asked for. That entry is merged with the personal data from SettingsRepository into one
 * WeightDataPro. A failed history call passes its error through, and an unknown id becomes a
 * NoSuchElementException failure.
 */
package coroutine.continuations

import app.core.repository.SettingsRepository
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import healthdata.HealthTestRepository

/**
 * The member's scale readings one by one: the weighing of an id from her weighing history
 * (HealthTestRepository), as the body-composition detail reads it (WeightDataPro). The history
 * holds no per-limb values, so those are 0.
 */
class MeasurementsProRepository(
    private val healthTestRepository: HealthTestRepository,
    private val settingsRepository: SettingsRepository,
) {
    /**
     * There are three outcomes. A success is searched for the id. A Failure is copied with its
     * error and exception. Any other Result type becomes an IllegalStateException failure carrying
     * its toString. With duplicate ids, the earliest match in the history wins.
     */
    suspend fun getWeightDetail(id: String): Result<WeightDataPro> =
        when (val result = healthTestRepository.getWeightHistory()) {
            is SuccessResult -> result.data.history.firstOrNull { it.id == id }?.let {
                // Personal data is read only after a match, so an unknown id never reaches the
                // settings repository.
                val personalData = settingsRepository.getPersonalData()
                // Both bodyFat and bodyFatPercentage take massFat. idCenter is fixed at 0. idUser
                // and height come from the personal data, with height converted through toInt().
                SuccessResult(
                    WeightDataPro(
                        weight = it.weight.toFloat(), date = it.dateScaleUTC, bodyFat = it.massFat.toFloat(),
                        muscleMass = it.massMuscle.toFloat(), imc = it.imc.toFloat(), visceralFat = 0f,
                        basalMetabolism = it.tmb.toFloat(), boneMass = it.massBone.toFloat(),
                        percentageWater = it.water.toFloat(), calories = it.dailyCalories.toFloat(),
                        adiposity = it.adiposity.toFloat(), muscleKgTrunk = 0f, muscleKgLeftLeg = 0f,
                        muscleKgRightLeg = 0f, muscleKgLeftArm = 0f, muscleKgRightArm = 0f,
                        bodyFatPercentage = it.massFat.toFloat(), bodyFatKgTrunk = 0f, bodyFatKgLeftLeg = 0f,
                        bodyFatKgRightLeg = 0f, bodyFatKgLeftArm = 0f, bodyFatKgRightArm = 0f,
                        idCenter = 0, idUser = personalData.id, height = personalData.height.toInt(),
                    ),
                )
            } ?: Failure(NoSuchElementException("weighing $id"))
            is Failure -> Failure(result.error, result.exception)
            else -> Failure(IllegalStateException(result.toString()))
        }
}
