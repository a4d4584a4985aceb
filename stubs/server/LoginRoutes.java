// Part of the stand-in for the fitness centre's REST API: login (e-mail + password, device, automatic, magic link), change centre, logout.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Every login answers with LoginAccounts: a JSON array of LoginAccountsItem, one per member profile. */
final class LoginRoutes {
    private LoginRoutes() {
    }

    record User(String nickname, String password, String deviceId) {
    }

    record AutoLoginUser(String appKey, String token) {
    }

    record MagicLinkRequest(String email) {
    }

    record MagicLinkLogin(String value, String deviceId) {
    }

    record ChangeCenter(List<String> tokens, String deviceId) {
    }

    record LogoutParams(String accessToken, String idCentro, String token) {
    }

    static void register(StandInServer.Router r) {
        r.post("api/login", LoginRoutes::login);
        r.post("api/login/auto", LoginRoutes::loginAuto);
        r.post("api/login/magic-link/request", LoginRoutes::requestMagicLink);
        r.post("api/login/magic-link", LoginRoutes::loginMagicLink);
        r.post("api/login/change-center", LoginRoutes::changeCenter);
        r.post("api/logout", LoginRoutes::logout);
    }

    /**
     * E-mail + password; with an empty password, a device login: the deviceId must be one this
     * member already logged in from. Wrong credentials: 400 {"errors":[{"code":1001,...}]}.
     */
    static Object login(Request req) throws Exception {
        User user = req.body(User.class);
        if (user.nickname() == null || user.nickname().isBlank()) {
            throw ApiError.badRequest(ApiError.WRONG_CREDENTIALS, "Incorrect e-mail or password");
        }
        List<State.Center> centers = req.state.centersFor(req.header("X-idtgcustom"));
        List<State.Member> matches = new ArrayList<>();
        for (State.Member m : req.state.membersByEmail(user.nickname())) {
            if (centers.stream().noneMatch(c -> c.id == m.centerId)) {
                continue;
            }
            boolean byPassword = user.password() != null && !user.password().isEmpty() && (user.password().equals(m.password) || SettingsRoutes.md5(user.password()).equals(m.passwordMd5));
            boolean byDevice = (user.password() == null || user.password().isEmpty())
                    && user.deviceId() != null && m.deviceIds.contains(user.deviceId());
            if (byPassword || byDevice) {
                matches.add(m);
            }
        }
        if (matches.isEmpty()) {
            throw ApiError.badRequest(ApiError.WRONG_CREDENTIALS, "Incorrect e-mail or password");
        }
        return accounts(req.state, matches, user.deviceId());
    }

    /** Another app of the centre hands over a live session: appKey names the centre, token the session. */
    static Object loginAuto(Request req) throws Exception {
        AutoLoginUser body = req.body(AutoLoginUser.class);
        State.Center center = req.state.centers.stream().filter(c -> c.appKey.equals(body.appKey())).findFirst().orElse(null);
        if (center == null) {
            throw ApiError.badRequest(1002, "Unknown app key");
        }
        State.Member member = req.state.memberForToken(body.token());
        if (member == null || member.centerId != center.id) {
            throw ApiError.unauthorized();
        }
        return accounts(req.state, List.of(member), null);
    }

    /** Sends a one-use login link to the e-mail (printed, and readable through State.magicLink). */
    static Object requestMagicLink(Request req) throws Exception {
        MagicLinkRequest body = req.body(MagicLinkRequest.class);
        if (body.email() != null && !req.state.membersByEmail(body.email()).isEmpty()) {
            req.state.issueMagicLink(body.email());
        }
        return null;
    }

    static Object loginMagicLink(Request req) throws Exception {
        MagicLinkLogin body = req.body(MagicLinkLogin.class);
        String email = body.value() == null ? null : req.state.magicLinks.remove(body.value());
        if (email == null) {
            throw ApiError.badRequest(1003, "This link has expired or was already used");
        }
        return accounts(req.state, req.state.membersByEmail(email), body.deviceId());
    }

    /** Switches between the profiles whose session tokens the app holds; unknown tokens are dropped. */
    static Object changeCenter(Request req) throws Exception {
        ChangeCenter body = req.body(ChangeCenter.class);
        List<Object> items = new ArrayList<>();
        if (body.tokens() != null) {
            for (String token : body.tokens()) {
                State.Member m = req.state.memberForToken(token);
                if (m != null) {
                    items.add(item(req.state, m, token));
                }
            }
        }
        if (items.isEmpty()) {
            throw ApiError.unauthorized();
        }
        return items;
    }

    static Object logout(Request req) throws Exception {
        LogoutParams body = req.body().isBlank() ? null : req.body(LogoutParams.class);
        String token = body != null && body.accessToken() != null && !body.accessToken().isBlank() ? body.accessToken() : req.token();
        if (req.state.memberForToken(token) == null) {
            throw ApiError.unauthorized();
        }
        req.state.closeSession(token);
        return null;
    }

    private static List<Object> accounts(State state, List<State.Member> members, String deviceId) {
        List<Object> items = new ArrayList<>();
        for (State.Member m : members) {
            if (deviceId != null && !deviceId.isBlank()) {
                m.deviceIds.add(deviceId);
            }
            if (m.totp2FA) {
                // The code comes next (api/2fa/login); until then the item carries a temporal token.
                String temporal = State.randomToken();
                state.temporalTokens.put(temporal, m.id);
                items.add(item(state, m, temporal));
            } else {
                items.add(item(state, m, state.openSession(m)));
            }
        }
        return items;
    }

    /** One LoginAccountsItem. */
    static Map<String, Object> item(State state, State.Member m, String token) {
        State.Center c = state.center(m.centerId);
        return Json.obj(
                "centers", List.of(CenterRoutes.centerData(c, m.defaultProfile)),
                "codeLanguage", m.codeLanguage,
                "idUser", m.id,
                "lastname", m.lastName,
                "name", m.name,
                "photoURL", m.photo,
                "publicToken", m.publicToken,
                "token", token,
                "isDefaultProfile", m.defaultProfile,
                "isEnabledTOTP2FA", m.totp2FA);
    }
}
