// Stand-in for com.microsoft.signalr.HubConnectionBuilder (com.microsoft.signalr:signalr, not served here): create(url).withHeader(name, value).build().
package com.microsoft.signalr;

import java.util.HashMap;
import java.util.Map;

public final class HubConnectionBuilder {
    private final String url;
    private final Map<String, String> headers = new HashMap<>();

    private HubConnectionBuilder(String url) {
        this.url = url;
    }

    /**
     * Any url is accepted here; SignalR rejects a null or empty one.
     */
    public static HubConnectionBuilder create(String url) {
        return new HubConnectionBuilder(url);
    }

    public HubConnectionBuilder withHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HubConnection build() {
        return new HubConnection(url, headers);
    }
}
