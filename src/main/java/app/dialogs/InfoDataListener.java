package app.dialogs;

/** Held by an info dialog's data; the dialog's button runs it after dismissing the dialog. */
public interface InfoDataListener extends DismissCallback {
}
