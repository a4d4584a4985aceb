// part of the stand-in for the centre's REST API: video calls of the chat (the member's active room, a room's access token, closing it).
package server;

final class VideoCallRoutes {
    private VideoCallRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/videocall/rooms/active", VideoCallRoutes::active);
        r.get("api/videocall/rooms/{id}/token", VideoCallRoutes::token);
        r.put("api/videocall/rooms/{id}/close", VideoCallRoutes::close);
    }

    /** RoomActiveDto {data{author}, identity{expireDate, id}} of the caller's open room; 204 if none. */
    static Object active(Request req) throws Exception {
        State.Member m = req.member();
        for (State.VideoRoom room : req.state.videoRooms.values()) {
            if (room.open && room.memberId == m.id) {
                State.ChatStaff st = room.staff;
                return Json.obj("data", Json.obj("author", Json.obj("friendlyName", st.name() + " " + st.lastName(),
                                "idCenter", st.centerId(), "idUser", st.id(), "identity", "staff-" + st.id(), "lastname", st.lastName(),
                                "name", st.name(), "urlPhoto", st.photo() == null ? "" : st.photo())),
                        "identity", Json.obj("expireDate", room.expireDate, "id", room.id));
            }
        }
        return null;
    }

    /** The caller's open room {id}: 404 unknown, 403 another member's, 410 closed. */
    private static State.VideoRoom room(Request req, State.Member m) throws ApiError {
        State.VideoRoom room = req.state.videoRooms.get(req.param("id"));
        if (room == null) {
            throw ApiError.notFound("room");
        }
        if (room.memberId != m.id) {
            throw new ApiError(403, 403, "Not your room");
        }
        if (!room.open) {
            throw new ApiError(410, 410, "Room closed");
        }
        return room;
    }

    /** ChatAuth {accessToken, identity}: a video token for the room. */
    static Object token(Request req) throws Exception {
        State.Member m = req.member();
        State.VideoRoom room = room(req, m);
        String token = State.randomToken();
        req.state.videoTokens.put(token, room.id);
        return Json.obj("accessToken", token, "identity", ChatRoutes.identity(m));
    }

    static Object close(Request req) throws Exception {
        room(req, req.member()).open = false;
        return Json.obj();
    }
}
