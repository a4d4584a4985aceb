// Part of the stand-in for the centre's REST API: the induction assistant (BraveVan) task list.
package server;

import java.util.ArrayList;
import java.util.List;

final class BraveVanRoutes {
    private BraveVanRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/members/{id}/onboarding/tasks", BraveVanRoutes::tasks);
    }

    /** OnBoardingTask list of the member's induction tasks, in order: state 2 (performed) when done, else 0 (pending). */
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
                    "state", t.done() ? 2 : 0));
        }
        return tasks;
    }
}
