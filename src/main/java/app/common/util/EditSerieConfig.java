/*
 * Holds the state of the dialog for editing one set: whether it is shown, which workout exercise
 * and set number it targets, and the volume, intensity and effort values, each paired with a type.
 * Instances are immutable, so a changed state means building a new object through the
 * nine-argument constructor. The no-argument constructor gives a hidden dialog for set 1 with an
 * empty id and every value and type null. equals, hashCode and toString each read all nine fields
 * in declaration order, so configs that differ in any field compare unequal and print differently.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;
import app.screens.IntHash;

public final class EditSerieConfig {

    // Show or hide the dialog
    public final boolean showDialog;

    // Params used to define the dialog content
    public final String idWorkoutExercise;
    /**
     * Set number inside the exercise; the default constructor puts 1 here, and nothing in this
     * class checks the range.
     */
    public final int numberOfSerie;
    /**
     * The three value strings may be null; equals compares them with Intrinsics.areEqual, so two
     * null values count as equal.
     */
    public final String volumenValue;
    /**
     * The three type fields may be null; equals compares them by reference, which is equality for
     * enum constants and also matches null with null.
     */
    public final WorkoutVolumenType volumenType;
    public final String intensityValue;
    public final WorkoutIntensityType intensityType;
    public final String effortValue;
    public final WorkoutEffortType effortType;

    /**
     * Default state is a hidden dialog for set 1, with no value or type chosen.
     */
    public EditSerieConfig() {
        this(false, "", 1, null,
                null, null, null, null, null);
    }

    public EditSerieConfig(boolean showDialog,
                           String idWorkoutExercise,
                           int numberOfSerie,
                           String volumenValue,
                           WorkoutVolumenType volumenType,
                           String intensityValue,
                           WorkoutIntensityType intensityType,
                           String effortValue,
                           WorkoutEffortType effortType) {
        this.showDialog = showDialog;
        this.idWorkoutExercise = idWorkoutExercise;
        this.numberOfSerie = numberOfSerie;
        this.volumenValue = volumenValue;
        this.volumenType = volumenType;
        this.intensityValue = intensityValue;
        this.intensityType = intensityType;
        this.effortValue = effortValue;
        this.effortType = effortType;
    }

    /**
     * Compara si este objeto es igual a un objeto específico.
     *
     * @param other El objeto con el que se comparará.
     * @return true si los objetos son iguales, false en caso contrario.
     */
    @Override
    public final boolean equals(Object other) {
        // Same instance: equal without reading any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false and never throws.
        if (!(other instanceof EditSerieConfig)) {
            return false;
        }
        EditSerieConfig editSerieConfig = (EditSerieConfig) other;
        if (this.showDialog != editSerieConfig.showDialog) {
            return false;
        }
        // Null-safe comparison, because idWorkoutExercise is not checked for null in this class.
        if (!Intrinsics.areEqual(this.idWorkoutExercise, editSerieConfig.idWorkoutExercise)) {
            return false;
        }
        if (this.numberOfSerie != editSerieConfig.numberOfSerie) {
            return false;
        }

        if (!Intrinsics.areEqual(this.volumenValue, editSerieConfig.volumenValue)) {
            return false;
        }

        if (this.volumenType != editSerieConfig.volumenType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intensityValue, editSerieConfig.intensityValue)) {
            return false;
        }
        if (this.intensityType != editSerieConfig.intensityType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effortValue, editSerieConfig.effortValue)) {
            return false;
        }
        if (this.effortType != editSerieConfig.effortType) {
            return false;
        }
        return true;
    }

    /**
     * Devuelve el código hash de este objeto.
     *
     * @return El código hash de este objeto.
     */
    @Override
    public final int hashCode() {
        // Hash starts from Boolean.hashCode, which is 1231 for true and 1237 for false, times 31.
        // For example, a hidden dialog starts at 1237 * 31 = 38347. Each later field is added to
        // the running total and the sum is multiplied by 31, except the last one. Overflow wraps
        // silently, which is acceptable for a hash.
        int i = Boolean.hashCode(this.showDialog) * 31;

        String str = this.idWorkoutExercise;

        // A null id contributes 0 rather than throwing.
        int hashCode = (str == null ? 0 : str.hashCode());

        int i2 = (i + hashCode) * 31;

        // numberOfSerie is folded into the total by IntHash.combine with the running value i2 and
        // the multiplier 31, in place of the add-then-multiply step used for the object fields.
        int i3 = IntHash.combine(this.numberOfSerie, i2, 31);
        String str2 = this.volumenValue;
        int hashCode2 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;

        WorkoutVolumenType workoutVolumenType = this.volumenType;
        int hashCode3 = (hashCode2 + (workoutVolumenType == null ? 0 : workoutVolumenType.hashCode())) * 31;

        String str3 = this.intensityValue;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;

        WorkoutIntensityType workoutIntensityType = this.intensityType;
        int hashCode5 = (hashCode4 + (workoutIntensityType == null ? 0 : workoutIntensityType.hashCode())) * 31;

        String str4 = this.effortValue;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;

        WorkoutEffortType workoutEffortType = this.effortType;
        // The last field is added without a further * 31, which closes the chain.
        return hashCode6 + (workoutEffortType != null ? workoutEffortType.hashCode() : 0);

    }

    /**
     * Devuelve una representación de cadena del objeto `EditSerieConfig`.
     *
     * La cadena contiene información sobre los campos del objeto, incluyendo
     * `showDialog`, `idWorkoutExercise`, `numberOfSerie`, `volumenValue`,
     * `volumenType`, `intensityValue`, `intensityType`, `effortValue` y `effortType`.
     *
     * @return Una cadena que representa el objeto `EditSerieConfig`.
     */
    @Override
    public final String toString() {
        // String concatenation prints null fields as "null" and enum fields by their toString.
        return "EditSerieConfig(showDialog=" + this.showDialog + ", idWorkoutExercise=" + this.idWorkoutExercise + ", numberOfSerie=" + this.numberOfSerie + ", volumenValue=" + this.volumenValue + ", volumenType=" + this.volumenType + ", intensityValue=" + this.intensityValue + ", intensityType=" + this.intensityType + ", effortValue=" + this.effortValue + ", effortType=" + this.effortType + ")";

    }
}
