// Stand-in for the scale SDK's protocol.PacketCodec (the body-composition scale's Bluetooth SDK, not served by any registry): the heartbeat packet and the checksum byte of a packet (placeholder bytes: no scale is ever talked to).
package protocol;

public final class PacketCodec {
    public static final byte[] HEARTBEAT = {(byte) 0xA5, 0x01, 0x00, (byte) 0xA6};

    /** Writes the sum of the other bytes into the last byte. */
    public static void appendChecksum(byte[] bytes) {
        int sum = 0;
        for (int i = 0; i < bytes.length - 1; i++) {
            sum += bytes[i];
        }
        bytes[bytes.length - 1] = (byte) sum;
    }
}
