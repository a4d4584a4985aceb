package app.hub;

import app.assistants.BookingViewModel;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

/**
 * The centre's booking hub (one shared instance): the connection to the hub url with the member's token,
 * its state as a name ("CONNECTED" ...) and the booking view model that its events reach.
 */
public final class BookingHub {
    public static BookingHub instance;
    public final String url;
    public final String token;
    public HubConnection hubConnection;
    public String connectionState;
    public BookingViewModel listener;

    public BookingHub(String url, String token) {
        this.url = url;
        this.token = token;
    }

    /** Builds the connection on first use and starts it; connectionState follows the connection. */
    public void connect() {
        if (hubConnection == null) {
            hubConnection = HubConnectionBuilder.create(url)
                    .withHeader("Authorization", "Bearer " + token)
                    .build();
        }
        hubConnection.start();
        connectionState = hubConnection.getConnectionState().name();
    }

    /** The connectivity check of the place sheet (EventHandler): connect, then read status. */
    public void update() {
        connect();
    }

    public String getStatus() {
        return connectionState;
    }
}
