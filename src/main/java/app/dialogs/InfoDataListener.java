package app.dialogs;

/** Held by an info dialog's data; the dialog's button only reads it. */
public interface InfoDataListener {
}
