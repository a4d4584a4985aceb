package app.diary.actions;

/**
 * What the custom poll dialog's rows ask its PollDialogActionHandler to do, by ordinal: close the
 * poll, send the answers, nothing, skip the poll.
 */
public enum PollDialogAction {
    CLOSE,
    SEND,
    NONE,
    SKIP
}
