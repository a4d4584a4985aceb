package extractor;

/**
 * Output of one extracted track.
 */
public interface TrackSink {
}
