// Stand-in for the scale SDK's packets.HeartbeatPacket (the body-composition scale's Bluetooth SDK, not served by any registry): the keep-alive packet of a GATT link, long and short form.
package packets;

public final class HeartbeatPacket {
    public byte[] fullBytes;
    public byte[] shortBytes;
    public String name;
}
