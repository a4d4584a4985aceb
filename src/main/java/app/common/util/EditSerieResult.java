/*
 * Immutable result of editing one set: the target workout exercise and set number, plus volume,
 * intensity and effort values, each with its type. It mirrors the set-editing dialog state without
 * the show flag. The constructor requires a non-null exercise id, and the other object fields may
 * be null. equals, hashCode and toString all read the same eight fields in the same order.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;
import app.screens.IntHash;

public final class EditSerieResult {

    public final String idWorkoutExercise;
    public final int numberOfSerie;
    public final String volumenValue;
    public final WorkoutVolumenType volumenType;
    public final String intensityValue;
    public final WorkoutIntensityType intensityType;
    public final String effortValue;
    public final WorkoutEffortType effortType;

    /**
     * The eight arguments go straight into final fields in the order given; only the first one is
     * validated.
     */
    public EditSerieResult(String idWorkoutExercise,
                           int numberOfSerie,
                           String volumenValue,
                           WorkoutVolumenType volumenType,
                           String intensityValue,
                           WorkoutIntensityType intensityType,
                           String effortValue,
                           WorkoutEffortType effortType) {
        // A null id makes this throw before any field is assigned. hashCode relies on that when it
        // calls idWorkoutExercise.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(idWorkoutExercise, "idWorkoutExercise");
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
        if (this == other) {
            return true;
        }
        // instanceof rejects null and any other type, so those return false.
        if (!(other instanceof EditSerieResult)) {
            return false;
        }
        EditSerieResult editSerieResult = (EditSerieResult) other;

        // Intrinsics.areEqual delegates to String.equals here, since this side is never null.
        if (!Intrinsics.areEqual(this.idWorkoutExercise, editSerieResult.idWorkoutExercise)) {
            return false;
        }
        if (this.numberOfSerie != editSerieResult.numberOfSerie) {
            return false;
        }

        // Value strings are nullable, and null equals null.
        if (!Intrinsics.areEqual(this.volumenValue, editSerieResult.volumenValue)) {
            return false;
        }

        // Enum types compare by reference, and a null type on both sides is equal.
        if (this.volumenType != editSerieResult.volumenType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intensityValue, editSerieResult.intensityValue)) {
            return false;
        }


        if (this.intensityType != editSerieResult.intensityType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effortValue, editSerieResult.effortValue)) {
            return false;
        }
        if (this.effortType != editSerieResult.effortType) {
            return false;
        }
        return true;
    }

    /**
     * Devuelve el código hash de la instancia actual de EditSerieResult.
     *
     * @return El código hash de la instancia actual de EditSerieResult.
     */
    @Override
    public final int hashCode() {

        // Seeds the hash with the id's hash times 31; no null branch is needed because of the
        // constructor check. Each following field is added and then multiplied by 31, with int
        // overflow wrapping.
        int i = this.idWorkoutExercise.hashCode() * 31;
        // numberOfSerie is mixed in through IntHash.combine using the running value and 31.
        int i2 = IntHash.combine(this.numberOfSerie, i, 31);

        String str = this.volumenValue;
        // A null field contributes 0, so null and any value whose hash is 0 give the same hash
        // while still being unequal under equals.
        int hashCode = (i2 + (str == null ? 0 : str.hashCode())) * 31;

        WorkoutVolumenType workoutVolumenType = this.volumenType;
        int hashCode2 = (hashCode + (workoutVolumenType == null ? 0 : workoutVolumenType.hashCode())) * 31;

        String str2 = this.intensityValue;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;

        WorkoutIntensityType workoutIntensityType = this.intensityType;
        int hashCode4 = (hashCode3 + (workoutIntensityType == null ? 0 : workoutIntensityType.hashCode())) * 31;

        String str3 = this.effortValue;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;

        WorkoutEffortType workoutEffortType = this.effortType;
        // The final field is added without multiplying, which ends the chain.
        return hashCode5 + (workoutEffortType != null ? workoutEffortType.hashCode() : 0);

    }

    /**
     * Devuelve una representación de cadena del objeto `EditSerieResult`.
     *
     * La cadena contiene información sobre los campos del objeto, incluyendo
     * `idWorkoutExercise`, `numberOfSerie`, `volumenValue`, `volumenType`,
     * `intensityValue`, `intensityType`, `effortValue` y `effortType`.
     *
     * @return Una cadena que representa el objeto `EditSerieResult`.
     */
    @Override
    public final String toString() {
        // Null fields print as "null"; enum fields print through their toString.
        return "EditSerieResult(idWorkoutExercise=" + this.idWorkoutExercise + ", numberOfSerie=" + this.numberOfSerie + ", volumenValue=" + this.volumenValue + ", volumenType=" + this.volumenType + ", intensityValue=" + this.intensityValue + ", intensityType=" + this.intensityType + ", effortValue=" + this.effortValue + ", effortType=" + this.effortType + ")";
    }
}
