// Part of the stand-in for the fitness centre's REST API: two-factor login (TOTP set-up, confirm code, login with code).
package server;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A member with 2FA on gets, from every login, an item whose "token" is a temporal token; the
 * app sends it back with the authenticator's code to api/2fa/login and gets the real session.
 */
final class TwoFactorRoutes {
    private TwoFactorRoutes() {
    }

    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    record AuthCodeRequest(String value) {
    }

    record Login2FARequest(String temporalToken, String code, String deviceId) {
    }

    static void register(StandInServer.Router r) {
        r.get("api/2fa/totp", TwoFactorRoutes::generateTotp);
        r.post("api/2fa/code", TwoFactorRoutes::confirmCode);
        r.post("api/2fa/login", TwoFactorRoutes::login);
    }

    /** GenerateTOTPResponse: a new secret for the caller, as an otpauth:// URI and as text. */
    static Object generateTotp(Request req) throws ApiError {
        State.Member m = req.member();
        byte[] key = new byte[20];
        new SecureRandom().nextBytes(key);
        m.totpSecret = base32(key);
        State.Center c = req.state.center(m.centerId);
        String issuer = c.name.replace(' ', '-');
        return Json.obj("qrCode", "otpauth://totp/" + issuer + ":" + m.email + "?secret=" + m.totpSecret + "&issuer=" + issuer,
                "manualCode", m.totpSecret);
    }

    /** Confirms the set-up with a current code; 2FA is on from then. */
    static Object confirmCode(Request req) throws Exception {
        State.Member m = req.member();
        AuthCodeRequest body = req.body(AuthCodeRequest.class);
        if (m.totpSecret == null || !matches(m.totpSecret, body.value())) {
            throw ApiError.badRequest(ApiError.WRONG_2FA_CODE, "The code is not correct");
        }
        m.totp2FA = true;
        return Map.of();
    }

    /** Temporal token + code -> LoginAccounts with the session token. */
    static Object login(Request req) throws Exception {
        Login2FARequest body = req.body(Login2FARequest.class);
        Integer id = body.temporalToken() == null ? null : req.state.temporalTokens.get(body.temporalToken());
        State.Member m = id == null ? null : req.state.member(id);
        if (m == null) {
            throw ApiError.unauthorized();
        }
        if (!matches(m.totpSecret, body.code())) {
            throw ApiError.badRequest(ApiError.WRONG_2FA_CODE, "The code is not correct");
        }
        req.state.temporalTokens.remove(body.temporalToken());
        if (body.deviceId() != null && !body.deviceId().isBlank()) {
            m.deviceIds.add(body.deviceId());
        }
        return List.of(LoginRoutes.item(req.state, m, req.state.openSession(m)));
    }

    /** The code an authenticator shows now for the secret (RFC 6238: SHA-1, 30 s, 6 digits). */
    static String code(String secret, long timeStep) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(unbase32(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(timeStep).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The current code for the member's secret (for tests, standing in for the authenticator app). */
    static String currentCode(State.Member m) {
        return code(m.totpSecret, System.currentTimeMillis() / 30_000);
    }

    private static boolean matches(String secret, String code) {
        if (secret == null || code == null) {
            return false;
        }
        long step = System.currentTimeMillis() / 30_000;
        for (long s = step - 1; s <= step + 1; s++) {
            if (code(secret, s).equals(code.trim())) {
                return true;
            }
        }
        return false;
    }

    private static String base32(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : bytes) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(BASE32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) {
            sb.append(BASE32.charAt((buffer << (5 - bits)) & 31));
        }
        return sb.toString();
    }

    private static byte[] unbase32(String s) {
        ByteBuffer out = ByteBuffer.allocate(s.length() * 5 / 8);
        int buffer = 0, bits = 0;
        for (char ch : s.toUpperCase().toCharArray()) {
            int v = BASE32.indexOf(ch);
            if (v < 0) {
                continue;
            }
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        return java.util.Arrays.copyOf(out.array(), out.position());
    }
}
