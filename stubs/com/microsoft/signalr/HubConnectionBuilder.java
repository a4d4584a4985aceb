// Stand-in for com.microsoft.signalr.HubConnectionBuilder (com.microsoft.signalr:signalr, not served here): create(url).build().
package com.microsoft.signalr;

public final class HubConnectionBuilder {
    private final String url;

    private HubConnectionBuilder(String url) {
        this.url = url;
    }

    public static HubConnectionBuilder create(String url) {
        return new HubConnectionBuilder(url);
    }

    public HubConnection build() {
        return new HubConnection(url);
    }
}
