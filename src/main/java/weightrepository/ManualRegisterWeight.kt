package weightrepository

/**
 * A weighing entered by hand: date as yyyy-MM-dd, weights in kilograms, height in centimetres;
 * the optional values are null when left empty.
 */
data class ManualRegisterWeight(
    val date: String,
    val height: Int?,
    val weight: Double,
    val imc: Double?,
    val fatPercentage: Double?,
    val muscleMass: Double?
)
