// Part of the stand-in for the fitness centre's REST API: centres (list, contact details).
package server;

import java.util.List;
import java.util.Map;

final class CenterRoutes {
    private CenterRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/centers", CenterRoutes::centers);
        r.get("api/center/contact-details", CenterRoutes::contactDetails);
    }

    /** CentersDataList: the centres of the custom app named by X-idtgcustom. */
    static Object centers(Request req) {
        return req.state.centersFor(req.header("X-idtgcustom")).stream().map(c -> centerData(c, false)).toList();
    }

    /** ContactDetailsCenter of the caller's centre (from the session, else X-idcenter). */
    static Object contactDetails(Request req) throws ApiError {
        State.Center c = callerCenter(req);
        List<Object> urls = new java.util.ArrayList<>();
        for (int i = 0; i < c.externalUrls.size(); i++) {
            String[] u = c.externalUrls.get(i);
            urls.add(Json.obj("id", i + 1, "idCenter", c.id, "name", u[0], "url", u[1]));
        }
        return Json.obj(
                "email", c.email,
                "externalUrls", urls,
                "facebook", c.facebook,
                "instagram", c.instagram,
                "geolocation", Json.obj("latitude", c.latitude, "longitude", c.longitude),
                "phone", c.phone,
                "web", c.web);
    }

    /** The centre of the member whose token came with the call, else the one in X-idcenter; 404 if neither. */
    static State.Center callerCenter(Request req) throws ApiError {
        State.Member m = req.state.memberForToken(req.token());
        if (m != null) {
            return req.state.center(m.centerId);
        }
        String id = req.header("X-idcenter");
        State.Center c = null;
        if (id != null && id.matches("\\d+")) {
            c = req.state.center(Integer.parseInt(id));
        }
        if (c == null) {
            c = req.state.centerByPublicToken(req.token());
        }
        if (c == null) {
            throw ApiError.notFound("Centre");
        }
        return c;
    }

    /** One CentersData. */
    static Map<String, Object> centerData(State.Center c, boolean defaultProfile) {
        return Json.obj(
                "id", c.id,
                "name", c.name,
                "address", c.address,
                "publicToken", c.publicToken,
                "isDefaultProfile", defaultProfile,
                "isRequiredMember2FA", c.requiredMember2FA,
                "isDeviceBlocked", false);
    }
}
