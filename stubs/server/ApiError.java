// Part of the stand-in for the fitness centre's REST API: an error answer, sent as {"errors":[{"code":..,"message":..}]} (the app's ErrorArray).
package server;

import java.util.List;

/** Thrown by a handler to answer with an HTTP status and the app's ErrorArray body. */
public final class ApiError extends Exception {
    private static final long serialVersionUID = 1L;


    /** Codes the app reacts to. */
    public static final int WRONG_CREDENTIALS = 1001;
    public static final int INVALID_TOKEN = 10;
    public static final int EMAIL_NOT_VERIFIED = 5317;
    public static final int WRONG_CODE = 5318;
    public static final int EMAIL_IN_USE = 41012;
    public static final int UNKNOWN_CENTER = 5000;
    public static final int WRONG_2FA_CODE = 5320;
    public static final int NOT_FOUND = 404;

    public final int status;
    public final int code;

    public ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    public static ApiError badRequest(int code, String message) {
        return new ApiError(400, code, message);
    }

    public static ApiError unauthorized() {
        return new ApiError(401, INVALID_TOKEN, "Session expired or invalid access token");
    }

    public static ApiError notFound(String what) {
        return new ApiError(404, NOT_FOUND, what + " not found");
    }

    Object body() {
        return Json.obj("errors", List.of(Json.obj("code", code, "message", getMessage())));
    }
}
