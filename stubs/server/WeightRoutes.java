// Part of the stand-in for the fitness centre's REST API: weight (manual weighings a member enters).
package server;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;

final class WeightRoutes {
    private WeightRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.post("api/members/{id}/weight", WeightRoutes::manualWeight);
        r.get("api/members/{id}/weight/history", WeightRoutes::history);
        r.delete("api/members/{id}/weight/{weighingId}", WeightRoutes::deleteWeighing);
    }

    /**
     * A manual weighing {date yyyy-MM-dd, height, weight, imc, fatPercentage, muscleMass}: stored as
     * the member's weighing at that date (time of day now); 204. A height updates the member's height,
     * and the IMC is worked out from it when not sent. 400 1007 for a missing/out-of-range weight or
     * a bad or future date.
     */
    static Object manualWeight(Request req) throws Exception {
        State.Member m = req.member("id");
        JsonObject body = req.body(JsonObject.class);
        double weight = number(body, "weight");
        if (weight < 20 || weight > 300) {
            throw ApiError.badRequest(1007, "Weight must be between 20 and 300 kg");
        }
        LocalDate date;
        try {
            date = LocalDate.parse(body.get("date").getAsString());
        } catch (DateTimeParseException | NullPointerException | UnsupportedOperationException e) {
            throw ApiError.badRequest(1007, "Date must be yyyy-MM-dd");
        }
        if (date.isAfter(LocalDate.now())) {
            throw ApiError.badRequest(1007, "Date is in the future");
        }
        int height = (int) number(body, "height");
        if (height > 0) {
            m.height = height;
        }
        double imc = number(body, "imc");
        if (imc <= 0 && m.height > 0) {
            imc = Math.round(weight / Math.pow(m.height / 100.0, 2) * 10) / 10.0;
        }
        int id = m.weighings.stream().mapToInt(State.Weighing::id).max().orElse(0) + 1;
        m.weighings.add(new State.Weighing(id, date.atTime(LocalTime.now().withNano(0)), weight,
                number(body, "fatPercentage"), number(body, "muscleMass"), 0, 0, imc, 0, 0));
        return null;
    }

    /**
     * WeightHistory: the member's weighings, oldest first, under aaData (each with the fields of
     * WeightUnitData: date, weight, fat, muscle, bone, water, IMC, daily calories; basal metabolism and visceral fat, which no weighing here holds, are 0).
     */
    static Object history(Request req) throws ApiError {
        State.Member m = req.member("id");
        java.util.List<Object> rows = new java.util.ArrayList<>();
        m.weighings.stream().sorted(java.util.Comparator.comparing(State.Weighing::date)).forEach(w -> {
            rows.add(Json.obj("id", String.valueOf(w.id()), "dateScale", w.date().toLocalDate().toString(),
                    "dateScaleUTC", w.date().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), "weight", w.weight(), "massFat", w.fat(),
                    "massMuscle", w.muscle(), "massBone", w.bone(), "water", w.water(), "imc", w.imc(),
                    "adiposity", 0, "ageMetabolica", w.metabolicAge(), "dailyCalories", w.dailyCalories(),
                    "tmd", 0, "weighingType", 0, "physicalValuation", 0, "assessment", "",
                    "adiposityDescription", "", "imcDescription", "", "massBoneDescription", "",
                    "massFatDescription", "", "massMuscleDescription", "", "tmbDescription", "",
                    "waterDescription", ""));
        });
        return Json.obj("aaData", rows, "iTotalDisplayRecords", rows.size(), "iTotalRecords", rows.size(), "sEcho", 1);
    }

    /** Removes one of the member's weighings; 204, or 404 if the member has none with that id. */
    static Object deleteWeighing(Request req) throws ApiError {
        State.Member m = req.member("id");
        String id = req.param("weighingId");
        if (!m.weighings.removeIf(w -> String.valueOf(w.id()).equals(id))) {
            throw ApiError.notFound("Weighing");
        }
        return null;
    }

    private static double number(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsDouble() : 0;
    }
}
