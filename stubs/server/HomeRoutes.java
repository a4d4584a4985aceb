// Part of the stand-in for the fitness centre's REST API: home (current weight, assistant progress, diary activities, workout/program resumes, ads, the notifications history).
package server;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/members/{id}/weight/current", HomeRoutes::currentWeight);
        r.get("api/members/{id}/assistant/progress", HomeRoutes::assistantProgress);
        r.get("api/diary/activities", HomeRoutes::diaryActivities);
        r.get("api/members/{id}/notifications", HomeRoutes::notificationsHistory);
        r.get("api/v2/programs/resume", HomeRoutes::programResume);
        r.get("api/v2/workouts/latest/resume", HomeRoutes::latestWorkoutResume);
        r.get("api/members/{id}/workouts/resume", HomeRoutes::workoutResume);
        r.get("api/ads", HomeRoutes::ads);
        r.post("api/notifications/token", HomeRoutes::registerToken);
    }

    record RegisterTokenData(String token, String os, Integer idTgCustom, String hardwareId) {
    }

    /** RegisterTokenData: keeps the device's push token for the caller; 204. */
    static Object registerToken(Request req) throws Exception {
        State.Member m = req.member();
        RegisterTokenData data = req.body(RegisterTokenData.class);
        if (data.token() == null || data.token().isBlank()) {
            throw ApiError.badRequest(400, "token required");
        }
        m.pushTokens.add(data.token());
        return null;
    }

    /** CurrentWeightData of the latest weighing; 204 when the member has none. */
    static Object currentWeight(Request req) throws ApiError {
        State.Member m = req.member("id");
        State.Weighing w = m.weighings.stream().max(Comparator.comparing(State.Weighing::date)).orElse(null);
        if (w == null) {
            return null;
        }
        return Json.obj(
                "adiposity", w.fat(),
                "ageMetabolica", w.metabolicAge(),
                "assessment", w.fat() < 25 ? "Healthy" : "Slightly high body fat",
                "dailyCalories", w.dailyCalories(),
                "dateScale", w.date().format(State.ISO),
                "id", w.id(),
                "imc", w.imc(),
                "massBone", w.bone(),
                "massFat", w.fat(),
                "massMuscle", w.muscle(),
                "physicalValuation", 5,
                "scaleJSON", "",
                "tmd", w.dailyCalories(),
                "water", w.water(),
                "weighingType", 1,
                "weight", w.weight());
    }

    /** AssistantProgressData: done / total induction tasks. */
    static Object assistantProgress(Request req) throws ApiError {
        State.Member m = req.member("id");
        int total = m.inductionTasks.size();
        int done = (int) m.inductionTasks.stream().filter(State.Task::done).count();
        return Json.obj(
                "completedTasks", done,
                "percentageProgress", total == 0 ? 0 : done * 100 / total,
                "totalTasks", total,
                "name", "Welcome programme");
    }

    /** DiaryActivityData: the caller's upcoming bookings (and booked video calls), soonest first. */
    static Object diaryActivities(Request req) throws ApiError {
        State.Member m = req.member();
        LocalDateTime now = LocalDateTime.now();
        return req.state.slots.stream()
                .filter(s -> s.bookedBy.contains(m.id) && s.start.isAfter(now))
                .sorted(Comparator.comparing(s -> s.start))
                .map(s -> {
                    State.Activity a = req.state.activities.get(s.activityId);
                    return Json.obj(
                            "action", 3,
                            "date", s.start.format(State.ISO),
                            "id", s.id,
                            "idAction", a.id(),
                            "duration", a.minutes(),
                            "name", a.name(),
                            "staff", s.staff,
                            "room", s.room,
                            "urlImage", a.imageUrl(),
                            "description", a.description());
                })
                .collect(java.util.stream.Collectors.collectingAndThen(java.util.stream.Collectors.toList(), rows -> {
                    rows.addAll(VideoCallRoutes.diaryItems(req, m).toList()); // booked video calls (chat)
                    rows.sort(Comparator.comparing(r -> (String) r.get("date")));
                    return rows;
                }));
    }

    /** ProgramResumeData of the caller's program; 204 when none is assigned. */
    static Object programResume(Request req) throws ApiError {
        State.Member m = req.member();
        State.Program p = m.programId == null ? null : req.state.programs.get(String.valueOf(m.programId));
        if (p == null) {
            return null;
        }
        return Json.obj("id", p.id(), "name", p.name(), "imageUrl", p.imageUrl(), "totalEvents", p.totalEvents(),
                "completedEvents", Math.min(m.validatedSessions, p.totalEvents()));
    }

    /** WorkoutV2ResumeData of the caller's current workout; 204 when none is assigned. */
    static Object latestWorkoutResume(Request req) throws ApiError {
        State.Workout w = workout(req, req.member());
        if (w == null) {
            return null;
        }
        return Json.obj("id", String.valueOf(w.id()), "name", w.name(), "imageUrl", w.imageUrl(),
                "totalExercises", w.exerciseIds().size());
    }

    /** WorkoutResumeData of the member's workout; 404 when none is assigned. */
    static Object workoutResume(Request req) throws ApiError {
        State.Member m = req.member("id");
        State.Workout w = workout(req, m);
        if (w == null) {
            throw ApiError.notFound("Workout");
        }
        return Json.obj(
                "countTotalSessions", w.totalSessions(),
                "countValidatedSessions", Math.min(m.validatedSessions, w.totalSessions()),
                "goal", w.goal(),
                "idGoal", w.idGoal(),
                "idWorkoutHeader", w.id(),
                "imageGoal", "",
                "nameWorkout", w.name());
    }

    /** AdsData: the ad after the one the app last showed (query idAd), round robin. */
    static Object ads(Request req) throws ApiError {
        req.member();
        List<State.Ad> ads = req.state.ads;
        if (ads.isEmpty()) {
            return null;
        }
        int last = -1;
        for (int i = 0; i < ads.size(); i++) {
            if (ads.get(i).id().equals(req.query("idAd"))) {
                last = i;
            }
        }
        State.Ad ad = ads.get((last + 1) % ads.size());
        return Json.obj("ctaText", ad.ctaText(), "id", ad.id(), "photo", Json.obj("url", ad.photoUrl()),
                "section", ad.section(), "type", ad.type(), "url", ad.url());
    }

    private static State.Workout workout(Request req, State.Member m) {
        return m.workoutId == null ? null : req.state.workouts.get(m.workoutId);
    }

    /**
     * NotificationsHistoryList: page ?page (from 0) of ?size pushes of the member, newest first, grouped
     * by the day they were sent; 400 for a negative page or a size below 1.
     */
    static Object notificationsHistory(Request req) throws ApiError {
        State.Member m = req.member("id");
        int page;
        int size;
        try {
            page = Integer.parseInt(req.query("page") == null ? "0" : req.query("page"));
            size = Integer.parseInt(req.query("size") == null ? "50" : req.query("size"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(400, "page and size must be numbers");
        }
        if (page < 0 || size < 1) {
            throw ApiError.badRequest(400, "Invalid page or size");
        }
        List<State.Push> newestFirst = new java.util.ArrayList<>(m.pushes);
        java.util.Collections.reverse(newestFirst);
        int from = Math.min(page * size, newestFirst.size());
        int to = Math.min(from + size, newestFirst.size());
        java.util.Map<String, List<Object>> byDay = new java.util.LinkedHashMap<>();
        for (State.Push p : newestFirst.subList(from, to)) {
            byDay.computeIfAbsent(p.dateSent().substring(0, 10), d -> new java.util.ArrayList<>())
                    .add(Json.obj("dateSent", p.dateSent(), "idPush", p.idPush(), "isRead", p.read(), "title", p.title(), "message", p.message()));
        }
        List<Object> days = new java.util.ArrayList<>();
        byDay.forEach((day, pushes) -> days.add(Json.obj("dateSent", day, "push", pushes)));
        return days;
    }
}
