// Part of the stand-in for the fitness centre's REST API: health tests (the member's blood pressure, Cooper, VO2, Rockport, flexibility, PAR-Q and body measurement results and test documents).
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HealthTestRoutes {
    /** Document type path -> documentType number in the answer. */
    static final Map<String, Integer> DOCUMENT_TYPES = Map.of("microfit", 1, "nutritional-analysis", 2, "tracing", 3);

    private HealthTestRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/members/{id}/health-tests/documents/{type}", HealthTestRoutes::documents);
        r.get("api/members/{id}/health-tests/blood-pressure", HealthTestRoutes::bloodPressure);
        r.get("api/members/{id}/health-tests/cooper", HealthTestRoutes::cooper);
        r.get("api/members/{id}/health-tests/vo2", HealthTestRoutes::vo2);
        r.get("api/members/{id}/health-tests/strength", HealthTestRoutes::strength);
        r.get("api/members/{id}/health-tests/rockport", HealthTestRoutes::rockport);
        r.get("api/members/{id}/health-tests/flexibility", HealthTestRoutes::flexibility);
        r.get("api/members/{id}/health-tests/parq", HealthTestRoutes::parq);
        r.get("api/members/{id}/health-tests/measurements", HealthTestRoutes::measurements);
    }

    /** DownloadTestData: the member's documents of one type, newest first; 404 for an unknown type. */
    static Object documents(Request req) throws ApiError {
        State.Member m = req.member("id");
        String type = req.param("type");
        if (!DOCUMENT_TYPES.containsKey(type)) {
            throw ApiError.notFound("Test type");
        }
        List<Object> out = new ArrayList<>();
        m.testDocuments.stream().filter(d -> d.type().equals(type))
                .sorted(Comparator.comparing(State.TestDocument::date).reversed())
                .forEach(d -> out.add(Json.obj("date", d.date().toString(), "documentType", DOCUMENT_TYPES.get(type),
                        "file", d.file(), "id", d.id(), "idMember", m.id, "idStaff", d.idStaff(),
                        "observation", d.observation(), "path", "https://riverside-fitness.test/documents/" + m.id + "/" + d.file())));
        return out;
    }

    /**
     * BloodPressureTestData: a legend of the blood pressure categories and each reading, rated by the
     * higher category its systolic or diastolic value falls in (hypertensive from 140 / 90 mmHg); vo2 is
     * the member's latest VO2 result up to that date (0 if none).
     */
    static Object bloodPressure(Request req) throws ApiError {
        State.Member m = req.member("id");
        Map<String, List<String>> categories = new LinkedHashMap<>();
        categories.put("Optimal", List.of("< 120", "< 80"));
        categories.put("Normal", List.of("120 - 129", "80 - 84"));
        categories.put("High normal", List.of("130 - 139", "85 - 89"));
        categories.put("Hypertension", List.of(">= 140", ">= 90"));
        List<Object> tests = new ArrayList<>();
        m.bloodPressure.stream().sorted(Comparator.comparing(State.BloodPressureReading::date)).forEach(b -> {
            int level = Math.max(level(b.systolic(), 120, 130, 140), level(b.diastolic(), 80, 85, 90));
            double vo2 = m.vo2Readings.stream().filter(v -> !v.date().isAfter(b.date()))
                    .max(Comparator.comparing(State.Vo2Reading::date)).map(State.Vo2Reading::vo2).orElse(0.0);
            tests.add(Json.obj("date", b.date().toString(), "diastolic", b.diastolic(), "fcr", b.fcr(),
                    "hypertensive", level == 3, "id", b.id(), "systolic", b.systolic(),
                    "valoration", new ArrayList<>(categories.keySet()).get(level), "vo2", (int) Math.round(vo2)));
        });
        return Json.obj("legend", Json.obj("categories", categories, "identifiers", List.of("Systolic", "Diastolic"),
                "nameTest", "Blood pressure"), "tests", tests);
    }

    private static int level(int value, int normal, int highNormal, int high) {
        return value >= high ? 3 : value >= highNormal ? 2 : value >= normal ? 1 : 0;
    }

    /** CooperTestData: a legend of the distance ratings and each run, oldest first. */
    static Object cooper(Request req) throws ApiError {
        State.Member m = req.member("id");
        Map<String, String> categories = new LinkedHashMap<>();
        categories.put("Excellent", "> 2700 m");
        categories.put("Good", "2200 - 2700 m");
        categories.put("Average", "1800 - 2199 m");
        categories.put("Poor", "< 1800 m");
        List<Object> tests = new ArrayList<>();
        m.cooperRuns.stream().sorted(Comparator.comparing(State.CooperRun::date))
                .forEach(c -> tests.add(Json.obj("date", c.date().toString(), "id", c.id(), "meters", c.meters())));
        return Json.obj("legend", Json.obj("categories", categories, "identifiers", List.of("meters"),
                "nameTest", "Cooper test"), "tests", tests);
    }

    /** V02TestData: each VO2 result, oldest first. */
    static Object vo2(Request req) throws ApiError {
        State.Member m = req.member("id");
        List<Object> out = new ArrayList<>();
        m.vo2Readings.stream().sorted(Comparator.comparing(State.Vo2Reading::date))
                .forEach(v -> out.add(Json.obj("date", v.date().toString(), "id", v.id(), "vo2", v.vo2())));
        return out;
    }

    /** StrengthTestData: the member's strength tests, oldest first (no per-repetition detail). */
    static Object strength(Request req) throws ApiError {
        State.Member m = req.member("id");
        List<Object> out = new ArrayList<>();
        m.strengthTests.stream().sorted(Comparator.comparing(State.StrengthTest::date))
                .forEach(t -> out.add(Json.obj("idGroupMuscle", t.idGroupMuscle(), "muscleGroupName", t.muscleGroup(),
                        "repetitions", t.repetitions(), "strengthRepetitions", new ArrayList<>(), "weight", t.weight(),
                        "dateTest", t.date().toString())));
        return out;
    }

    /** RockportTestData: a legend of the VO2max ratings and each walk, oldest first. */
    static Object rockport(Request req) throws ApiError {
        State.Member m = req.member("id");
        Map<String, String> categories = new LinkedHashMap<>();
        categories.put("Excellent", "> 45");
        categories.put("Good", "38 - 45");
        categories.put("Average", "30 - 37");
        categories.put("Poor", "< 30");
        List<Object> tests = new ArrayList<>();
        m.rockportWalks.stream().sorted(Comparator.comparing(State.RockportWalk::date))
                .forEach(w -> tests.add(Json.obj("id", w.id(), "time", w.time(), "fc", w.fc(), "vo2max", w.vo2max(),
                        "date", w.date().toString())));
        return Json.obj("legend", Json.obj("categories", categories, "identifiers", List.of("VO2max (ml/kg/min)"),
                "nameTest", "Rockport test"), "tests", tests);
    }

    /** FlexibilityTestData: a legend of the sit-and-reach ratings and each test, oldest first. */
    static Object flexibility(Request req) throws ApiError {
        State.Member m = req.member("id");
        Map<String, String> categories = new LinkedHashMap<>();
        categories.put("EXCELLENT", "> 27 cm");
        categories.put("GOOD", "17 - 27 cm");
        categories.put("AVERAGE", "6 - 16 cm");
        categories.put("POOR", "< 6 cm");
        List<Object> tests = new ArrayList<>();
        m.flexibilityTests.stream().sorted(Comparator.comparing(State.FlexibilityTest::date))
                .forEach(t -> tests.add(Json.obj("centimeters", t.centimeters(), "date", t.date().toString(), "id", t.id())));
        return Json.obj("legend", Json.obj("categories", categories, "identifiers", List.of("centimeters"),
                "nameTest", "Flexibility test"), "tests", tests);
    }

    /** The PAR-Q questions, first to twelfth, under the keys PARQ11TestData reads. */
    private static final List<String> PARQ_KEYS = List.of("firstQuestion", "secondQuestion", "thirdQuestion",
            "fourthQuestion", "fifthQuestion", "sixthQuestion", "seventhQuestion", "eighthQuestion", "ninthQuestion",
            "tenthQuestion", "eleventhQuestion", "twelfthQuestion");
    private static final List<String> PARQ_QUESTIONS = List.of(
            "Has a doctor ever said you have a heart condition?",
            "Do you feel pain in your chest during physical activity?",
            "Have you had chest pain in the last month when not active?",
            "Do you lose your balance because of dizziness?",
            "Have you ever lost consciousness?",
            "Do you have a bone or joint problem that activity could make worse?",
            "Are you taking medicine for blood pressure or a heart condition?",
            "Do you have diabetes or another chronic condition?",
            "Are you pregnant or have you given birth in the last six months?",
            "Have you had an operation or injury in the last six months?",
            "Are you over 69 and not used to physical activity?",
            "Do you know of any other reason not to do physical activity?");

    /** PARQ11TestData: the member's answer to each PAR-Q question; 404 while the member has not answered it. */
    static Object parq(Request req) throws ApiError {
        State.Member m = req.member("id");
        if (m.parqAnswers.size() != PARQ_KEYS.size()) {
            throw ApiError.notFound("PAR-Q");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < PARQ_KEYS.size(); i++) {
            out.put(PARQ_KEYS.get(i), Json.obj("answer", m.parqAnswers.get(i), "question", PARQ_QUESTIONS.get(i)));
        }
        return out;
    }

    /** MeasurementsListData: the member's body measurements, oldest first. */
    static Object measurements(Request req) throws ApiError {
        State.Member m = req.member("id");
        List<Object> out = new ArrayList<>();
        m.measurements.stream().sorted(Comparator.comparing(State.BodyMeasurement::date))
                .forEach(b -> out.add(Json.obj("bodyPart", b.bodyPart(), "date", b.date().toString(), "id", b.id(),
                        "perimeter", b.perimeter())));
        return out;
    }
}
