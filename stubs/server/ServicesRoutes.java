// Part of the stand-in for the fitness centre's REST API: the centre's services (their categories, the services of a category, a service's schedule).
package server;

import java.time.LocalDate;
import java.util.List;

final class ServicesRoutes {
    private ServicesRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/services/categories", ServicesRoutes::categories);
        r.get("api/services/categories/{id}/services", ServicesRoutes::servicesOfCategory);
        r.get("api/services/{id}/schedules", ServicesRoutes::schedules);
        r.post("api/services/{id}/bookings", ServicesRoutes::book);
    }

    /** List of CategoryServiceDto {id, name, color, urlImage}; for a signed-in member only. */
    static Object categories(Request req) throws ApiError {
        req.member();
        return req.state.serviceCategories.stream()
                .map(c -> Json.obj("id", c.id(), "name", c.name(), "color", c.color(), "urlImage", null))
                .toList();
    }

    /** List of ServiceIntoCategoryDto of one category; 404 for an unknown category. */
    static Object servicesOfCategory(Request req) throws ApiError {
        req.member();
        String id = req.param("id");
        State.ServiceCategory category = req.state.serviceCategories.stream()
                .filter(c -> String.valueOf(c.id()).equals(id)).findFirst().orElse(null);
        if (category == null) {
            throw ApiError.notFound("Category");
        }
        List<Object> out = new java.util.ArrayList<>();
        for (State.CentreService s : req.state.services) {
            if (s.categoryId() == category.id()) {
                out.add(Json.obj("id", s.id(), "name", s.name(), "description", s.description(), "color", category.color(),
                        "urlImage", null, "isPremium", s.premium(), "amountCredits", s.credits(), "isAvailableInMyFee", s.inFee()));
            }
        }
        return out;
    }

    /** ServiceScheduleListDto {schedules}: the service's coming times, each with its professional and room; 404 for an unknown service. */
    static Object schedules(Request req) throws ApiError {
        req.member();
        String id = req.param("id");
        State.CentreService service = req.state.services.stream().filter(s -> s.id().equals(id)).findFirst().orElse(null);
        if (service == null) {
            throw ApiError.notFound("Service");
        }
        LocalDate today = LocalDate.now();
        List<Object> out = new java.util.ArrayList<>();
        for (State.ServiceSlot slot : req.state.serviceSlots) {
            if (!slot.serviceId().equals(id)) {
                continue;
            }
            LocalDate day = today.plusDays(slot.inDays());
            out.add(Json.obj(
                    "staff", Json.obj("id", slot.staffId(), "name", slot.staffName(), "urlPhoto", ""),
                    "duration", slot.minutes(),
                    "rooms", List.of(Json.obj("id", "r" + slot.id(), "room", slot.room())),
                    "idService", id,
                    "idScheduleService", slot.id(),
                    "isBookForMe", false,
                    "initialTime", day + "T" + slot.start() + ":00",
                    "endTime", day + "T" + java.time.LocalTime.parse(slot.start()).plusMinutes(slot.minutes()) + ":00",
                    "action", 1,
                    "isPremiun", service.premium(),
                    "amountCredits", service.credits(),
                    "bookingState", 0));
        }
        return Json.obj("schedules", out);
    }

    /** Books the caller into the service's time idScheduleService of the body (BookServiceRequest); 204. 404 for an unknown service or time, 400 when already booked. */
    static Object book(Request req) throws ApiError, java.io.IOException {
        State.Member m = req.member();
        String id = req.param("id");
        java.util.Map<?, ?> body = req.body().isBlank() ? java.util.Map.of() : StandInServer.GSON.fromJson(req.body(), java.util.Map.class);
        State.ServiceSlot slot = req.state.serviceSlots.stream()
                .filter(x -> x.serviceId().equals(id) && x.id().equals(body.get("idScheduleService"))).findFirst().orElse(null);
        if (slot == null) {
            throw ApiError.notFound("Service time");
        }
        if (!req.state.serviceBookings.computeIfAbsent(slot.id(), k -> new java.util.HashSet<>()).add(m.id)) {
            throw ApiError.badRequest(7052, "You have already booked this time");
        }
        return null;
    }
}
