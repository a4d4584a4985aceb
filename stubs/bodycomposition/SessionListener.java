// Stand-in for the scale SDK's session callback (bodycomposition) (the body-composition scale's Bluetooth SDK, not served by any registry): the listener a BodyCompositionSession reports its state and readings to.
package bodycomposition;

import states.ScaleState;

public interface SessionListener {
    void updateState(ScaleState state, Object data);
}
