// Stand-in for com.twilio.video.ConnectOptions (Twilio Video SDK, not served by any registry): what a connect publishes and prefers.
package com.twilio.video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConnectOptions {
    final String accessToken;
    final String roomName;
    final List<LocalAudioTrack> audioTracks;
    final List<LocalVideoTrack> videoTracks;
    /**
     * Room.connect reads only the token and the tracks, so the preferred codecs, encoding
     * parameters and automatic subscription are kept but change nothing there, while the Video SDK
     * applies them to the media of the call.
     */
    final List<AudioCodec> preferredAudioCodecs;
    final List<VideoCodec> preferredVideoCodecs;
    final EncodingParameters encodingParameters;
    final boolean automaticSubscription;

    private ConnectOptions(Builder b) {
        accessToken = b.accessToken;
        roomName = b.roomName;
        audioTracks = nonNull(b.audioTracks);
        videoTracks = nonNull(b.videoTracks);
        preferredAudioCodecs = nonNull(b.preferredAudioCodecs);
        preferredVideoCodecs = nonNull(b.preferredVideoCodecs);
        encodingParameters = b.encodingParameters;
        automaticSubscription = b.automaticSubscription;
    }

    private static <T> List<T> nonNull(List<T> list) {
        List<T> out = new ArrayList<>();
        if (list != null) {
            for (T t : list) {
                if (t != null) {
                    out.add(t);
                }
            }
        }
        return Collections.unmodifiableList(out);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName;
        private List<LocalAudioTrack> audioTracks;
        private List<LocalVideoTrack> videoTracks;
        private List<AudioCodec> preferredAudioCodecs;
        private List<VideoCodec> preferredVideoCodecs;
        private EncodingParameters encodingParameters;
        private boolean automaticSubscription = true;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            this.audioTracks = audioTracks;
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            this.videoTracks = videoTracks;
            return this;
        }

        public Builder preferAudioCodecs(List<AudioCodec> codecs) {
            this.preferredAudioCodecs = codecs;
            return this;
        }

        public Builder preferVideoCodecs(List<VideoCodec> codecs) {
            this.preferredVideoCodecs = codecs;
            return this;
        }

        public Builder encodingParameters(EncodingParameters encodingParameters) {
            this.encodingParameters = encodingParameters;
            return this;
        }

        public Builder enableAutomaticSubscription(boolean enable) {
            this.automaticSubscription = enable;
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
