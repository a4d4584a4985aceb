// Part of the stand-in for the fitness centre's REST API: sign-up (centres to register, register, verify e-mail, resend code).
package server;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class SignUpRoutes {
    private SignUpRoutes() {
    }

    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$");

    record Terms(boolean isAcceptedLOPD, boolean isAceptedBiometricLOPD) {
    }

    record Preference(boolean wantPreference) {
    }

    record RegisterData(String birthday, String email, Integer gender, int height, Integer idLanguage, String name,
                        String lastName, String nif, String address, String mobile, String password,
                        Preference preference, Terms terms) {
    }

    static void register(StandInServer.Router r) {
        r.get("api/signup/centers", SignUpRoutes::centersToRegister);
        r.post("api/signup", SignUpRoutes::signUp);
        r.get("api/signup/email", SignUpRoutes::checkEmail);
        r.get("api/signup/verification", SignUpRoutes::verifyEmail);
        r.post("api/signup/verification/resend", SignUpRoutes::resendCode);
    }

    /** CentersToRegister: the centres of the custom app named by X-idtgcustom. */
    static Object centersToRegister(Request req) {
        return req.state.centersFor(req.header("X-idtgcustom")).stream().map(c -> Json.obj(
                "id", c.id,
                "name", c.name,
                "publicToken", c.publicToken,
                "publicLOPDUrl", c.publicLOPDUrl,
                "regionalConfiguration", SettingsRoutes.regionalConfiguration(),
                "idRegionalConfiguration", 1,
                "isActiveBiometricsLOPD", c.activeBiometricsLOPD,
                "publicBiometricsLOPDUrl", c.publicBiometricsLOPDUrl)).toList();
    }

    /**
     * Registers a member at the centre named by X-accesstoken (the centre's publicToken) or
     * X-idcenter, opens a session and sends an e-mail verification code. SignUpResponse.
     */
    static Object signUp(Request req) throws Exception {
        RegisterData data = req.body(RegisterData.class);
        String email = required(req, "email");
        if (data.email() == null || !data.email().trim().equalsIgnoreCase(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.badRequest(1005, "Invalid e-mail");
        }
        if (isBlank(data.name()) || isBlank(data.lastName())) {
            throw ApiError.badRequest(1006, "Name and last name are required");
        }
        if (data.password() == null || !PASSWORD.matcher(data.password()).matches()) {
            throw ApiError.badRequest(1004, "The password needs 8 to 15 characters with letters and digits");
        }
        LocalDate birthday = State.day(data.birthday());
        if (data.birthday() != null && !data.birthday().isBlank() && birthday == null) {
            throw ApiError.badRequest(400, "Birthday (yyyy-MM-dd) not readable");
        }
        State.Center c = req.state.centerByPublicToken(req.token());
        if (c == null && req.header("X-idcenter") != null && req.header("X-idcenter").matches("\\d+")) {
            c = req.state.center(Integer.parseInt(req.header("X-idcenter")));
        }
        if (c == null) {
            throw ApiError.badRequest(ApiError.UNKNOWN_CENTER, "Choose a centre to register at");
        }
        final int centerId = c.id;
        if (req.state.membersByEmail(email).stream().anyMatch(m -> m.centerId == centerId)) {
            throw ApiError.badRequest(ApiError.EMAIL_IN_USE, "This e-mail already has an account");
        }
        State.Member m = new State.Member();
        m.id = req.state.newId();
        m.centerId = c.id;
        m.email = email;
        m.password = data.password();
        m.name = data.name().trim();
        m.lastName = data.lastName().trim();
        m.mobile = data.mobile();
        m.nif = data.nif();
        m.address = data.address();
        m.birthdate = birthday == null ? null : birthday.toString();
        m.gender = data.gender() == null ? 0 : data.gender();
        m.height = data.height();
        if (data.idLanguage() != null) {
            m.idLanguage = data.idLanguage();
        }
        m.acceptedLOPD = data.terms() != null && data.terms().isAcceptedLOPD();
        m.acceptedBiometricLOPD = data.terms() != null && data.terms().isAceptedBiometricLOPD();
        m.wantPreference = data.preference() != null && data.preference().wantPreference();
        m.publicToken = State.randomToken();
        m.qrToken = "QR-" + m.id;
        m.defaultProfile = true;
        m.emailVerified = !c.verifyEmailOnSignup;
        req.state.members.add(m);
        if (!m.emailVerified) {
            req.state.issueVerificationCode(email);
        }
        return Json.obj(
                "signUpCenters", List.of(Json.obj(
                        "address", c.address,
                        "id", c.id,
                        "name", c.name,
                        "publicToken", c.publicToken,
                        "isRequiredMember2FA", c.requiredMember2FA,
                        "isDefaultProfile", true)),
                "codeLanguage", m.codeLanguage,
                "idUser", m.id,
                "publicToken", m.publicToken,
                "token", req.state.openSession(m),
                "isDefaultProfile", true,
                "isEnabledTOTP2FA", false);
    }

    /** Whether the e-mail can still register at the centre of centerToken: 200, else EMAIL_IN_USE. */
    static Object checkEmail(Request req) throws ApiError {
        String email = required(req, "email");
        State.Center c = req.state.centerByPublicToken(required(req, "centerToken"));
        if (c == null) {
            throw ApiError.badRequest(ApiError.UNKNOWN_CENTER, "Choose a centre to register at");
        }
        if (req.state.membersByEmail(email).stream().anyMatch(m -> m.centerId == c.id)) {
            throw ApiError.badRequest(ApiError.EMAIL_IN_USE, "This e-mail already has an account");
        }
        return Map.of();
    }

    /** Checks the code last sent to the e-mail; 200 marks every profile of that e-mail verified. */
    static Object verifyEmail(Request req) throws ApiError {
        String email = required(req, "email");
        List<State.Member> members = req.state.membersByEmail(email);
        if (members.isEmpty()) {
            throw ApiError.notFound("E-mail");
        }
        String sent = req.state.verificationCode(email);
        if (sent == null || !sent.equals(required(req, "code"))) {
            throw ApiError.badRequest(ApiError.WRONG_CODE, "The code is not correct");
        }
        req.state.verificationCodes.remove(email.toLowerCase());
        members.forEach(m -> m.emailVerified = true);
        return Map.of();
    }

    /** Sends a new code to the caller's e-mail (the session comes from the sign-up answer). */
    static Object resendCode(Request req) throws ApiError {
        State.Member m = req.member();
        if (m.emailVerified) {
            throw ApiError.badRequest(5319, "The e-mail is already verified");
        }
        req.state.issueVerificationCode(m.email);
        return Map.of();
    }

    private static String required(Request req, String name) throws ApiError {
        String value = req.query(name);
        if (isBlank(value)) {
            throw ApiError.badRequest(400, "Query parameter required: " + name);
        }
        return value.trim();
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }
}
