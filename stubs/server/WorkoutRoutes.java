// Part of the stand-in for the fitness centre's REST API: workouts and programs (list with type, search and order filters, workout details, the exercise bank, creating a workout), the series a member records for an exercise (with its note and execution) and the validation of a session.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class WorkoutRoutes {
    private WorkoutRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/workouts", WorkoutRoutes::list);
        r.post("api/workouts", WorkoutRoutes::create);
        r.get("api/workouts/{id}", WorkoutRoutes::details);
        r.get("api/exercises", WorkoutRoutes::exercises);
        r.get("api/workout-objectives", WorkoutRoutes::objectives);
        r.get("api/workouts/{id}/details/{detail}/series", WorkoutRoutes::series);
        r.put("api/workouts/{id}/details/{detail}/series", WorkoutRoutes::updateSeries);
        r.post("api/workouts/{id}/details/{detail}/series", WorkoutRoutes::addSeries);
        r.put("api/workouts/{id}/details/{detail}/series/observations", WorkoutRoutes::saveObservation);
        r.put("api/workouts/{id}/details/{detail}/series/execution", WorkoutRoutes::saveExecution);
        r.put("api/workouts/{id}/validate", WorkoutRoutes::validate);
    }

    /** What the app posts to create a workout. */
    record NewWorkout(String name, List<Integer> exerciseIds) {
    }

    /**
     * SelfAssignedWorkoutListItem array: the centre's workouts (type 1), the caller's own ones
     * (isMemberTemplate) and the programs (type 2); type keeps one kind, search keeps names holding
     * the text, orderBy is a MyTrainingOrderBy constant (OLDER, A_Z, Z_A; as stored otherwise).
     */
    static Object list(Request req) throws ApiError {
        State.Member me = req.member();
        String type = req.query("type");
        String search = req.query("search");
        List<Map<String, Object>> items = new ArrayList<>();
        if (type == null || type.equals("1")) {
            for (State.Workout w : req.state.workouts.values()) {
                Integer owner = req.state.workoutOwners.get(w.id());
                if (owner == null || owner == me.id) {
                    items.add(Json.obj("description", w.goal(), "id", w.id(), "idV2", String.valueOf(w.id()),
                            "image", w.imageUrl() == null ? "" : w.imageUrl(), "isFavorite", false,
                            "isMemberTemplate", owner != null, "name", w.name(), "tags", List.of(w.goal()), "type", 1,
                            "idObjective", w.idGoal(), "objectiveName", w.goal(), "detailsCount", w.exerciseIds().size()));
                }
            }
        }
        if (type == null || type.equals("2")) {
            for (State.Program p : req.state.programs.values()) {
                items.add(Json.obj("id", Integer.parseInt(p.id()), "idV2", p.id(),
                        "image", p.imageUrl() == null ? "" : p.imageUrl(), "isFavorite", false, "isMemberTemplate", false,
                        "name", p.name(), "tags", List.of(), "type", 2, "idObjective", 0, "detailsCount", p.totalEvents()));
            }
        }
        if (search != null && !search.isBlank()) {
            String needle = search.toLowerCase(Locale.ROOT);
            items.removeIf(i -> !((String) i.get("name")).toLowerCase(Locale.ROOT).contains(needle));
        }
        String orderBy = req.query("orderBy");
        Comparator<Map<String, Object>> byName = Comparator.comparing(i -> ((String) i.get("name")).toLowerCase(Locale.ROOT));
        if ("A_Z".equals(orderBy)) {
            items.sort(byName);
        } else if ("Z_A".equals(orderBy)) {
            items.sort(byName.reversed());
        } else if ("OLDER".equals(orderBy)) {
            items.sort(Comparator.comparing(i -> (Integer) i.get("id")));
        }
        return items;
    }

    /** A workout with its exercises; 404 if unknown or another member's. */
    static Object details(Request req) throws ApiError {
        State.Member me = req.member();
        State.Workout w = req.state.workouts.get(req.intParam("id"));
        Integer owner = w == null ? null : req.state.workoutOwners.get(w.id());
        if (w == null || (owner != null && owner != me.id)) {
            throw ApiError.notFound("Workout");
        }
        List<Object> exercises = new ArrayList<>();
        for (Integer id : w.exerciseIds()) {
            exercises.add(exercise(req.state.exercises.get(id)));
        }
        return Json.obj("id", w.id(), "name", w.name(), "goal", w.goal(), "totalSessions", w.totalSessions(),
                "isMemberTemplate", owner != null, "exercises", exercises);
    }

    /** The exercise bank. */
    static Object exercises(Request req) throws ApiError {
        req.member();
        return req.state.exercises.values().stream().map(WorkoutRoutes::exercise).toList();
    }

    /** Stores the caller's new workout → ResponseWorkoutId; 400 without a name or with unknown exercises. */
    static Object create(Request req) throws Exception {
        State.Member me = req.member();
        NewWorkout body = req.body(NewWorkout.class);
        if (body.name() == null || body.name().isBlank()) {
            throw ApiError.badRequest(1006, "Name required");
        }
        if (body.exerciseIds() == null || body.exerciseIds().isEmpty()
                || !req.state.exercises.keySet().containsAll(body.exerciseIds())) {
            throw ApiError.badRequest(400, "Unknown or missing exercises");
        }
        int id = req.state.newId();
        req.state.workouts.put(id, new State.Workout(id, body.name().trim(), "My workout", 0, 0,
                List.copyOf(body.exerciseIds()), null));
        req.state.workoutOwners.put(id, me.id);
        return Json.obj("value", String.valueOf(id));
    }

    static Object exercise(State.Exercise e) {
        return Json.obj("id", e.id(), "name", e.name(), "muscleGroup", e.muscleGroup(), "series", e.series(),
                "repetitions", e.repetitions());
    }

    /** FitnessObjective array: the distinct goals of the centre's own workouts (not members'), by id. */
    static Object objectives(Request req) throws ApiError {
        req.member();
        Map<Integer, Object> byId = new java.util.TreeMap<>();
        for (State.Workout w : req.state.workouts.values()) {
            if (req.state.workoutOwners.containsKey(w.id())) {
                continue;
            }
            byId.putIfAbsent(w.idGoal(), Json.obj("id", w.idGoal(), "name", w.goal()));
        }
        return new ArrayList<>(byId.values());
    }

    /** The caller's series record of one exercise of a workout, created empty on first use. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> seriesOf(Request req) throws ApiError {
        State.Member me = req.member();
        String key = me.id + ":" + req.intParam("id") + ":" + req.param("detail");
        return req.state.series.computeIfAbsent(key, k -> Json.obj("observation", null,
                "memberWorkoutDetails", new ArrayList<Map<String, Object>>(), "idExecutionsExercise", 0));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> details(Map<String, Object> record) {
        return (List<Map<String, Object>>) record.get("memberWorkoutDetails");
    }

    /** EditSerieData: the note and the series recorded so far. */
    static Object series(Request req) throws ApiError {
        return seriesOf(req);
    }

    /** EditSerieList in: each serie replaces the stored one with its id (or is added); the stored list back. */
    @SuppressWarnings("unchecked")
    static Object updateSeries(Request req) throws Exception {
        List<Map<String, Object>> sent = req.body(List.class);
        List<Map<String, Object>> stored = details(seriesOf(req));
        List<Map<String, Object>> saved = new ArrayList<>();
        for (Map<String, Object> serie : sent) {
            Object id = serie.get("id");
            stored.removeIf(s -> id != null && Double.valueOf(String.valueOf(s.get("id"))).equals(Double.valueOf(String.valueOf(id))));
            stored.add(serie);
            saved.add(serie);
        }
        return saved;
    }

    /** EditSerieList in: each serie is added with the next id; the added series back. */
    @SuppressWarnings("unchecked")
    static Object addSeries(Request req) throws Exception {
        List<Map<String, Object>> sent = req.body(List.class);
        List<Map<String, Object>> stored = details(seriesOf(req));
        List<Map<String, Object>> added = new ArrayList<>();
        for (Map<String, Object> serie : sent) {
            int next = 1;
            for (Map<String, Object> s : stored) {
                next = Math.max(next, (int) Double.parseDouble(String.valueOf(s.get("id"))) + 1);
            }
            serie.put("id", next);
            stored.add(serie);
            added.add(serie);
        }
        return added;
    }

    /** UpdateObservationsSerie {value}: stores the note; 204. */
    @SuppressWarnings("unchecked")
    static Object saveObservation(Request req) throws Exception {
        Map<String, Object> sent = req.body(Map.class);
        seriesOf(req).put("observation", sent.get("value"));
        return null;
    }

    /** UpdateTypeExecution {idExecutionsExercise}: stores the chosen execution; 204. */
    @SuppressWarnings("unchecked")
    static Object saveExecution(Request req) throws Exception {
        Map<String, Object> sent = req.body(Map.class);
        seriesOf(req).put("idExecutionsExercise", sent.get("idExecutionsExercise"));
        return null;
    }

    /** ValidateWorkoutRequest in (satisfaction 1-5): 404 for an unknown workout, 400 for a satisfaction out of range; 204, the member's validated sessions counted. */
    @SuppressWarnings("unchecked")
    static Object validate(Request req) throws Exception {
        State.Member me = req.member();
        int id = req.intParam("id");
        State.Workout w = req.state.workouts.get(id);
        if (w == null) {
            throw ApiError.notFound("Workout");
        }
        Map<String, Object> sent = req.body(Map.class);
        double satisfaction = Double.parseDouble(String.valueOf(sent.get("satisfaction")));
        if (satisfaction < 1 || satisfaction > 5) {
            throw ApiError.badRequest(400, "Satisfaction out of range");
        }
        me.validatedSessions++;
        return null;
    }
}
