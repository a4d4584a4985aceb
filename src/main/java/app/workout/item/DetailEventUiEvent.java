/*
 * Immutable set of one-shot UI flags for the workout detail screen, published through the view
 * model's uiEvents flow. Callers build it with a bitmask that forces chosen flags to false, so one
 * constructor can yield a loading-only, edit-dialog-only, cancel-dialog-only or all-false event.
 * equals, hashCode and toString cover all seven flags.
 */
package app.workout.item;

import animation.BooleanHash;

public final class DetailEventUiEvent {
    public final boolean loading;
    public final boolean showEditDialog;
    public final boolean onValidateSuccess;
    public final boolean onValidateError;
    public final boolean onUpdateSuccess;
    public final boolean onUpdateError;
    public final boolean showEventCancelDialog;

    /**
     * Only five flags are parameters; onValidateError and onUpdateError are always false. Bits 1,
     * 2, 4, 0x10 and 0x40 mask loading, showEditDialog, onValidateSuccess, onUpdateSuccess and
     * showEventCancelDialog, and bits 8 and 0x20 have no effect. Example: 126 leaves only bit 1
     * clear, so a true first argument gives loading true and everything else false.
     */
    public DetailEventUiEvent(boolean loading, boolean showEditDialog, boolean onValidateSuccess, boolean onUpdateSuccess, boolean showEventCancelDialog, int defaults) {
        // Each set bit in defaults resets the matching argument to false
        this.loading = (defaults & 1) != 0 ? false : loading;
        this.showEditDialog = (defaults & 2) != 0 ? false : showEditDialog;
        this.onValidateSuccess = (defaults & 4) != 0 ? false : onValidateSuccess;
        this.onValidateError = false;
        this.onUpdateSuccess = (defaults & 0x10) != 0 ? false : onUpdateSuccess;
        this.onUpdateError = false;
        this.showEventCancelDialog = (defaults & 0x40) != 0 ? false : showEventCancelDialog;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailEventUiEvent)) return false;

        // Compares all seven flags, the same seven fields that hashCode folds in.
        return loading == ((DetailEventUiEvent) o).loading &&
               showEditDialog == ((DetailEventUiEvent) o).showEditDialog &&
               onValidateSuccess == ((DetailEventUiEvent) o).onValidateSuccess &&
               onValidateError == ((DetailEventUiEvent) o).onValidateError &&
               onUpdateSuccess == ((DetailEventUiEvent) o).onUpdateSuccess &&
               onUpdateError == ((DetailEventUiEvent) o).onUpdateError &&
               showEventCancelDialog == ((DetailEventUiEvent) o).showEventCancelDialog;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. The first value is multiplied
        // by 31, and the last flag is added without a further multiply.
        int result = Boolean.hashCode(loading);
        result *= 31;
        result = BooleanHash.combine(showEditDialog, result, 31);
        result = BooleanHash.combine(onValidateSuccess, result, 31);
        result = BooleanHash.combine(onValidateError, result, 31);
        result = BooleanHash.combine(onUpdateSuccess, result, 31);
        result = BooleanHash.combine(onUpdateError, result, 31);
        return Boolean.hashCode(showEventCancelDialog) + result;
    }

    @Override
    public String toString() {
        return "DetailEventUiEvent(" +
               "loading=" + loading + ", " +
               "showEditDialog=" + showEditDialog + ", " +
               "onValidateSuccess=" + onValidateSuccess + ", " +
               "onValidateError=" + onValidateError + ", " +
               "onUpdateSuccess=" + onUpdateSuccess + ", " +
               "onUpdateError=" + onUpdateError + ", " +
               "showEventCancelDialog=" + showEventCancelDialog +
               ")";
    }
}
