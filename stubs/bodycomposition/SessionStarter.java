// Stand-in for the scale SDK's bodycomposition.SessionStarter (the body-composition scale's Bluetooth SDK, not served by any registry): starts its session once the link service is bound.
package bodycomposition;

public final class SessionStarter {
    public final BodyCompositionSession session;

    public SessionStarter(BodyCompositionSession session) {
        this.session = session;
    }

    public void start() {
        session.started = true;
    }
}
