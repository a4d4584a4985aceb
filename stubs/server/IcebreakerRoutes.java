// part of the stand-in for the centre's REST API: the member's icebreaker profile (public name, avatar, social links, visibility).
package server;

import java.util.Map;

final class IcebreakerRoutes {
    /** The public name is blank. */
    static final int PUBLIC_NAME_REQUIRED = 7101;

    private IcebreakerRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/icebreaker/document", IcebreakerRoutes::document);
        r.put("api/icebreaker/document", IcebreakerRoutes::update);
        r.put("api/icebreaker/reset", IcebreakerRoutes::reset);
    }

    /** IcebreakerDto of the caller {avatar, instagram, isVisiblePublicProfile, publicName, tiktok}; 404 before the first save. */
    static Object document(Request req) throws ApiError {
        Map<String, Object> saved = req.state.icebreakers.get(req.member().id);
        if (saved == null) {
            throw ApiError.notFound("Icebreaker profile");
        }
        return saved;
    }

    /** Stores the sent IcebreakerDto as the caller's profile → 200 {}; a blank public name is refused. */
    @SuppressWarnings("unchecked")
    static Object update(Request req) throws Exception {
        State.Member m = req.member();
        Map<String, Object> sent = req.body(Map.class);
        Object name = sent.get("publicName");
        if (name == null || name.toString().isBlank()) {
            throw ApiError.badRequest(PUBLIC_NAME_REQUIRED, "Choose a public name");
        }
        req.state.icebreakers.put(m.id, sent);
        return Map.of();
    }

    /** Deletes the caller's profile → 200 {}. */
    static Object reset(Request req) throws ApiError {
        req.state.icebreakers.remove(req.member().id);
        return Map.of();
    }
}
