package app.icebreaker;

/**
 * The place chosen in the booking's place filter: all places (AllPlace), one place (SpecificPlace) or none
 * yet (WithoutSelected).
 */
public abstract class PlaceSelection {
}
