// Part of the stand-in for the fitness centre's REST API: workouts and programs (list with type, search and order filters, workout details, the exercise bank, creating a workout), the series a member records for an exercise (with its note and execution), the validation of a session, a scanned machine QR, the workout editor's load and save and what the machines recorded.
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
        r.get("api/exercises/objective-filter", WorkoutRoutes::objectiveFilter);
        r.get("api/exercises/{id}/historical-series", WorkoutRoutes::historicalSeries);
        r.get("api/workout-objectives", WorkoutRoutes::objectives);
        r.get("api/workouts/{id}/details/{detail}/series", WorkoutRoutes::series);
        r.put("api/workouts/{id}/details/{detail}/series", WorkoutRoutes::updateSeries);
        r.post("api/workouts/{id}/details/{detail}/series", WorkoutRoutes::addSeries);
        r.put("api/workouts/{id}/details/{detail}/series/observations", WorkoutRoutes::saveObservation);
        r.put("api/workouts/{id}/details/{detail}/series/execution", WorkoutRoutes::saveExecution);
        r.put("api/workouts/{id}/validate", WorkoutRoutes::validate);
        r.post("api/integration/qr-machine", WorkoutRoutes::qrMachine);
        r.get("api/workouts/{id}/editable", WorkoutRoutes::editable);
        r.put("api/workouts/{id}/editable", WorkoutRoutes::saveEditable);
        r.get("api/integration/workouts/{id}/blocks", WorkoutRoutes::machineBlocks);
        r.get("api/programs/{id}", WorkoutRoutes::program);
        r.put("api/programs/{id}/assign", WorkoutRoutes::assignProgram);
        r.put("api/workouts/{id}/assign", WorkoutRoutes::assignWorkout);
        r.delete("api/workouts/{id}/assign", WorkoutRoutes::removeAssignedWorkout);
        r.delete("api/workouts/{id}", WorkoutRoutes::deleteWorkout);
        r.delete("api/programs/{id}/assign", WorkoutRoutes::removeProgram);
        r.put("api/programs/{id}/favorite", WorkoutRoutes::favoriteProgram);
        r.put("api/program-events/{id}/state", WorkoutRoutes::programEventState);
    }

    /** What the app posts to create a workout. */
    record NewWorkout(String name, List<Integer> exerciseIds, List<Integer> series, String image) {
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
                        "image", p.imageUrl() == null ? "" : p.imageUrl(), "isFavorite", me.favoritePrograms.contains(p.id()), "isMemberTemplate", false,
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
        List<Integer> series = req.state.workoutSeries.get(w.id());
        for (int i = 0; i < w.exerciseIds().size(); i++) {
            Map<String, Object> exercise = exercise(req.state.exercises.get(w.exerciseIds().get(i)));
            if (series != null) {
                exercise.put("series", series.get(i));
            }
            exercises.add(exercise);
        }
        return Json.obj("id", w.id(), "name", w.name(), "goal", w.goal(), "totalSessions", w.totalSessions(),
                "isMemberTemplate", owner != null, "exercises", exercises);
    }

    /** The exercise bank. */
    static Object exercises(Request req) throws ApiError {
        req.member();
        return req.state.exercises.values().stream().map(WorkoutRoutes::exercise).toList();
    }

    /**
     * ExercisesObjectiveFilterItem list: the exercises of muscle group ?idGroupMuscle (-1 or none:
     * all). A group's id is its place (from 1) among the groups in the order their first exercise
     * appears.
     */
    static Object objectiveFilter(Request req) throws ApiError {
        req.member();
        String q = req.query("idGroupMuscle");
        int wanted;
        try {
            wanted = q == null ? -1 : Integer.parseInt(q);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(400, "idGroupMuscle must be a number");
        }
        List<String> groups = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        for (State.Exercise e : req.state.exercises.values()) {
            if (!groups.contains(e.muscleGroup())) {
                groups.add(e.muscleGroup());
            }
            int group = groups.indexOf(e.muscleGroup()) + 1;
            if (wanted == -1 || wanted == group) {
                items.add(Json.obj("id", e.id(), "title", e.name(), "idGroupMuscle", group, "groupMuscle", e.muscleGroup(),
                        "image", Json.obj("url", null), "urlVideo", e.videoUrl(),
                        "idTypeObjetive", req.state.exerciseTypes.getOrDefault(e.id(), 5)));
            }
        }
        return items;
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
        if (body.series() != null && (body.series().size() != body.exerciseIds().size()
                || body.series().stream().anyMatch(n -> n == null || n < 1))) {
            throw ApiError.badRequest(400, "One number of series (at least 1) for each exercise");
        }
        int id = req.state.newId();
        String image = null;
        if (body.image() != null) {
            image = "files/" + me.id + "/workout-" + id + ".jpg";
            req.state.files.put(image, java.util.Base64.getDecoder().decode(body.image()));
        }
        req.state.workouts.put(id, new State.Workout(id, body.name().trim(), "My workout", 0, 0,
                List.copyOf(body.exerciseIds()), image));
        req.state.workoutOwners.put(id, me.id);
        if (body.series() != null) {
            req.state.workoutSeries.put(id, List.copyOf(body.series()));
        }
        return Json.obj("value", String.valueOf(id));
    }

    static Map<String, Object> exercise(State.Exercise e) {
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

    /**
     * HistoricalSerieDto list: every serie the caller recorded (with its date) for the exercise, in
     * any workout, as repetitions (volume type 0) by kilograms (intensity type 0).
     */
    static Object historicalSeries(Request req) throws ApiError {
        State.Member me = req.member();
        String exercise = req.param("id");
        List<Object> series = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> record : req.state.series.entrySet()) {
            String[] key = record.getKey().split(":");
            if (key.length != 3 || !key[0].equals(String.valueOf(me.id)) || !key[2].equals(exercise)) {
                continue;
            }
            for (Map<String, Object> serie : details(record.getValue())) {
                Object date = serie.get("datePerformed");
                if (date == null || String.valueOf(date).isBlank()) {
                    continue;
                }
                series.add(Json.obj("idWorkout", key[1], "idWorkoutDetail", key[2], "dateCompleted", date,
                        "numberSerie", serie.get("numberSeries"), "volumeValue", serie.get("numberRepetition"), "volumeType", 0,
                        "intensityValue", String.valueOf(serie.get("weight")), "intensityType", 0));
            }
        }
        return series;
    }

    /** EditSerieData: the note and the series recorded so far; before any is recorded, the exercise's planned series (one per serie, with its repetitions) to fill in. */
    static Object series(Request req) throws ApiError {
        Map<String, Object> record = seriesOf(req);
        State.Exercise planned = req.state.exercises.get(req.intParam("detail"));
        if (!details(record).isEmpty() || planned == null) {
            return record;
        }
        List<Object> series = new ArrayList<>();
        for (int n = 1; n <= Math.max(1, planned.series()); n++) {
            series.add(Json.obj("datePerformed", "", "idDetail", planned.id(), "numberRepetition", String.valueOf(planned.repetitions()), "numberSeries", n));
        }
        Map<String, Object> answer = new java.util.LinkedHashMap<>(record);
        answer.put("memberWorkoutDetails", series);
        return answer;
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

    /** ValidateWorkoutRequest in (satisfaction: the app's Satisfaction id, 0-2): 404 for an unknown workout, 400 for a satisfaction out of range; 204, the member's validated sessions counted (and the session logged on the calendar) when mustValidateCurrentSession (validating single exercises does not end a session). */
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
        if (satisfaction < 0 || satisfaction > 2) {
            throw ApiError.badRequest(400, "Satisfaction out of range");
        }
        if (Boolean.TRUE.equals(sent.get("mustValidateCurrentSession"))) {
            me.validatedSessions++;
            req.state.sessionLogs.add(Json.obj("idMember", me.id, "idWorkoutHeader", id, "numberSession", me.validatedSessions,
                    "dateCompleted", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()));
        }
        if (sent.get("exercisesToValidate") instanceof List<?> exercises) {
            for (Object exercise : exercises) {
                req.state.validatedExercises.add(me.id + ":" + id + ":" + (int) Double.parseDouble(String.valueOf(((Map<?, ?>) exercise).get("idExerciseDetail"))));
            }
        }
        return null;
    }

    /**
     * A machine QR the member scanned to send the workout to that machine (QRMachineRequest): the
     * machine's serial number and the QR's guid are required; the answer is empty.
     */
    static Object qrMachine(Request req) throws Exception {
        State.Member me = req.member();
        Map<String, Object> sent = req.body(Map.class);
        Object serialNumber = sent.get("serialNumber");
        Object qrGuid = sent.get("qrGuid");
        if (serialNumber == null || String.valueOf(serialNumber).isBlank() || qrGuid == null || String.valueOf(qrGuid).isBlank()) {
            throw ApiError.badRequest(400, "Machine QR without serial number or guid");
        }
        Object idExercise = sent.get("idExercise");
        if (idExercise != null) {
            req.state.machineExercises.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>())
                    .add((int) Double.parseDouble(String.valueOf(idExercise)));
        }
        return null;
    }

    /**
     * The caller's workout for the editor (EditableWorkoutDto): as the caller last saved it, else built
     * from the workout's exercises (one pending exercise element each, its series of repetitions).
     * The caller's own workouts and the one assigned to them (its plan: the workout's id) can be
     * edited, the centre's other templates not; 404 if unknown or another member's.
     */
    static Map<String, Object> editableOf(Request req) throws ApiError {
        State.Member me = req.member();
        State.Workout w = req.state.workouts.get(req.intParam("id"));
        Integer owner = w == null ? null : req.state.workoutOwners.get(w.id());
        if (w == null || (owner != null && owner != me.id)) {
            throw ApiError.notFound("Workout");
        }
        Map<String, Object> saved = req.state.editableWorkouts.get(me.id + ":" + w.id());
        if (saved != null) {
            return saved;
        }
        boolean assigned = owner == null && Integer.valueOf(w.id()).equals(me.workoutId);
        List<Object> entities = new ArrayList<>();
        int order = 1;
        for (Integer idExercise : w.exerciseIds()) {
            State.Exercise e = req.state.exercises.get(idExercise);
            List<Object> series = new ArrayList<>();
            for (int n = 1; n <= e.series(); n++) {
                series.add(Json.obj("idWorkoutExercise", w.id() + "-" + order, "numberSerie", n,
                        "volumeValue", String.valueOf(e.repetitions()), "volumeType", 0));
            }
            entities.add(Json.obj("id", w.id() + "-" + order, "title", e.name(), "order", order, "idWorkoutItemType", 1,
                    "idExercise", e.id(), "idWorkoutPlatform", 0, "muscleGroup", e.muscleGroup(), "restTime", 0,
                    "numberOfSeries", e.series(), "idExerciseStatus", 1, "video", e.videoUrl(), "series", series));
            order++;
        }
        return Json.obj("id", String.valueOf(w.id()), "name", w.name(), "description", w.goal(),
                "canEdit", owner != null || assigned, "assignedTrainingPlan", assigned ? String.valueOf(w.id()) : null,
                "entities", entities);
    }

    static Object editable(Request req) throws ApiError {
        return editableOf(req);
    }

    /**
     * EditableWorkoutDto in, ?origin a WorkoutMobileOrigin stringId: stores the caller's name,
     * description and elements of the workout and answers what was stored; 400 for another origin,
     * 403 for a workout the caller cannot edit, 404 as for editable.
     */
    @SuppressWarnings("unchecked")
    static Object saveEditable(Request req) throws Exception {
        State.Member me = req.member();
        Map<String, Object> current = editableOf(req);
        String origin = req.query("origin");
        if (!List.of("workoutAssigned", "workoutCreated", "workoutFromBooking").contains(origin)) {
            throw ApiError.badRequest(400, "Unknown workout origin");
        }
        if (!Boolean.TRUE.equals(current.get("canEdit"))) {
            throw new ApiError(403, 403, "Workout cannot be edited");
        }
        Map<String, Object> sent = req.body(Map.class);
        Object name = sent.get("name");
        Map<String, Object> saved = Json.obj("id", current.get("id"),
                "name", name == null || String.valueOf(name).isBlank() ? current.get("name") : name,
                "description", sent.get("description"), "canEdit", true,
                "assignedTrainingPlan", current.get("assignedTrainingPlan"),
                "entities", sent.get("entities") == null ? List.of() : sent.get("entities"));
        req.state.editableWorkouts.put(me.id + ":" + req.intParam("id"), saved);
        return saved;
    }

    /**
     * WorkoutBlockDetail array: the exercise elements of the caller's workout (also inside super
     * series) whose exercise the caller linked to a machine by QR, as the machine recorded them
     * (integrated, completed).
     */
    @SuppressWarnings("unchecked")
    static Object machineBlocks(Request req) throws ApiError {
        State.Member me = req.member();
        java.util.Set<Integer> linked = req.state.machineExercises.getOrDefault(me.id, java.util.Set.of());
        List<Object> recorded = new ArrayList<>();
        List<Map<String, Object>> elements = new ArrayList<>();
        for (Object entity : (List<Object>) editableOf(req).get("entities")) {
            Map<String, Object> element = (Map<String, Object>) entity;
            elements.add(element);
            if (element.get("exercises") instanceof List<?> inner) {
                inner.forEach(e -> elements.add((Map<String, Object>) e));
            }
        }
        for (Map<String, Object> element : elements) {
            Object idExercise = element.get("idExercise");
            if (idExercise != null && linked.contains((int) Double.parseDouble(String.valueOf(idExercise)))) {
                Map<String, Object> copy = new java.util.LinkedHashMap<>(element);
                copy.put("idWorkoutPlatform", 1);
                copy.put("idExerciseStatus", 2);
                recorded.add(copy);
            }
        }
        return recorded;
    }

    private static State.Program programOf(Request req) throws ApiError {
        req.member();
        State.Program p = req.state.programs.get(req.param("id"));
        if (p == null) {
            throw ApiError.notFound("Program");
        }
        return p;
    }

    /**
     * WorkoutProgramDto of a program: its events are the centre's workouts in turn, three a week
     * (days 1, 3, 5); for the caller's own program the first validatedSessions of them are completed
     * (state 2, as the program resume counts them), the rest pending (1). 404 for an unknown program.
     */
    static Object program(Request req) throws ApiError {
        State.Program p = programOf(req);
        State.Member me = req.member();
        boolean own = String.valueOf(me.programId).equals(p.id());
        List<State.Workout> centre = req.state.workouts.values().stream()
                .filter(w -> !req.state.workoutOwners.containsKey(w.id())).toList();
        List<Object> workouts = new ArrayList<>();
        for (int i = 0; i < p.totalEvents() && !centre.isEmpty(); i++) {
            State.Workout w = centre.get(i % centre.size());
            workouts.add(Json.obj("id", i + 1, "day", (i % 3) * 2 + 1, "week", i / 3 + 1, "orderInDay", 1,
                    "idProgram", p.id(), "title", w.name(), "description", w.goal(), "uuidWorkout", String.valueOf(w.id()),
                    "state", own && i < me.validatedSessions ? 2 : 1));
        }
        return Json.obj("name", p.name(), "imageUrl", p.imageUrl() == null ? "" : p.imageUrl(), "description", null,
                "idStaff", null, "details", Json.obj("activities", List.of(), "sports", List.of(),
                        "virtualEvents", List.of(), "workouts", workouts));
    }

    /** The caller follows the program from now on (replacing the one followed before); 204; 404 for an unknown program. */
    static Object assignProgram(Request req) throws ApiError {
        State.Program p = programOf(req);
        State.Member me = req.member();
        me.programId = Integer.valueOf(p.id());
        return null;
    }

    /**
     * The workout becomes the caller's assigned one; 204; 404 for an unknown or another member's workout, 409 when
     * another workout is assigned and ?replace is not true.
     */
    static Object assignWorkout(Request req) throws ApiError {
        State.Member me = req.member();
        State.Workout w;
        try {
            w = req.state.workouts.get(Integer.parseInt(req.param("id")));
        } catch (NumberFormatException e) {
            w = null;
        }
        Integer owner = w == null ? null : req.state.workoutOwners.get(w.id());
        if (w == null || (owner != null && owner != me.id)) {
            throw ApiError.notFound("Workout");
        }
        if (me.workoutId != null && me.workoutId != w.id() && !"true".equals(req.query("replace"))) {
            throw new ApiError(409, 409, "You already have an assigned workout");
        }
        me.workoutId = w.id();
        return null;
    }

    /** Deletes the caller's own workout (and what the caller saved of it); 204; 404 for an unknown workout or one the caller did not make. */
    static Object deleteWorkout(Request req) throws ApiError {
        State.Member me = req.member();
        int id = req.intParam("id");
        if (!Integer.valueOf(me.id).equals(req.state.workoutOwners.get(id))) {
            throw ApiError.notFound("Workout");
        }
        req.state.workouts.remove(id);
        req.state.workoutOwners.remove(id);
        req.state.workoutSeries.remove(id);
        req.state.editableWorkouts.remove(me.id + ":" + id);
        if (Integer.valueOf(id).equals(me.workoutId)) {
            me.workoutId = null;
        }
        return null;
    }

    /** The caller's assigned workout leaves the caller's plan; 204; 409 when it is not the caller's assigned one. */
    static Object removeAssignedWorkout(Request req) throws ApiError {
        State.Member me = req.member();
        int id = req.intParam("id");
        if (!Integer.valueOf(id).equals(me.workoutId)) {
            throw new ApiError(409, 409, "Not your assigned workout");
        }
        me.workoutId = null;
        return null;
    }

    /** The caller stops following the program; 204; 404 for an unknown program, 409 when it is not the caller's. */
    static Object removeProgram(Request req) throws ApiError {
        State.Program p = programOf(req);
        State.Member me = req.member();
        if (!String.valueOf(me.programId).equals(p.id())) {
            throw new ApiError(409, 409, "The program is not assigned to you");
        }
        me.programId = null;
        return null;
    }

    /** {isFavorite}: marks or unmarks the program as one of the caller's favourites; 204; 404 for an unknown program. */
    @SuppressWarnings("unchecked")
    static Object favoriteProgram(Request req) throws Exception {
        State.Program p = programOf(req);
        State.Member me = req.member();
        if (Boolean.TRUE.equals(req.body(Map.class).get("isFavorite"))) {
            me.favoritePrograms.add(p.id());
        } else {
            me.favoritePrograms.remove(p.id());
        }
        return null;
    }

    /** EventValidateConfig in: the caller's program event {id} takes the state sent (2 completed, 3 cancelled, with its reason); 204; 400 for another state. */
    static Object programEventState(Request req) throws Exception {
        State.Member me = req.member();
        Map<?, ?> sent = req.body(Map.class);
        int type = sent.get("type") == null ? 0 : (int) Double.parseDouble(String.valueOf(sent.get("type")));
        if (type != 2 && type != 3) {
            throw ApiError.badRequest(400, "Unknown event state");
        }
        me.programEventStates.put(req.param("id"), type);
        return null;
    }
}
