// Part of the stand-in for the fitness centre's REST API: timetable of the centre's activities and booking of a class, and the activities and sports a member can log on the calendar.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BookingRoutes {
    /** Schedule states sent to the app: 1 can book, 2 booked by the caller, 5 full, 6 already started. */
    static final int CAN_BOOK = 1, BOOKED = 2, FULL = 5, STARTED = 6;
    /** Error code for a class with no places left; the app shows the server's message. */
    static final int CLASS_FULL = 7051;

    private BookingRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/booking/calendar", BookingRoutes::calendar);
        r.post("api/booking/schedules/{id}", BookingRoutes::book);
        r.delete("api/booking/schedules/{id}", BookingRoutes::cancel);
        r.get("api/booking/types", BookingRoutes::types);
        r.get("api/booking/favorites", BookingRoutes::favorites);
        r.get("api/booking/guests", BookingRoutes::guests);
        r.get("api/activities-and-sports", BookingRoutes::activitiesAndSports);
        r.get("api/my-activity/activities", BookingRoutes::myActivity);
    }

    /**
     * CalendarData of one day (?date=yyyy-MM-dd, today if absent): the caller's permission, guests, and one
     * calendar entry holding that day's slots in time order, each with places taken and the caller's state.
     */
    static Object calendar(Request req) throws ApiError {
        State.Member m = req.member();
        LocalDate day;
        try {
            String date = req.query("date");
            day = date == null || date.isEmpty() ? LocalDate.now() : LocalDate.parse(date.substring(0, Math.min(10, date.length())));
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest(1008, "Date must be yyyy-MM-dd");
        }
        List<Map<String, Object>> schedules = req.state.slots.stream()
                .filter(s -> s.start.toLocalDate().equals(day))
                .sorted(Comparator.comparing(s -> s.start))
                .map(s -> schedule(req.state, s, m))
                .toList();
        return Json.obj(
                "permission", Json.obj("canBook", true, "canCancel", true, "canBookGuests", !guestsOf(req.state, m).isEmpty()),
                "guests", guestsOf(req.state, m),
                "calendar", List.of(Json.obj("date", day.toString(), "schedules", schedules)));
    }

    /**
     * Books the caller (or, with idGuest in the body, one of the caller's guests) into slot {id}: one place is
     * taken; the booked ScheduleDto. 400 CLASS_FULL when no place is left.
     */
    static Object book(Request req) throws ApiError, java.io.IOException {
        State.Member m = req.member();
        State.Slot s = slot(req);
        Map<?, ?> body = req.body().isBlank() ? Map.of() : StandInServer.GSON.fromJson(req.body(), Map.class);
        Object idGuest = body.get("idGuest");
        Integer guest = null;
        if (idGuest != null) {
            guest = req.state.guests.getOrDefault(m.id, List.of()).stream().filter(g -> String.valueOf(g.id()).equals(idGuest))
                    .findFirst().orElseThrow(() -> ApiError.notFound("Guest")).id();
            if (s.guestsBooked.contains(guest)) {
                throw ApiError.badRequest(7052, "Your guest has already booked this class");
            }
        } else if (s.bookedBy.contains(m.id)) {
            throw ApiError.badRequest(7052, "You have already booked this class");
        }
        if (!s.start.isAfter(LocalDateTime.now())) {
            throw ApiError.badRequest(7053, "The class has already started");
        }
        if (s.bookedBy.size() + s.guestsBooked.size() >= s.capacity) {
            throw ApiError.badRequest(CLASS_FULL, "No places available");
        }
        if (guest != null) {
            s.guestsBooked.add(guest);
        } else {
            s.bookedBy.add(m.id);
        }
        return schedule(req.state, s, m);
    }

    /** Cancels the caller's booking of slot {id}: the place is freed; 204. 404 when the caller has not booked it. */
    static Object cancel(Request req) throws ApiError {
        State.Member m = req.member();
        State.Slot s = slot(req);
        if (!s.bookedBy.remove(m.id)) {
            throw ApiError.notFound("Booking");
        }
        return null;
    }

    /** The caller's guests: [GuestData]. */
    static Object guests(Request req) throws ApiError {
        return guestsOf(req.state, req.member());
    }

    private static List<Map<String, Object>> guestsOf(State state, State.Member m) {
        return state.guests.getOrDefault(m.id, List.of()).stream()
                .map(g -> Json.obj("id", String.valueOf(g.id()), "name", g.name(), "lastName", g.lastName())).toList();
    }

    /** The centre's groups of activities: [{id, name}]. */
    static Object types(Request req) throws ApiError {
        req.member();
        return req.state.activityGroups.entrySet().stream()
                .map(e -> Json.obj("id", e.getKey(), "name", e.getValue())).toList();
    }

    /** The caller's favourite activities: [{idActivity}]. */
    static Object favorites(Request req) throws ApiError {
        State.Member m = req.member();
        return req.state.favoriteActivities.getOrDefault(m.id, Set.of()).stream()
                .map(id -> Json.obj("idActivity", id)).toList();
    }

    /** GetActivitiesAndSportsCenter: the centre's activities and the sports a member can log on the calendar. */
    static Object activitiesAndSports(Request req) throws ApiError {
        req.member();
        List<Map<String, Object>> activities = req.state.activities.values().stream()
                .map(a -> Json.obj("id", a.id(), "name", a.name(), "description", a.description(), "durationSeconds", a.minutes() * 60,
                        "idCenter", 1, "idGroupActivity", 0, "idScaleDificulty", 0, "isDeleted", false, "isReservable", true,
                        "colorScheduler", "", "photo", a.imageUrl() == null ? "" : a.imageUrl(), "publicToken", ""))
                .toList();
        List<Map<String, Object>> sports = req.state.sports.entrySet().stream()
                .map(e -> Json.obj("id", e.getKey(), "name", e.getValue(), "image", Json.obj()))
                .toList();
        return Json.obj("activities", activities, "sports", sports);
    }

    private static State.Slot slot(Request req) throws ApiError {
        int id = req.intParam("id");
        return req.state.slots.stream().filter(s -> s.id == id).findFirst()
                .orElseThrow(() -> ApiError.notFound("Schedule"));
    }

    /** ScheduleDto as the app reads it. */
    private static Map<String, Object> schedule(State state, State.Slot s, State.Member m) {
        State.Activity a = state.activities.get(s.activityId);
        int taken = s.bookedBy.size() + s.guestsBooked.size();
        int st = s.bookedBy.contains(m.id) ? BOOKED
                : !s.start.isAfter(LocalDateTime.now()) ? STARTED
                : taken >= s.capacity ? FULL : CAN_BOOK;
        String[] staff = s.staff.split(" ", 2);
        return Json.obj(
                "id", s.id,
                "startTime", s.start.format(State.ISO),
                "endTime", s.start.plusMinutes(a.minutes()).format(State.ISO),
                "activity", Json.obj("id", a.id(), "name", a.name(), "description", a.description(),
                        "duration", a.minutes(), "urlImage", a.imageUrl()),
                "staff", Json.obj("id", 0, "idStaff", s.staff, "name", staff[0], "lastName", staff.length > 1 ? staff[1] : ""),
                "room", s.room,
                "capacity", s.capacity,
                "occupation", taken,
                "state", st,
                "favorite", false);
    }

    /**
     * CalendarActivityDataDto of ?date..?time (yyyy-MM-dd'T'HH:mm:ss'Z'): the caller's logged activities
     * and sports of that range as manually added events (type 6 activity, 5 sport) whose session
     * (idWorkoutHeader -1) holds the log as its exercise, and the routine sessions the caller validated
     * (type 1, the workout's session with its exercises as the main part); the days that have any. 400 without the range.
     */
    static Object myActivity(Request req) throws ApiError {
        State.Member me = req.member();
        String from = req.query("date");
        String to = req.query("time");
        if (from == null || to == null) {
            throw ApiError.badRequest(400, "date and time required");
        }
        List<Object> events = new java.util.ArrayList<>();
        Set<String> dates = new java.util.TreeSet<>();
        for (Map<String, Object> log : req.state.calendarLogs.values()) {
            String date = (String) log.get("dateCompleted");
            if (!Integer.valueOf(me.id).equals(log.get("idMember")) || date == null
                    || date.compareTo(from) < 0 || date.compareTo(to) > 0) {
                continue;
            }
            boolean sport = log.get("idSport") != null;
            String name;
            if (sport) {
                name = req.state.sports.getOrDefault((Integer) log.get("idSport"), "");
            } else {
                State.Activity a = req.state.activities.get((Integer) log.get("idActivity"));
                name = a == null ? "" : a.name();
            }
            Map<String, Object> exercise = Json.obj("idExerciseDetail", log.get("id"), "exercise", name,
                    "dateCompleted", date, "idTypeWorkout", sport ? 13 : 0);
            events.add(Json.obj("completedDate", date, "name", name, "type", sport ? 5 : 6,
                    "id", String.valueOf(log.get("id")),
                    "session", Json.obj("idWorkoutHeader", -1, "mainPart", List.of(exercise))));
            dates.add(date.substring(0, Math.min(10, date.length())));
        }
        for (Map<String, Object> log : req.state.sessionLogs) {
            String date = (String) log.get("dateCompleted");
            State.Workout w = req.state.workouts.get((Integer) log.get("idWorkoutHeader"));
            if (!Integer.valueOf(me.id).equals(log.get("idMember")) || w == null
                    || date.compareTo(from) < 0 || date.compareTo(to) > 0) {
                continue;
            }
            List<Object> mainPart = new java.util.ArrayList<>();
            for (Integer id : w.exerciseIds()) {
                State.Exercise e = req.state.exercises.get(id);
                mainPart.add(Json.obj("idExerciseDetail", id, "idWorkoutHeader", w.id(), "idPartWorkout", 3,
                        "exercise", e == null ? "" : e.name()));
            }
            int number = (Integer) log.get("numberSession");
            events.add(Json.obj("completedDate", date, "name", w.name(), "type", 1, "id", w.id() + ":" + number,
                    "session", Json.obj("idWorkoutHeader", w.id(), "numberSession", number, "numberSessionDay", (number - 1) % 7 + 1,
                            "numberSessionWeek", (number - 1) / 7 + 1, "mainPart", mainPart, "sessionState", 1)));
            dates.add(date.substring(0, Math.min(10, date.length())));
        }
        return Json.obj("events", events, "datesWithInformation", new java.util.ArrayList<>(dates));
    }
}
