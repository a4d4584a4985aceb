package app.professionals;

/** The screen that lists the professionals for a new chat, as its adapter and rows are given it. */
public interface ProfessionalsDelegate extends BaseProfessionalsDelegate {
}
