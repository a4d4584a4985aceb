package app.professionals;

/** What the professionals list rows hold of the screen that lists them. */
public interface BaseProfessionalsDelegate {
}
