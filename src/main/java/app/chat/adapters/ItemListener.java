package app.chat.adapters;

/** The conversation screen as the listener its message rows (time zone rows) are given. */
public interface ItemListener {
}
