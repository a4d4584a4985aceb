package extractor;

/**
 * Receives what an extractor finds: the seek map, the tracks, and the end of the track list.
 */
public interface ExtractorCallbacks {
    void applySeekMap(SeekMapping seekMapping);

    void finishTracks();

    TrackSink openTrack(int id, int type);
}
