// Part of the stand-in for the fitness centre's REST API: the member's training sessions (the workout's resume with its sessions, one day's workout, an exercise's history) and changing the exercises of the member's session (adding an element, replacing or deleting an exercise).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TrainingRoutes {
    private TrainingRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/workouts/sessions/resume", TrainingRoutes::sessionsResume);
        r.get("api/workouts/sessions/{week}/{day}", TrainingRoutes::workoutDay);
        r.get("api/workouts/{id}/exercises/{exercise}/historical", TrainingRoutes::historical);
        r.post("api/workouts/{id}/exercises", TrainingRoutes::addElement);
        r.put("api/workouts/{id}/exercises", TrainingRoutes::replaceElement);
        r.post("api/workouts/{id}/exercises/delete", TrainingRoutes::deleteExercises);
        r.post("api/workouts/{id}/exercises/cancel", TrainingRoutes::cancelExercise);
    }

    /** What the app sends to add an element (exercise, activity or sport) to its session. */
    record AddExercise(int idWorkoutHeader, int idPartWorkout, int numberWeek, int numberDay, int idElement,
                       String datePerformed, int duration, int distance, String observation) {
    }

    /** What the app sends to put idNewElement in place of the exercise idExerciseDetail. */
    record ReplaceExercise(int idExerciseDetail, int idNewElement) {
    }

    /** One exercise the app deletes (Gson keys "id" and "idHeader"). */
    record DeleteExercise(long id, int idHeader, int idPartWorkout, int numberWeek, int numberDay) {
    }

    /** An exercise the member cancels in a session, with the reason picked (1-3). */
    record CancelWorkout(int idWorkoutHeader, long idExerciseDetail, int idCancellationReason, int numberWeek, int numberDay) {
    }

    /** SessionResume of the caller's workout: its resume and one session per planned session; 404 when none is assigned. */
    static Object sessionsResume(Request req) throws ApiError {
        State.Member me = req.member();
        State.Workout w = me.workoutId == null ? null : req.state.workouts.get(me.workoutId);
        if (w == null) {
            throw ApiError.notFound("Workout");
        }
        int total = Math.max(1, w.totalSessions());
        List<Object> sessions = new ArrayList<>();
        for (int n = 1; n <= total; n++) {
            sessions.add(Json.obj("idWorkoutHeader", w.id(), "numberSession", n, "numberSessionDay", (n - 1) % 7 + 1,
                    "numberSessionWeek", (n - 1) / 7 + 1, "sessionState", n <= me.validatedSessions ? 1 : 0,
                    "totalTimeSession", "", "totalTimeSessionMade", "", "totalTimeSessionSecondsMade", 0));
        }
        String image = w.imageUrl() == null ? "" : w.imageUrl();
        Map<String, Object> resume = Json.obj("countTotalSessions", total,
                "countValidatedSessions", Math.min(me.validatedSessions, total), "goal", w.goal(), "idGoal", w.idGoal(),
                "idWorkoutHeader", w.id(), "imageGoal", image, "imageGoalBackground", image, "nameWorkout", w.name(),
                "urlImageGoal", w.imageUrl(), "urlImageGoalBackground", w.imageUrl());
        return Json.obj("memberWorkoutResume", resume, "memberWorkoutSessions", sessions);
    }

    /** WorkoutData of one day of the caller's workout: the workout, its first exercise's video and one section with the member's exercises; 404 when none is assigned. */
    static Object workoutDay(Request req) throws ApiError {
        State.Member me = req.member();
        State.Workout w = me.workoutId == null ? null : req.state.workouts.get(me.workoutId);
        if (w == null) {
            throw ApiError.notFound("Workout");
        }
        List<Integer> ids = exerciseIds(req.state, me, w);
        List<Object> exercises = exercises(req.state, w, ids);
        for (Object item : exercises) {
            @SuppressWarnings("unchecked") Map<String, Object> exercise = (Map<String, Object>) item;
            if (req.state.cancelledExercises.containsKey(me.id + ":" + w.id() + ":" + exercise.get("idExerciseDetail"))) {
                exercise.put("dateCancelation", java.time.LocalDate.now().toString());
            }
            if (req.state.validatedExercises.contains(me.id + ":" + w.id() + ":" + exercise.get("idExerciseDetail"))) {
                exercise.put("isCompleted", true);
                exercise.put("dateValidation", java.time.LocalDate.now().toString());
            }
        }
        Integer first = ids.isEmpty() ? null : ids.get(0);
        String video = first == null || req.state.exercises.get(first) == null ? null : req.state.exercises.get(first).videoUrl();
        return Json.obj("workout", Json.obj("idWorkoutHeader", w.id(), "idEjercicio", first),
                "visualization", Json.obj("url", video),
                "sections", List.of(Json.obj("title", w.name(), "workoutText", w.goal(), "exercises", exercises)));
    }

    /** HistoricalSessionsList of an exercise of the caller's workout: the series recorded for it, by month of completion. */
    @SuppressWarnings("unchecked")
    static Object historical(Request req) throws ApiError {
        State.Member me = req.member();
        int workout = req.intParam("id");
        int detail = req.intParam("exercise");
        Map<String, Object> data = req.state.series.get(me.id + ":" + workout + ":" + detail);
        Map<Integer, List<Object>> byMonth = new LinkedHashMap<>();
        if (data != null && data.get("memberWorkoutDetails") instanceof List) {
            for (Object item : (List<Object>) data.get("memberWorkoutDetails")) {
                Map<String, Object> serie = (Map<String, Object>) item;
                String date = String.valueOf(serie.get("datePerformed"));
                int month = date.length() >= 7 ? Integer.parseInt(date.substring(5, 7)) : 1;
                Map<String, Object> session = new LinkedHashMap<>(serie);
                session.put("dateCompleted", date);
                session.put("idDetail", detail);
                session.put("idWorkoutHeader", workout);
                session.put("observation", data.get("observation"));
                byMonth.computeIfAbsent(month, m -> new ArrayList<>()).add(session);
            }
        }
        List<Object> months = new ArrayList<>();
        byMonth.forEach((month, sessions) -> months.add(Json.obj("month", month, "sessions", sessions)));
        return months;
    }

    /** AddExercise array in: each element joins the caller's session; 404 for an unknown workout; 204. */
    static Object addElement(Request req) throws Exception {
        State.Member me = req.member();
        State.Workout w = workout(req);
        List<Integer> ids = exerciseIds(req.state, me, w);
        for (AddExercise element : StandInServer.GSON.fromJson(req.body(), AddExercise[].class)) {
            ids.add(element.idElement());
        }
        return null;
    }

    /** ReplaceExercise in: the element takes the exercise's place in the caller's session → RoutineSession; 404 for an unknown workout or exercise. */
    static Object replaceElement(Request req) throws Exception {
        State.Member me = req.member();
        State.Workout w = workout(req);
        ReplaceExercise body = req.body(ReplaceExercise.class);
        List<Integer> ids = exerciseIds(req.state, me, w);
        int index = ids.indexOf(body.idExerciseDetail());
        if (index < 0) {
            throw ApiError.notFound("Exercise");
        }
        ids.set(index, body.idNewElement());
        return routineSession(req.state, w, ids);
    }

    /** DeleteExercise array in: each exercise leaves the caller's session → RoutineSession; 404 for an unknown workout. */
    static Object deleteExercises(Request req) throws Exception {
        State.Member me = req.member();
        State.Workout w = workout(req);
        List<Integer> ids = exerciseIds(req.state, me, w);
        for (DeleteExercise exercise : StandInServer.GSON.fromJson(req.body(), DeleteExercise[].class)) {
            ids.remove(Integer.valueOf((int) exercise.id()));
        }
        return routineSession(req.state, w, ids);
    }

    /** CancelWorkout in: the exercise of the caller's session is cancelled for that reason (shown with its cancellation date); 400 for a reason other than 1-3, 404 for an unknown workout or exercise; 204. */
    static Object cancelExercise(Request req) throws Exception {
        State.Member me = req.member();
        State.Workout w = workout(req);
        CancelWorkout body = req.body(CancelWorkout.class);
        if (body.idCancellationReason() < 1 || body.idCancellationReason() > 3) {
            throw ApiError.badRequest(400, "Choose a reason to cancel the exercise");
        }
        if (!exerciseIds(req.state, me, w).contains((int) body.idExerciseDetail())) {
            throw ApiError.notFound("Exercise");
        }
        req.state.cancelledExercises.put(me.id + ":" + w.id() + ":" + body.idExerciseDetail(), body.idCancellationReason());
        return null;
    }

    private static State.Workout workout(Request req) throws ApiError {
        State.Workout w = req.state.workouts.get(req.intParam("id"));
        Integer owner = w == null ? null : req.state.workoutOwners.get(w.id());
        // Another member's own workout is not found, as in WorkoutRoutes.
        if (w == null || (owner != null && owner != req.member().id)) {
            throw ApiError.notFound("Workout");
        }
        return w;
    }

    /** The exercises of the member's session of the workout: the workout's own until the member changes them. */
    private static List<Integer> exerciseIds(State state, State.Member me, State.Workout w) {
        return state.sessionExercises.computeIfAbsent(me.id + ":" + w.id(), key -> new ArrayList<>(w.exerciseIds()));
    }

    private static List<Object> exercises(State state, State.Workout w, List<Integer> ids) {
        List<Object> exercises = new ArrayList<>();
        for (Integer id : ids) {
            State.Exercise e = state.exercises.get(id);
            if (e == null) {
                exercises.add(Json.obj("id", id, "idExerciseDetail", id, "idWorkoutHeader", w.id(), "idPartWorkout", 3));
                continue;
            }
            exercises.add(Json.obj("id", e.id(), "idExerciseDetail", e.id(), "idWorkoutHeader", w.id(), "idPartWorkout", 3,
                    "exercise", e.name(), "groupMuscle", e.muscleGroup(), "numberSerie", e.series(),
                    "numberRepetition", String.valueOf(e.repetitions()), "urlExerciseVideo", e.videoUrl()));
        }
        return exercises;
    }

    /** RoutineSession of the workout with the member's exercises as the main part of each session. */
    private static Object routineSession(State state, State.Workout w, List<Integer> ids) {
        List<Object> exercises = exercises(state, w, ids);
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
}
