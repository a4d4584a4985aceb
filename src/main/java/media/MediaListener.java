package media;

/**
 * Receives the media update it is bound to.
 */
public interface MediaListener {
    void bindListener(MediaUpdate update);
}
