// Stand-in for com.microsoft.signalr.HubConnectionState (com.microsoft.signalr:signalr, not served here).
package com.microsoft.signalr;

public enum HubConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
