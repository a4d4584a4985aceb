// Part of the stand-in for the fitness centre's REST API: the member's access QR (static, time-limited, dynamic) as PNG images, and access control of a scanned QR.
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class QrRoutes {
    /** The member's device hash is unknown to the centre's access control. */
    static final int UNKNOWN_ACCESS_DEVICE = 6001;

    private QrRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/v1/auth/qr", QrRoutes::qrWithTimeOfLife);
        r.get("api/v1/auth/qr/dynamic", QrRoutes::dynamicQr);
        r.get("api/v1/auth/qr/dynamic/value", QrRoutes::dynamicQrValue);
        r.post("api/v1/auth/qr/access-control", QrRoutes::accessControl);
    }

    /**
     * QrWithTimeOfLife {qrBase64, timeToLive}: timeOfLife (seconds) > 0 gives a QR valid that long
     * (its content carries the expiry); 0 gives the member's static QR (timeToLive 0).
     */
    static Object qrWithTimeOfLife(Request req) throws Exception {
        State.Member m = req.member();
        String q = req.query("timeOfLife");
        int timeOfLife;
        try {
            timeOfLife = q == null ? 0 : Integer.parseInt(q);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(400, "timeOfLife must be a number of seconds");
        }
        if (timeOfLife < 0) {
            throw ApiError.badRequest(400, "timeOfLife must be a number of seconds");
        }
        String content = timeOfLife == 0 ? m.qrToken
                : m.qrToken + "|" + Instant.now().plusSeconds(timeOfLife).getEpochSecond();
        return Json.obj("qrBase64", qrPngBase64(content), "timeToLive", timeOfLife);
    }

    /** QrDynamicDto {value}: a new one-use access code for the caller, as a Base64 PNG of its QR. */
    static Object dynamicQr(Request req) throws Exception {
        State.Member m = req.member();
        String code = "DYN-" + m.id + "-" + State.randomToken();
        req.state.dynamicQrCodes.put(m.id, code);
        return Json.obj("value", qrPngBase64(code));
    }

    /** QrDynamicDto {value}: the caller's current dynamic code (a first one when none was issued). */
    static Object dynamicQrValue(Request req) throws Exception {
        State.Member m = req.member();
        String code = req.state.dynamicQrCodes.computeIfAbsent(m.id, id -> "DYN-" + id + "-" + State.randomToken());
        return Json.obj("value", qrPngBase64(code));
    }

    /** QrAuthAccess → 204 and an entry in the access log; 400 6001 when the device is not the centre's. */
    static Object accessControl(Request req) throws Exception {
        State.Member m = req.member();
        QrAuthAccess access = req.body(QrAuthAccess.class);
        if (access == null || access.deviceHashId() == null || !req.state.accessDevices.contains(access.deviceHashId())) {
            throw ApiError.badRequest(UNKNOWN_ACCESS_DEVICE, "Unknown access device");
        }
        req.state.accessLog.add(m.id + "@" + access.deviceHashId());
        return null;
    }

    record QrAuthAccess(int authenticationType, int accessType, String deviceHashId, String websiteHashId) {
    }

    /** The QR of content as a grey-scale PNG (4 px a module), Base64. */
    static String qrPngBase64(String content) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0);
        int scale = 4;
        int w = matrix.getWidth() * scale;
        int h = matrix.getHeight() * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(matrix.get(x / scale, y / scale) ? 0 : 255);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(header);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 0, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        out.writeInt(data.length);
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
