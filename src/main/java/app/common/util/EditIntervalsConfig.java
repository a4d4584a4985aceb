package app.common.util;

import app.screens.IntHash;
import app.common.repository.ComposeRuntimeKt;

/**
 * The constructor always sets executeTime, restTime and repetitions to 0, so instances differ only
 * by showDialog.
 */
public final class EditIntervalsConfig {

    // Show or hide the dialog
    public final boolean showDialog;

    public final int executeTime;
    public final int restTime;
    public final int repetitions;

    public EditIntervalsConfig(boolean showDialog) {
        this.showDialog = showDialog;
        this.executeTime = 0;
        this.restTime = 0;
        this.repetitions = 0;
    }

    /**
     * Determina si este objeto EditIntervalsConfig es igual a otro objeto.
     *
     * @param other El objeto a comparar.
     * @return true si los objetos son iguales, false en caso contrario.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditIntervalsConfig)) {
            return false;
        }
        EditIntervalsConfig editIntervalsConfig = (EditIntervalsConfig) other;
        if (this.showDialog != editIntervalsConfig.showDialog) {
            return false;
        }
        if (this.executeTime != editIntervalsConfig.executeTime) {
            return false;
        }
        if (this.restTime != editIntervalsConfig.restTime) {
            return false;
        }
        if (this.repetitions != editIntervalsConfig.repetitions) {
            return false;
        }

        return true;
    }

    /**
     * Calcula el código hash de este objeto.
     *
     * @return El código hash.
     */
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a shown dialog starts at
        // 1231 * 31 = 38161.
        int i = Boolean.hashCode(this.showDialog) * 31;

        // Folds in the same fields equals compares, in the same order, so equal objects hash
        // equally.
        int i2 = IntHash.combine(this.executeTime, i, 31);
        int i3 = IntHash.combine(this.restTime, i2, 31);

        return Integer.hashCode(this.repetitions) + i3;
    }

    /**
     * Devuelve una cadena de texto que representa el objeto.
     *
     * @return La cadena de texto que representa el objeto.
     */
    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("EditIntervalsConfig(showDialog=");
        sb.append(this.showDialog);
        sb.append(", executeTime=");
        sb.append(this.executeTime);
        sb.append(", restTime=");
        sb.append(this.restTime);
        sb.append(", repetitions=");

        return ComposeRuntimeKt.appendLast(sb, this.repetitions, ")");
    }

}
