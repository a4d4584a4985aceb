package app.diary.actions;

/** The poll adapter's submit row, which the answer receiver enables once every question is answered. */
public interface PollHolderListener {
}
