package days;

/** First day of the week strip, with its Calendar.DAY_OF_WEEK value (Sunday 1, Monday 2). */
public enum ChatAction {
    SUNDAY(1),
    MONDAY(2);

    public final int value;

    ChatAction(int value) {
        this.value = value;
    }
}
