// Part of the stand-in for the fitness centre's REST API: languages the app offers and the member's chosen language.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LanguageRoutes {
    private LanguageRoutes() {
    }

    record ChangeLanguage(String codeLanguage) {
    }

    /** id, code, name of each language offered (LanguageDataSettings). */
    static final List<Object[]> LANGUAGES = List.of(
            new Object[]{1, "es", "Espa\u00f1ol"},
            new Object[]{2, "en", "English"},
            new Object[]{3, "fr", "Fran\u00e7ais"},
            new Object[]{4, "pt", "Portugu\u00eas"});

    static void register(StandInServer.Router r) {
        r.get("api/languages", LanguageRoutes::languages);
        r.put("api/members/{id}/language", LanguageRoutes::changeLanguage);
    }

    static Object languages(Request req) throws Exception {
        req.member();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] l : LANGUAGES) {
            list.add(Json.obj("id", l[0], "languageName", l[2], "codeLanguage", l[1]));
        }
        return list;
    }

    /** Stores the member's language by its code; 204. An unknown code is 400. */
    static Object changeLanguage(Request req) throws Exception {
        State.Member m = req.member("id");
        ChangeLanguage body = req.body(ChangeLanguage.class);
        for (Object[] l : LANGUAGES) {
            if (l[1].equals(body.codeLanguage())) {
                m.idLanguage = (Integer) l[0];
                m.codeLanguage = (String) l[1];
                return null;
            }
        }
        throw ApiError.badRequest(400, "Unknown language");
    }

    /** Name of the language with that id ("English" if unknown). */
    static String name(int idLanguage) {
        for (Object[] l : LANGUAGES) {
            if (l[0].equals(idLanguage)) {
                return (String) l[2];
            }
        }
        return "English";
    }
}
