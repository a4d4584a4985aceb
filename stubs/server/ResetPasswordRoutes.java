// Part of the stand-in for the fitness centre's REST API: password recovery (a temporary password e-mailed to the member) and the new password that replaces it.
package server;

import java.util.List;

/**
 * A member who forgot the password asks for a new one by e-mail: every profile on that e-mail (at
 * the app's centres) gets a temporary password, which the member must replace after the next login
 * (isTemporalPassword in the settings). An e-mail no member has: 404.
 */
final class ResetPasswordRoutes {
    private ResetPasswordRoutes() {
    }

    record ParamsResetPassword(String email, Long idTgCustom) {
    }

    record Password(String password) {
    }

    static void register(StandInServer.Router r) {
        r.post("api/members/password/reset", ResetPasswordRoutes::reset);
        r.post("api/members/password/new", ResetPasswordRoutes::newPassword);
    }

    static Object reset(Request req) throws Exception {
        ParamsResetPassword body = req.body(ParamsResetPassword.class);
        List<State.Center> centers = req.state.centersFor(body.idTgCustom() == null ? null : String.valueOf(body.idTgCustom()));
        List<State.Member> members = body.email() == null ? List.of() : req.state.membersByEmail(body.email()).stream()
                .filter(m -> centers.stream().anyMatch(c -> c.id == m.centerId)).toList();
        if (members.isEmpty()) {
            throw ApiError.notFound("member");
        }
        String temporary = "Tmp" + State.randomToken().substring(0, 6) + "7";
        for (State.Member m : members) {
            m.password = temporary;
            m.passwordMd5 = null;
            m.temporalPassword = true;
        }
        System.out.println("[stand-in] temporary password for " + body.email() + ": " + temporary);
        return null;
    }

    /**
     * The session's member sets a new password (after logging in with a temporary one): it must
     * have 8 to 15 characters with a digit and a letter (400 otherwise); it is no longer temporary.
     */
    static Object newPassword(Request req) throws Exception {
        State.Member m = req.member();
        Password body = req.body(Password.class);
        if (body.password() == null || !body.password().matches("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$")) {
            throw ApiError.badRequest(400, "The password must have 8 to 15 characters, with a digit and a letter");
        }
        m.password = body.password();
        m.passwordMd5 = null;
        m.temporalPassword = false;
        return null;
    }
}
