// part of the stand-in for the centre's REST API: video calls of the chat (the member's active room, a room's access token, closing it, a booked call's room access).
package server;

final class VideoCallRoutes {
    private VideoCallRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/videocall/rooms/active", VideoCallRoutes::active);
        r.get("api/videocall/rooms/{id}/token", VideoCallRoutes::token);
        r.put("api/videocall/rooms/{id}/close", VideoCallRoutes::close);
        r.post("api/videocall/scheduled", VideoCallRoutes::scheduled);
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

    /**
     * ScheduledVideoCallDataAccessDto {identity, accessToken} of the booked call customerId (its
     * schedule-service id) for the member whose session token is the body's accessToken, at the
     * centre idCenter: the call's room and a video token for it. 401 unknown session, 403 another
     * centre or a member not booked on it, 404 unknown call.
     */
    static Object scheduled(Request req) throws Exception {
        com.google.gson.JsonObject body = req.body(com.google.gson.JsonObject.class);
        State.Member m = body == null || !body.has("accessToken") ? null : req.state.memberForToken(body.get("accessToken").getAsString());
        if (m == null) {
            throw ApiError.unauthorized();
        }
        if (!body.has("idCenter") || !String.valueOf(m.centerId).equals(body.get("idCenter").getAsString())) {
            throw new ApiError(403, 403, "Not your centre");
        }
        State.ScheduledCall call = req.state.scheduledCalls.get(req.query("customerId"));
        if (call == null) {
            throw ApiError.notFound("scheduled video call");
        }
        if (!call.memberIds().contains(m.id)) {
            throw new ApiError(403, 403, "Not booked on this call");
        }
        String token = State.randomToken();
        req.state.videoTokens.put(token, call.roomId());
        return Json.obj("identity", call.roomId(), "accessToken", token);
    }

    /** The member's booked video calls still to come, as diary rows (DiaryActivityDataItem, action 5 VIDEO_CALL_DIARY). */
    static java.util.stream.Stream<java.util.Map<String, Object>> diaryItems(Request req, State.Member m) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC);
        return req.state.scheduledCalls.values().stream()
                .filter(c -> c.memberIds().contains(m.id) && c.start().plusMinutes(c.minutes()).isAfter(now))
                .map(c -> Json.obj("action", 5, "date", c.start().format(State.ISO) + "Z", "id", req.state.newId(),
                        "idAction", 0, "idV2", "7", "idActionV2", c.idScheduleService(), "duration", c.minutes(), "name", c.name(),
                        "staff", c.staff().name() + " " + c.staff().lastName()));
    }

    static Object close(Request req) throws Exception {
        room(req, req.member()).open = false;
        return Json.obj();
    }
}
