/*
 * Implements four callback interfaces with empty bodies, so one object fits wherever any of them
 * is required. The three extractor methods throw UnsupportedOperationException instead, and
 * createHandler is the only method that builds anything.
 */
package app.remote.api;

import media.MediaListener;
import media.MediaUpdate;

import app.dialogs.DismissCallback;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import extractor.ExtractorCallbacks;
import extractor.SeekMapping;
import extractor.TrackSink;

import timing.TimeSource;
import timing.WrappedHandler;

public class EmptyCallbackAdapter implements DismissCallback, MediaListener, ExtractorCallbacks, TimeSource {
    /**
     * The int is ignored; this constructor and the no-argument one build identical adapters.
     */
    public EmptyCallbackAdapter(int i) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void applySeekMap(SeekMapping seekMapping) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void finishTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void bindListener(MediaUpdate update) {
    }

    public WrappedHandler createHandler(Looper looper, Handler.Callback callback) {
        // Messages posted to the result run on the given looper's thread and are handled by
        // callback.
        return new WrappedHandler(new Handler(looper, callback));
    }

    public void onViewChanged(View view, int width, int height) {
    }

    @Override
    public TrackSink openTrack(int id, int type) {
        throw new UnsupportedOperationException();
    }

    public EmptyCallbackAdapter() {
    }
}
