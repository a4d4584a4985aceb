/*
 * Place selection carrying one place identifier string, stored as given.
 */
package app.icebreaker;

public final class SpecificPlace extends PlaceSelection {

    public final String placeId;

    public SpecificPlace(String str) {
        this.placeId = str;
    }

}
