/*
 * Stands in for a media DRM by refusing nearly every key and session operation. Most of those
 * throw IllegalStateException, and openSession throws MediaDrmException. Closing, listener setup,
 * release and shutdown do nothing. The same stateless class also creates key pair generators,
 * parses a settings JSON into a SettingsResult with an expiry time, and maps integer codes to
 * ClockWidgetType.
 */
package drm.dummy;

import media.DrmKeyRequest;
import media.DrmProvisionRequest;
import media.OpenExerciseDetailAction;

import app.workout.ui2.ClockWidgetType;

import events.DrmSessionEvent;

import app.network.headers.ConnectivityChecker;

import android.animation.ValueAnimator;
import android.media.MediaDrmException;

import transform.DrmEventListener;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

import session.SessionLimits;

import settings.SettingsRecord;
import settings.SettingsResult;

import features.DrmPolicy;

import decoder.DrmSessionInfo;

import crypto.ChatAction;

import time.CurrentTimeProvider;

public final class DummyMediaDrm implements OpenExerciseDetailAction, DrmEventListener, ChatAction, ConnectivityChecker {

    /**
     * Both arguments are ignored and nothing is stored, so every instance behaves the same.
     */
    public DummyMediaDrm(int[] values, ValueAnimator animator) {
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always throws {@link IllegalStateException}.
     */
    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always throws {@link IllegalStateException}.
     */
    @Override
    public DrmProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets the platform pick the first installed provider that supports the
        // algorithm; an unknown algorithm throws NoSuchAlgorithmException either way.
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public SettingsResult parseSettings(CurrentTimeProvider timeProvider, JSONObject json)
            throws JSONException {
        json.optInt("settings_version", 0);
        // Defaults to 3600 seconds when absent.
        int cacheDuration = json.optInt("cache_duration", 3600);
        // getJSONObject and getString throw JSONException when a key is missing or has the wrong
        // type, so app, its four strings, session and features are all required even though the
        // strings are discarded.
        JSONObject app = json.getJSONObject("app");
        app.getString("status");
        app.getString("url");
        app.getString("reports_url");
        app.getString("ndk_reports_url");
        app.optBoolean("update_required", false);
        SettingsRecord record = new SettingsRecord();
        // Defaults to 8; the other two limits are fixed at 4.
        int maxCustomExceptionEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
        SessionLimits sessionLimits = new SessionLimits(maxCustomExceptionEvents, 4, 4);
        // Defaults to true when the key is absent.
        boolean collectReports = json.getJSONObject("features").optBoolean("collect_reports", true);
        DrmPolicy policy = new DrmPolicy(collectReports);
        // Widened to long before multiplying by 1000, so large durations cannot overflow int.
        long cacheDurationSeconds = cacheDuration;
        long expiresAt;
        // An explicit expires_at is used as given; otherwise the default 3600 gives now plus
        // 3,600,000 ms.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            // getClass only forces a NullPointerException for a null provider; the time itself
            // comes from the system clock.
            timeProvider.getClass();
            expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis();
        }
        return new SettingsResult(expiresAt, record, sessionLimits, policy);
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always throws {@link IllegalStateException}.
     */
    @Override
    public DrmSessionInfo createMediaCrypto(byte[] sessionId) {
        throw new IllegalStateException();
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always throws {@link MediaDrmException}.
     */
    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always throws {@link IllegalStateException}.
     */
    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    /**
     * Does nothing, so closing any id succeeds, even one that was never opened.
     */
    @Override
    public void closeSession(byte[] sessionId) {

    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always throws {@link IllegalStateException}.
     */
    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public boolean isOnline() {
        // Reports connectivity without checking anything.
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always throws {@link IllegalStateException}.
     */
    @Override
    public void removeKeys(byte[] keySetId) {
        throw new IllegalStateException();
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always throws {@link IllegalStateException}.
     */
    @Override
    public DrmKeyRequest createKeyRequest(byte[] scope, List schemeData, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always returns 1.
     */
    @Override
    public int getMaxSessionCount() {
        return 1;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method always throws {@link IllegalStateException}.
     */
    @Override
    public boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    /**
     * The listener is dropped, so no events are ever delivered.
     */
    @Override
    public void setEventListener(DrmSessionEvent listener) {
    }

    @Override
    public void release() {
    }

    @Override
    public void shutdown() {
    }

    /** Returns the type with the given code, or {@link ClockWidgetType#CHRONOMETER} if none matches. */
    public static ClockWidgetType fromCode(int code) {
        ClockWidgetType type;
        try {
            ClockWidgetType[] types = ClockWidgetType.values();
            int length = types.length;
            for (int index = 0; index < length; index++) {
                type = types[index];
                // The scan runs in declaration order, so if two constants share a code, the first
                // one wins.
                if (type.code == code) {
                    return type;
                }
            }
            // Caught just below, like any other exception, and turned into CHRONOMETER.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (Exception e) {
            type = ClockWidgetType.CHRONOMETER;
        }
        return type;
    }

    /**
     * Takes no arguments and keeps no state, like the two-argument form.
     */
    public DummyMediaDrm() {
    }
}
