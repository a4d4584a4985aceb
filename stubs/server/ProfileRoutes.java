// part of the stand-in for the centre's REST API: the member's files (Base64 uploads) and profile avatar.
package server;

import java.util.Base64;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    record SaveBase64Request(String value) {
    }

    record ChangeProfileAvatar(String value) {
    }

    static void register(StandInServer.Router r) {
        r.post("api/files/base64", ProfileRoutes::saveBase64);
        r.post("api/profile/avatar", ProfileRoutes::changeAvatar);
    }

    /**
     * Stores the decoded file under the caller's folder and answers SaveBase64Response {uri, name,
     * folder, type}; an empty or non-Base64 value is 400.
     */
    static Object saveBase64(Request req) throws Exception {
        State.Member m = req.member();
        SaveBase64Request body = req.body(SaveBase64Request.class);
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(body.value() == null ? "" : body.value());
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw ApiError.badRequest(400, "The file is empty or not Base64");
        }
        String folder = "files/" + m.id + "/";
        String name = "img-" + (req.state.files.size() + 1) + ".jpg";
        req.state.files.put(folder + name, bytes);
        return Json.obj("uri", folder + name, "name", name, "folder", folder, "type", "image/jpeg");
    }

    /** Points the caller's avatar at one of the caller's stored files (404 otherwise); answers ResponseAvatar {value}. */
    static Object changeAvatar(Request req) throws Exception {
        State.Member m = req.member();
        ChangeProfileAvatar body = req.body(ChangeProfileAvatar.class);
        if (body.value() == null || !body.value().startsWith("files/" + m.id + "/") || !req.state.files.containsKey(body.value())) {
            throw ApiError.notFound("file");
        }
        m.photo = body.value();
        return Json.obj("value", m.photo);
    }
}
