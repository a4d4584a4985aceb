// Part of the stand-in for the fitness centre's REST API: chat (a member's chat token, and the chat service's conversations and messages that the Conversations stand-in calls).
package server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/chat/auth", ChatRoutes::auth);
        r.get("api/chat/conversations", ChatRoutes::history);
        r.get("api/chat/professional-categories", ChatRoutes::categories);
        r.get("api/chat/conversations/active", ChatRoutes::active);
        r.post("api/chat/conversations/new", ChatRoutes::newChat);
        r.get("chat/me", ChatRoutes::me);
        r.get("chat/conversations/{sid}", ChatRoutes::conversation);
        r.get("chat/conversations/{sid}/messages", ChatRoutes::messages);
        r.post("chat/conversations/{sid}/messages", ChatRoutes::send);
        r.post("chat/conversations/{sid}/media", ChatRoutes::sendMedia);
        r.get("chat/media", ChatRoutes::mediaUrls);
        r.get("chat/media/{sid}/content", ChatRoutes::mediaContent);
    }

    static String identity(State.Member m) {
        return "member-" + m.id;
    }

    /** ChatAuth {accessToken, identity} for the session's member: a chat token of its own. */
    static Object auth(Request req) throws Exception {
        State.Member m = req.member();
        String token = State.randomToken();
        req.state.chatTokens.put(token, m.id);
        return Json.obj("accessToken", token, "identity", identity(m));
    }

    /**
     * ConversationDto: page indexPage (0 = the newest) of pageSize messages of the channel the
     * session's member belongs to, oldest first; nextPage when older messages remain.
     */
    static Object history(Request req) throws Exception {
        State.Member m = req.member();
        State.ChatConversation c = req.state.conversations.get(req.query("channel"));
        if (c == null) {
            throw ApiError.notFound("conversation");
        }
        if (!c.memberIds.contains(m.id)) {
            throw new ApiError(403, 403, "Not in this conversation");
        }
        int pageSize, page;
        try {
            pageSize = req.query("pageSize") == null ? 20 : Integer.parseInt(req.query("pageSize"));
            page = req.query("indexPage") == null ? 0 : Integer.parseInt(req.query("indexPage"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(400, "pageSize and indexPage must be numbers");
        }
        if (pageSize <= 0 || page < 0) {
            throw ApiError.badRequest(400, "pageSize and indexPage must be positive");
        }
        int end = Math.max(0, c.messages.size() - page * pageSize);
        int start = Math.max(0, end - pageSize);
        List<Map<String, Object>> list = c.messages.subList(start, end).stream().map(msg -> Json.obj("body", msg.body(),
                "createDate", msg.dateCreated(), "id", msg.sid(), "idAuthor", msg.author(), "idConversation", c.sid,
                "index", msg.index(), "media", msg.media().stream().map(me -> Json.obj("category", "MEDIA",
                        "content_type", me.contentType(), "filename", me.filename(), "sid", me.sid(),
                        "size", String.valueOf(me.bytes().length))).toList())).toList();
        return Json.obj("messages", list, "nextPage", start > 0 ? page + 1 : null);
    }

    /** ProfessionalCategoryDto list of the caller's centre: {id, name, type, color, image{url}, staff[...]}. */
    static Object categories(Request req) throws Exception {
        State.Member m = req.member();
        return req.state.chatCategories.stream().map(cat -> Json.obj("id", cat.id(), "name", cat.name(), "type", cat.type(),
                "color", cat.color(), "image", cat.imageUrl() == null ? null : Json.obj("url", cat.imageUrl()),
                "staff", cat.staff().stream().filter(st -> st.centerId() == m.centerId).map(st -> Json.obj("idUser", st.id(),
                        "idCenter", st.centerId(), "identity", "staff-" + st.id(), "name", st.name(), "lastname", st.lastName(),
                        "friendlyName", st.name() + " " + st.lastName(), "isOnline", false, "urlPhoto", st.photo(),
                        "email", st.email())).toList())).toList();
    }

    /**
     * ConversationActiveDtoItem list of the session's member: each conversation they are in, with
     * the other person (a member or a staff) as opponent, the last message, and hasNewMessage when
     * someone else wrote after the member last read it.
     */
    static Object active(Request req) throws Exception {
        State.Member m = req.member();
        return req.state.conversations.values().stream().filter(c -> c.memberIds.contains(m.id))
                .map(c -> activeJson(req.state, c, m)).toList();
    }

    /**
     * CreateNewChat {usersStaff: [{idUser, idCenter}]}: the member's conversation with that staff
     * (of the member's centre), opened when there was none; 404 for an unknown professional.
     */
    static Object newChat(Request req) throws Exception {
        State.Member m = req.member();
        com.google.gson.JsonObject body = req.body(com.google.gson.JsonObject.class);
        if (body == null || !body.has("usersStaff") || body.getAsJsonArray("usersStaff").isEmpty()) {
            throw ApiError.badRequest(400, "usersStaff is required");
        }
        com.google.gson.JsonObject user = body.getAsJsonArray("usersStaff").get(0).getAsJsonObject();
        State.ChatStaff staff = staff(req.state, user.get("idUser").getAsInt());
        if (staff == null || staff.centerId() != m.centerId) {
            throw ApiError.notFound("professional");
        }
        State.ChatConversation c = req.state.conversations.values().stream()
                .filter(x -> x.memberIds.contains(m.id) && x.staffIds.contains(staff.id())).findFirst().orElse(null);
        if (c == null) {
            c = new State.ChatConversation();
            c.sid = "CH" + m.id + "-S" + staff.id();
            c.friendlyName = m.name + " " + m.lastName + " - " + staff.name() + " " + staff.lastName();
            c.memberIds.add(m.id);
            c.staffIds.add(staff.id());
            req.state.conversations.put(c.sid, c);
        }
        return activeJson(req.state, c, m);
    }

    private static State.ChatStaff staff(State state, int id) {
        return state.chatCategories.stream().flatMap(cat -> cat.staff().stream()).filter(st -> st.id() == id).findFirst().orElse(null);
    }

    private static Map<String, Object> activeJson(State state, State.ChatConversation c, State.Member m) {
        Map<String, Object> opponent = null;
        for (int id : c.memberIds) {
            State.Member other = state.member(id);
            if (id != m.id && other != null) {
                opponent = Json.obj("friendlyName", other.name + " " + other.lastName, "idCenter", other.centerId, "idUser", other.id,
                        "identity", identity(other), "isOnline", false,
                        "lastReadMessageIndex", c.readIndex.getOrDefault(other.id, -1L), "urlPhoto", other.photo);
            }
        }
        for (int id : c.staffIds) {
            State.ChatStaff st = staff(state, id);
            if (st != null) {
                opponent = Json.obj("friendlyName", st.name() + " " + st.lastName(), "idCenter", st.centerId(), "idUser", st.id(),
                        "identity", "staff-" + st.id(), "isOnline", false, "lastReadMessageIndex", -1L, "urlPhoto", st.photo());
            }
        }
        State.ChatMessage last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        boolean unread = last != null && !last.author().equals(identity(m)) && last.index() > c.readIndex.getOrDefault(m.id, -1L);
        return Json.obj("id", c.sid, "hasNewMessage", unread, "name", c.friendlyName, "opponent", opponent,
                "lastMessage", last == null ? null : Json.obj("body", last.body(), "createDate", last.dateCreated(), "id", last.sid(),
                        "idAuthor", last.author(), "idConversation", c.sid, "index", last.index(), "media", List.of()));
    }

    /** The member of the chat token (Authorization: Bearer); 401 otherwise. */
    private static State.Member chatMember(Request req) throws ApiError {
        String token = req.token();
        Integer id = token == null ? null : req.state.chatTokens.get(token);
        State.Member m = id == null ? null : req.state.member(id);
        if (m == null) {
            throw ApiError.unauthorized();
        }
        return m;
    }

    static Object me(Request req) throws Exception {
        return Json.obj("identity", identity(chatMember(req)));
    }

    /** The conversation of the {sid}: 404 unknown, 403 when the member is not in it. */
    private static State.ChatConversation conversationOf(Request req, State.Member m) throws ApiError {
        State.ChatConversation c = req.state.conversations.get(req.param("sid"));
        if (c == null) {
            throw ApiError.notFound("conversation");
        }
        if (!c.memberIds.contains(m.id)) {
            throw new ApiError(403, 403, "Not in this conversation");
        }
        return c;
    }

    static Object conversation(Request req) throws Exception {
        State.ChatConversation c = conversationOf(req, chatMember(req));
        return Json.obj("sid", c.sid, "friendlyName", c.friendlyName, "lastMessageIndex", (long) c.messages.size() - 1);
    }

    /** Messages with index > after (all when absent), oldest first. */
    static Object messages(Request req) throws Exception {
        State.Member m = chatMember(req);
        State.ChatConversation c = conversationOf(req, m);
        long after;
        try {
            after = req.query("after") == null ? -1 : Long.parseLong(req.query("after"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(400, "after must be a number");
        }
        List<Map<String, Object>> list = c.messages.stream().filter(msg -> msg.index() > after).map(ChatRoutes::json).toList();
        c.readIndex.put(m.id, (long) c.messages.size() - 1);
        return Json.obj("messages", list);
    }

    /** {"body": text}: stored with the next index, author = the token's member; the message back. */
    static Object send(Request req) throws Exception {
        State.Member m = chatMember(req);
        State.ChatConversation c = conversationOf(req, m);
        com.google.gson.JsonObject body = req.body(com.google.gson.JsonObject.class);
        String text = body == null || !body.has("body") || body.get("body").isJsonNull() ? "" : body.get("body").getAsString();
        return json(add(c, m, text, List.of()));
    }

    private static State.ChatMessage add(State.ChatConversation c, State.Member m, String text, List<State.ChatMedia> media) {
        long index = c.messages.size();
        State.ChatMessage msg = new State.ChatMessage(index, "IM" + c.sid + "-" + index, identity(m), text,
                Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(), media);
        c.messages.add(msg);
        return msg;
    }

    /** A file (raw bytes, Content-Type = its type) ?filename=..[&body=..]: a message holding it as its one media. */
    static Object sendMedia(Request req) throws Exception {
        State.Member m = chatMember(req);
        State.ChatConversation c = conversationOf(req, m);
        byte[] bytes = req.bytes();
        if (bytes.length == 0) {
            throw ApiError.badRequest(400, "Empty file");
        }
        String type = req.header("Content-Type") == null ? "application/octet-stream" : req.header("Content-Type");
        String name = req.query("filename") == null || req.query("filename").isEmpty() ? null : req.query("filename");
        State.ChatMedia media = new State.ChatMedia("ME" + State.randomToken().substring(0, 16), name, type, bytes);
        req.state.chatMedia.put(media.sid(), media);
        return json(add(c, m, req.query("body"), List.of(media)));
    }

    /** ?sids=a,b -> {sid: URL of its bytes}, for the media of conversations the member is in. */
    static Object mediaUrls(Request req) throws Exception {
        State.Member m = chatMember(req);
        Map<String, Object> urls = new java.util.LinkedHashMap<>();
        for (String sid : (req.query("sids") == null ? "" : req.query("sids")).split(",")) {
            if (req.state.chatMedia.containsKey(sid) && visible(req.state, m, sid)) {
                urls.put(sid, req.baseUrl() + "chat/media/" + sid + "/content");
            }
        }
        return urls;
    }

    private static boolean visible(State state, State.Member m, String mediaSid) {
        return state.conversations.values().stream().filter(c -> c.memberIds.contains(m.id))
                .flatMap(c -> c.messages.stream()).flatMap(msg -> msg.media().stream()).anyMatch(me -> me.sid().equals(mediaSid));
    }

    /** The stored bytes with their type; the URL itself is the key, as a temporary content URL is. */
    static Object mediaContent(Request req) throws Exception {
        State.ChatMedia media = req.state.chatMedia.get(req.param("sid"));
        if (media == null) {
            throw ApiError.notFound("media");
        }
        return new StandInServer.Raw(media.contentType(), media.bytes());
    }

    private static Map<String, Object> json(State.ChatMessage msg) {
        return Json.obj("index", msg.index(), "sid", msg.sid(), "author", msg.author(), "body", msg.body(),
                "dateCreated", msg.dateCreated(), "media", msg.media().stream().map(me -> Json.obj("sid", me.sid(),
                        "filename", me.filename(), "contentType", me.contentType(), "category", "MEDIA")).toList());
    }
}
