// Stand-in for com.microsoft.signalr.HubConnection (com.microsoft.signalr:signalr, not served here): keeps the handlers
// registered with on(...) and the connection state; the stand-in server has no hub, so no event arrives over the wire.
package com.microsoft.signalr;

import java.util.HashMap;
import java.util.Map;

public final class HubConnection {
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, Action1<?>> handlers = new HashMap<>();
    private HubConnectionState state = HubConnectionState.DISCONNECTED;

    HubConnection(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getBaseUrl() {
        return url;
    }

    public void start() {
        state = HubConnectionState.CONNECTED;
    }

    public void stop() {
        state = HubConnectionState.DISCONNECTED;
    }

    public HubConnectionState getConnectionState() {
        return state;
    }

    public <T1> void on(String target, Action1<T1> callback, Class<T1> param1) {
        handlers.put(target, callback);
    }
}
