// Stand-in for the scale SDK's protocol.ScaleProtocol (the body-composition scale's Bluetooth SDK, not served by any registry): the scale's GATT service, codec and result dispatcher, and the profile last sent.
package protocol;

import ble.GattService;
import profile.UserProfile;

public final class ScaleProtocol {
    public final Object[] args;
    public GattService gattService;
    public PacketCodec codec;
    public ResultDispatcher dispatcher;
    public UserProfile sentProfile;

    public ScaleProtocol(Object[] args) {
        this.args = args;
    }

    public void sendUserProfile(UserProfile profile) {
        sentProfile = profile;
    }
}
