// Part of the stand-in for the centre's REST API: the induction assistant (BraveVan) task list, a task's free slots and booking or cancelling one.
package server;

import java.util.ArrayList;
import java.util.List;

final class BraveVanRoutes {
    private BraveVanRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/members/{id}/onboarding/tasks", BraveVanRoutes::tasks);
        r.get("api/onboarding/tasks/{id}/availability", BraveVanRoutes::availability);
        r.post("api/members/{id}/onboarding/tasks/{task}/bookings", BraveVanRoutes::book);
        r.delete("api/members/{id}/onboarding/tasks/{task}/bookings/{booking}", BraveVanRoutes::cancel);
    }

    /** What the app sends to book an induction task's slot (TaskBookingRequest). */
    record BookingRequest(String date, Integer idStaff) {
    }

    /**
     * OnBoardingTask list of the member's induction tasks, in order: state 2 (performed) when done, 1
     * (assigned, with dateTimeScheduled) when a slot is booked, else 0 (pending).
     */
    static Object tasks(Request req) throws ApiError {
        State.Member m = req.member("id");
        List<Object> tasks = new ArrayList<>();
        for (int i = 0; i < m.inductionTasks.size(); i++) {
            State.Task t = m.inductionTasks.get(i);
            tasks.add(Json.obj(
                    "code", "T" + (i + 1),
                    "color", "#2E7D32",
                    "duration", 30,
                    "idMemberGroupTask", 100 + i,
                    "idTask", i + 1,
                    "name", t.name(),
                    "rooms", List.of(),
                    "dateTimeScheduled", booking(m, i + 1),
                    "state", t.done() ? 2 : m.inductionBookings.containsKey(i + 1) ? 1 : 0));
        }
        return tasks;
    }

    /**
     * TaskAvailability list of one of the member's induction tasks (idTask 1..n) on the day ?date=yyyy-MM-dd:
     * one entry per trainer, free at 09:00, 11:00 and 17:00 UTC, 30 minutes, in room 1 "Sala 1"; 404 for
     * another task, 400 without a date.
     */
    static Object availability(Request req) throws ApiError {
        State.Member m = req.member();
        int idTask = req.intParam("id");
        if (idTask < 1 || idTask > m.inductionTasks.size()) {
            throw ApiError.notFound("Task");
        }
        String date = req.query("date");
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw ApiError.badRequest(400, "date must be yyyy-MM-dd");
        }
        List<Object> slots = new ArrayList<>();
        for (State.ChatStaff st : req.state.chatCategories.get(0).staff()) {
            slots.add(Json.obj(
                    "availableTimes", List.of(date + "T09:00:00", date + "T11:00:00", date + "T17:00:00"),
                    "date", date,
                    "duration", 30,
                    "rooms", List.of(Json.obj("capacity", 1, "id", 1, "room", "Sala 1")),
                    "staff", Json.obj("id", st.id(), "lastName", st.lastName(), "name", st.name(),
                            "photo", st.photo() == null ? "" : st.photo(), "publicToken", "", "urlPhoto", st.photo() == null ? "" : st.photo())));
        }
        return slots;
    }

    private static String booking(State.Member m, int idTask) {
        State.TaskBooking b = m.inductionBookings.get(idTask);
        return b == null ? null : b.dateTime();
    }

    /** Books a slot (date = its start) of one of the member's pending induction tasks; 404 for another task, 409 when one is booked already, 400 without a date. */
    static Object book(Request req) throws Exception {
        State.Member m = req.member("id");
        int idTask = req.intParam("task");
        if (idTask < 1 || idTask > m.inductionTasks.size()) {
            throw ApiError.notFound("Task");
        }
        BookingRequest body = req.body(BookingRequest.class);
        if (body.date() == null || body.date().isBlank()) {
            throw ApiError.badRequest(400, "date required");
        }
        if (m.inductionBookings.containsKey(idTask)) {
            throw new ApiError(409, 409, "Task already booked");
        }
        m.inductionBookings.put(idTask, new State.TaskBooking(req.state.newId(), body.date(), body.idStaff()));
        return null;
    }

    /** Cancels the member's booking idStaffAssignTask of an induction task; 404 when there is no such booking. */
    static Object cancel(Request req) throws ApiError {
        State.Member m = req.member("id");
        int idTask = req.intParam("task");
        State.TaskBooking b = m.inductionBookings.get(idTask);
        if (b == null || b.idStaffAssignTask() != req.intParam("booking")) {
            throw ApiError.notFound("Booking");
        }
        m.inductionBookings.remove(idTask);
        return null;
    }
}
