package app.common.util;

import app.screens.IntHash;
import app.common.repository.ComposeRuntimeKt;

/**
 * Value holder for edited interval times and repetitions; equals, hashCode and toString all use
 * the three fields in the same order.
 */
public final class EditIntervalsResult {

    public final int executeTime;
    public final int restTime;
    public final int repetitions;

    public EditIntervalsResult(int executeTime, int restTime, int repetitions) {
        this.executeTime = executeTime;
        this.restTime = restTime;
        this.repetitions = repetitions;
    }

    /**
     * Asegura si la instancia de EditIntervalsResult es igual a otro objeto.
     *
     * @param other El objeto a comparar con esta instancia.
     * @return `true` si esta instancia es igual al objeto `other`, de lo contrario `false`.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditIntervalsResult)) {
            return false;
        }
        EditIntervalsResult editIntervalsResult = (EditIntervalsResult) other;
        if (this.executeTime != editIntervalsResult.executeTime) {
            return false;
        }
        if (this.restTime != editIntervalsResult.restTime) {
            return false;
        }
        return this.repetitions == editIntervalsResult.repetitions;
    }

    /**
     * Calcula el valor hash de este objeto.
     *
     * El valor hash se calcula a partir de los valores de los campos `executeTime`, `restTime` y `repetitions`.
     *
     * @return El valor hash de este objeto.
     */
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so executeTime 30 starts the hash at 30 * 31
        // = 930.
        int i = Integer.hashCode(this.executeTime) * 31;

        int i2 = IntHash.combine(this.restTime, i, 31);

        return Integer.hashCode(this.repetitions) + i2;
    }

    /**
     * Devuelve una cadena de texto que representa el objeto `EditIntervalsResult`.
     *
     * La cadena incluye los valores de los campos `executeTime`, `restTime` y `repetitions`.
     *
     * @return La cadena de texto que representa el objeto `EditIntervalsResult`.
     */
    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("EditIntervalsResult(executeTime=");
        sb.append(this.executeTime);
        sb.append(", restTime=");
        sb.append(this.restTime);
        sb.append(", repetitions=");

        return ComposeRuntimeKt.appendLast(sb, this.repetitions, ")");
    }

}
