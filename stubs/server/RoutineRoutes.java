// Part of the stand-in for the fitness centre's REST API: self-training routines (the templates by objective, a routine's sessions, taking a routine) and the calendar (activities and sports logged, their comments, an exercise's saved series and comment, a date range's routines and logs).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RoutineRoutes {
    private RoutineRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/workout-templates", RoutineRoutes::templates);
        r.get("api/routines/{id}/sessions", RoutineRoutes::sessions);
        r.post("api/routines/assign", RoutineRoutes::assign);
        r.put("api/exercises/{id}/series", RoutineRoutes::saveSeries);
        r.put("api/exercises/{id}/series/observations", RoutineRoutes::saveObservation);
        r.post("api/calendar/activities", RoutineRoutes::registerLog);
        r.put("api/calendar/activities", RoutineRoutes::updateLog);
        r.get("api/calendar/activities/{id}/observation", RoutineRoutes::observation);
        r.get("api/calendar/routines", RoutineRoutes::routineCalendar);
        r.get("api/calendar/workouts", RoutineRoutes::workoutsInCalendar);
    }

    /** What the app posts to take a routine (AssignRoutine). */
    record AssignRoutine(String accessToken, int idCentro, int idRutina) {
    }

    /** What the app sends to log an activity or sport (ParamsRegisterNewActivityOrSport). */
    record LogParams(Long id, Integer idExercise, Integer idActivity, Integer idSport, String observation,
                     String dateCompleted, int duration, int distance) {
    }

    /**
     * WorkoutTemplates: the goals of the centre's own workouts as objectives, and each such workout
     * as a template of its goal.
     */
    static Object templates(Request req) throws ApiError {
        req.member();
        Map<Integer, Object> objectives = new java.util.TreeMap<>();
        List<Object> templates = new ArrayList<>();
        for (State.Workout w : req.state.workouts.values()) {
            if (req.state.workoutOwners.containsKey(w.id())) {
                continue;
            }
            objectives.putIfAbsent(w.idGoal(), Json.obj("description", w.goal(), "descriptionTag", w.goal(),
                    "idCenter", 1, "idFamily", 0, "idLanguage", 1, "idObjective", w.idGoal(), "idPrimaryObjective", w.idGoal(),
                    "idScaleBorg", 0, "isEditable", false, "objective", w.goal(), "pictureName", "",
                    "pictureUrl", w.imageUrl(), "scaleBorg", "", "tag", w.goal()));
            templates.add(Json.obj("description", w.name(), "id", w.id(), "idFamily", 0, "idObjective", w.idGoal(),
                    "idScaleBorg", 0, "objective", w.name()));
        }
        return Json.obj("objectives", new ArrayList<>(objectives.values()), "scaleBorgs", List.of(), "templates", templates);
    }

    /** RoutineSession of a centre workout: totalSessions sessions (at least one), each with its exercises as main part. */
    static Object sessions(Request req) throws ApiError {
        req.member();
        State.Workout w = req.state.workouts.get(req.intParam("id"));
        if (w == null || req.state.workoutOwners.containsKey(w.id())) {
            throw ApiError.notFound("Routine");
        }
        List<Object> exercises = new ArrayList<>();
        for (Integer id : w.exerciseIds()) {
            State.Exercise e = req.state.exercises.get(id);
            exercises.add(Json.obj("id", e.id(), "idExerciseDetail", e.id(), "idWorkoutHeader", w.id(), "exercise", e.name(),
                    "groupMuscle", e.muscleGroup(), "numberSerie", e.series(), "numberRepetition", e.repetitions(),
                    "weightKg", 0.0, "rhythm", "", "urlExerciseVideo", e.videoUrl()));
        }
        int total = Math.max(1, w.totalSessions());
        List<Object> sessions = new ArrayList<>();
        for (int n = 1; n <= total; n++) {
            sessions.add(Json.obj("idWorkoutHeader", w.id(), "numberSession", n, "numberSessionDay", (n - 1) % 7 + 1,
                    "numberSessionWeek", (n - 1) / 7 + 1, "warmUpPart", List.of(), "mainPart", exercises, "calmDownPart", List.of()));
        }
        return Json.obj("idObjetive", w.idGoal(), "idScaleBorg", 0, "idWorkoutHeader", w.id(),
                "imageGoalBackground", w.imageUrl() == null ? "" : w.imageUrl(), "objetive", w.goal(),
                "objetiveDescription", w.goal(), "resumenWeeks", List.of(), "scaleBorg", "", "sessions", sessions,
                "staffAsigned", "", "totalSession", total, "urlImageGoalBackground", w.imageUrl(), "executions", List.of());
    }

    /** Gives the caller the routine; 404 for an unknown or another member's workout. */
    static Object assign(Request req) throws Exception {
        State.Member me = req.member();
        AssignRoutine body = req.body(AssignRoutine.class);
        State.Workout w = req.state.workouts.get(body.idRutina());
        Integer owner = w == null ? null : req.state.workoutOwners.get(w.id());
        if (w == null || (owner != null && owner != me.id)) {
            throw ApiError.notFound("Routine");
        }
        req.state.assignedRoutines.put(me.id, w.id());
        return null;
    }

    /** Keeps the series sent (an EditSerie array) for the exercise and answers them. */
    static Object saveSeries(Request req) throws Exception {
        req.member();
        List<Object> series = StandInServer.GSON.fromJson(req.body(), List.class);
        if (series == null) {
            throw ApiError.badRequest(400, "Series required");
        }
        req.state.exerciseSeries.put(req.intParam("id"), series);
        return series;
    }

    /** UpdateObservationsSerie {value}: the comment of the caller's logged exercise, kept on its log; 404 when it is not theirs. */
    @SuppressWarnings("unchecked")
    static Object saveObservation(Request req) throws Exception {
        Map<String, Object> log = ownLog(req, req.intParam("id"));
        Map<String, Object> sent = req.body(Map.class);
        log.put("observation", sent.get("value") == null ? "" : sent.get("value"));
        return null;
    }

    /** Logs an activity or sport on the caller's calendar → RegisterActivityOrSportResponse; 400 without either. */
    static Object registerLog(Request req) throws Exception {
        State.Member me = req.member();
        LogParams p = req.body(LogParams.class);
        if (p.idActivity() == null && p.idSport() == null) {
            throw ApiError.badRequest(400, "Activity or sport required");
        }
        int id = req.state.newId();
        Map<String, Object> log = Json.obj("id", id, "idMember", me.id, "idActivity", p.idActivity() == null ? 0 : p.idActivity(),
                "idSport", p.idSport(), "idExercise", p.idExercise(), "observation", p.observation() == null ? "" : p.observation(),
                "dateCompleted", p.dateCompleted(), "duration", p.duration(), "distance", (double) p.distance(),
                "caloriesConsumption", 0, "idPartWorkout", 0, "idSystemForeign", 0, "idTypeWorkout", 0);
        req.state.calendarLogs.put(id, log);
        return log;
    }

    /** Changes a logged activity or sport of the caller; 404 when it is not theirs. */
    static Object updateLog(Request req) throws Exception {
        LogParams p = req.body(LogParams.class);
        Map<String, Object> log = ownLog(req, p.id() == null ? null : p.id().intValue());
        log.put("observation", p.observation() == null ? "" : p.observation());
        log.put("dateCompleted", p.dateCompleted());
        log.put("duration", p.duration());
        log.put("distance", (double) p.distance());
        return null;
    }

    /** ObservationsData: the comment of a log of the caller; 404 for an unknown or another member's log. */
    static Object observation(Request req) throws ApiError {
        return Json.obj("observation", ownLog(req, req.intParam("id")).get("observation"));
    }

    /** The caller's log of that id; 404 for an unknown or another member's log. */
    static Map<String, Object> ownLog(Request req, Integer id) throws ApiError {
        State.Member me = req.member();
        Map<String, Object> log = id == null ? null : req.state.calendarLogs.get(id);
        if (log == null || !Integer.valueOf(me.id).equals(log.get("idMember"))) {
            throw ApiError.notFound("Log");
        }
        return log;
    }

    /** RoutineCalendar of ?from..?to: the days with routine sessions or bookings (none are kept for a member yet). */
    static Object routineCalendar(Request req) throws ApiError {
        req.member();
        range(req);
        return Json.obj("datesWithInformation", List.of(), "workouts", List.of(), "bookings2", List.of());
    }

    /**
     * WorkoutsInCalendar of ?from..?to (yyyy-MM-dd'T'HH:mm:ss'Z'): the activities and sports the caller
     * logged that day (as ValidatedEventsInCalendar), the days that have any; no validated workouts or
     * virtual classes are kept.
     */
    static Object workoutsInCalendar(Request req) throws ApiError {
        State.Member me = req.member();
        String[] range = range(req);
        List<Object> activities = new ArrayList<>();
        List<Object> sports = new ArrayList<>();
        java.util.Set<String> dates = new java.util.TreeSet<>();
        for (Map<String, Object> log : req.state.calendarLogs.values()) {
            String date = (String) log.get("dateCompleted");
            if (!Integer.valueOf(me.id).equals(log.get("idMember")) || date == null
                    || date.compareTo(range[0]) < 0 || date.compareTo(range[1]) > 0) {
                continue;
            }
            Map<String, Object> event = Json.obj("dateCompleted", date, "id", String.valueOf(log.get("id")),
                    "detailType", log.get("idSport") != null ? 2 : 1, "name", logName(req.state, log));
            (log.get("idSport") != null ? sports : activities).add(event);
            dates.add(date.substring(0, Math.min(10, date.length())));
        }
        return Json.obj("datesWithInformation", new ArrayList<>(dates), "validatedWorkouts", List.of(),
                "validatedActivities", activities, "validatedSports", sports, "validatedVirtuals", List.of());
    }

    /** The name of the activity or sport a log is of ("" when unknown). */
    private static String logName(State state, Map<String, Object> log) {
        if (log.get("idSport") != null) {
            return state.sports.getOrDefault((Integer) log.get("idSport"), "");
        }
        State.Activity a = state.activities.get((Integer) log.get("idActivity"));
        return a == null ? "" : a.name();
    }

    /** ?from and ?to; 400 when either is missing. */
    private static String[] range(Request req) throws ApiError {
        String from = req.query("from");
        String to = req.query("to");
        if (from == null || to == null) {
            throw ApiError.badRequest(400, "from and to required");
        }
        return new String[]{from, to};
    }
}
