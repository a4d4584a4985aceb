package media;

/**
 * A media update handed to a MediaListener.
 */
public interface MediaUpdate {
}
