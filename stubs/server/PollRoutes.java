// Part of the stand-in for the fitness centre's REST API: polls (pending polls, answers counted per option, poll preference, results by e-mail).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PollRoutes {
    private PollRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/polls", PollRoutes::pending);
        r.post("api/polls/answer", PollRoutes::answer);
        r.put("api/polls/preference", PollRoutes::preference);
        r.post("api/polls/by-email", PollRoutes::byEmail);
    }

    /** Body of api/polls/answer (ParamsAnswerPoll). */
    record AnswerBody(String idPoll, String idStaffSelected, List<QuestionAndAnswer> questionAndAnswer) {
    }

    record QuestionAndAnswer(String answer, String idAnswer, String idQuestion) {
    }

    /** Body of api/polls/preference (ParamsChangeWantPolls). */
    record PreferenceBody(Boolean wantPolls) {
    }

    /** PollDataItem list: the polls the caller has not answered yet; none while the caller does not want polls. */
    static Object pending(Request req) throws ApiError {
        State.Member m = req.member();
        List<Object> list = new ArrayList<>();
        if (!m.wantPolls) {
            return list;
        }
        for (State.Poll poll : req.state.polls) {
            if (!poll.votes.containsKey(m.id)) {
                list.add(pollItem(poll));
            }
        }
        return list;
    }

    /** One question (id = poll id) whose answers are the options; answer i has id and icon i + 1. */
    static Map<String, Object> pollItem(State.Poll poll) {
        List<Object> answers = new ArrayList<>();
        for (int i = 0; i < poll.options.size(); i++) {
            answers.add(Json.obj("answer", poll.options.get(i), "icon", i + 1, "idAnswer", String.valueOf(i + 1), "type", 0));
        }
        return Json.obj(
                "idPoll", String.valueOf(poll.id),
                "infoDetail", poll.className == null ? null : Json.obj("dateEnd", poll.end, "dateStart", poll.start,
                        "name", poll.className, "roomName", poll.room, "staff", poll.staff),
                "questions", List.of(Json.obj("answersFull", answers, "idQuestion", String.valueOf(poll.id), "question", poll.question)),
                "staffAvailable", List.of(),
                "tittle", poll.question,
                "typePoll", poll.type);
    }

    /** Counts the caller's answer for the poll (one vote per member; a new answer replaces the old). */
    static Object answer(Request req) throws Exception {
        State.Member m = req.member();
        AnswerBody body = req.body(AnswerBody.class);
        State.Poll poll = find(req, body.idPoll());
        if (body.questionAndAnswer() == null || body.questionAndAnswer().isEmpty()) {
            throw ApiError.badRequest(400, "No answer given");
        }
        QuestionAndAnswer qa = body.questionAndAnswer().get(0);
        int index;
        try {
            index = Integer.parseInt(qa.idAnswer()) - 1;
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= poll.options.size()) {
            throw ApiError.badRequest(400, "Unknown answer " + qa.idAnswer());
        }
        poll.votes.put(m.id, index);
        return null;
    }

    static Object preference(Request req) throws Exception {
        State.Member m = req.member();
        PreferenceBody body = req.body(PreferenceBody.class);
        if (body.wantPolls() == null) {
            throw ApiError.badRequest(400, "wantPolls required");
        }
        m.wantPolls = body.wantPolls();
        return null;
    }

    /** Results of the polls the caller answered, "sent" to the given address (printed, as the other mails). */
    static Object byEmail(Request req) throws ApiError {
        State.Member m = req.member();
        String email = req.query("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.badRequest(1005, "Invalid e-mail");
        }
        StringBuilder text = new StringBuilder();
        for (State.Poll poll : req.state.polls) {
            Integer vote = poll.votes.get(m.id);
            if (vote != null) {
                text.append(poll.question).append(": ").append(poll.options.get(vote)).append("; ");
            }
        }
        System.out.println("[stand-in] poll answers of member " + m.id + " sent to " + email + ": " + text);
        return null;
    }

    static State.Poll find(Request req, String idPoll) throws ApiError {
        for (State.Poll poll : req.state.polls) {
            if (String.valueOf(poll.id).equals(idPoll)) {
                return poll;
            }
        }
        throw ApiError.notFound("poll " + idPoll);
    }
}
