// Part of the stand-in for the fitness centre's REST API: questionnaires (the member's list with state, the form, the member's answers stored and read back).
package server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class QuestionnaireRoutes {
    private QuestionnaireRoutes() {
    }

    /** Question type of the seeded questions: one option per question (the app's FormTypeEnum RADIO_COMPONENT, 2). */
    static final int SINGLE_CHOICE = 2;

    static void register(StandInServer.Router r) {
        r.get("api/members/{id}/questionnaires", QuestionnaireRoutes::states);
        r.get("api/questionnaires/{idQuestionnaire}", QuestionnaireRoutes::form);
        r.get("api/members/{id}/questionnaires/{idQuestionnaire}/answers", QuestionnaireRoutes::answers);
        r.post("api/members/{id}/questionnaires/{idQuestionnaire}/answers", QuestionnaireRoutes::sendAnswers);
    }

    /** Body of the answers POST (AnswersNormalQuestionnaire). */
    record AnswersBody(Integer id, Integer idQuestionnaire, Integer idMember, List<Response> memberResponses) {
    }

    record Response(Integer idOption, Integer idQuestion, boolean isDeleted, Comment comment) {
    }

    record Comment(String text) {
    }

    /** Option i (from 0) of question q has id q * 100 + i + 1. */
    static int optionId(State.Question q, int index) {
        return q.id() * 100 + index + 1;
    }

    static String key(State.Member m, State.Questionnaire q) {
        return m.id + "/" + q.id();
    }

    /** StateQuestionnaireItem list: every questionnaire, completedOn set once the caller answered it. */
    static Object states(Request req) throws ApiError {
        State.Member m = req.member("id");
        List<Object> list = new ArrayList<>();
        for (State.Questionnaire q : req.state.questionnaires) {
            State.QuestionnaireAnswers a = req.state.questionnaireAnswers.get(key(m, q));
            list.add(Json.obj(
                    "completedOn", a == null ? null : a.completedOn.format(State.ISO),
                    "createdOn", "2026-01-01T09:00:00",
                    "idMember", m.id,
                    "idQuestionnaire", q.id(),
                    "maxScore", (double) q.questions().size(),
                    "name", q.title(),
                    "score", a == null ? 0.0 : (double) a.optionsByQuestion.size()));
        }
        return list;
    }

    /** Form: one block holding the questions, each option with its id. */
    static Object form(Request req) throws ApiError {
        req.member();
        State.Questionnaire q = find(req, req.intParam("idQuestionnaire"));
        List<Object> questions = new ArrayList<>();
        for (int i = 0; i < q.questions().size(); i++) {
            State.Question question = q.questions().get(i);
            List<Object> options = new ArrayList<>();
            for (int o = 0; o < question.options().size(); o++) {
                options.add(Json.obj("id", optionId(question, o), "idOption", optionId(question, o), "idQuestion", question.id(),
                        "order", o + 1, "title", question.options().get(o), "translations", List.of(), "canBeMentioned", false));
            }
            questions.add(Json.obj("id", question.id(), "idQuestion", question.id(), "idBlock", q.id(), "order", i + 1,
                    "type", SINGLE_CHOICE, "title", question.text(), "translations", List.of(), "options", options));
        }
        Map<String, Object> block = Json.obj("id", q.id(), "idBlock", q.id(), "idQuestionnaire", q.id(), "order", 1,
                "title", q.title(), "translations", List.of(), "questions", questions);
        return Json.obj("id", q.id(), "idStaff", 0, "translations", List.of(), "name", q.title(), "blocks", List.of(block));
    }

    /** AnswersNormalQuestionnaire of the caller; 204 while the caller has not answered. */
    static Object answers(Request req) throws ApiError {
        State.Member m = req.member("id");
        State.Questionnaire q = find(req, req.intParam("idQuestionnaire"));
        State.QuestionnaireAnswers a = req.state.questionnaireAnswers.get(key(m, q));
        if (a == null) {
            return null;
        }
        List<Object> responses = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> e : a.optionsByQuestion.entrySet()) {
            for (Integer option : e.getValue()) {
                responses.add(Json.obj("idOption", option, "idQuestion", e.getKey(), "isDeleted", false,
                        "comment", Json.obj("text", "", "idMemberResponse", 0), "id", option, "idMemberQuestionnaire", a.id));
            }
        }
        return Json.obj("id", a.id, "idQuestionnaire", q.id(), "idMember", m.id, "memberResponses", responses);
    }

    /** Stores the caller's answers: each response must name an option of its question (the app's radio answers name the option only), and every question needs one. */
    static Object sendAnswers(Request req) throws Exception {
        State.Member m = req.member("id");
        State.Questionnaire q = find(req, req.intParam("idQuestionnaire"));
        AnswersBody body = req.body(AnswersBody.class);
        Map<Integer, List<Integer>> chosen = new LinkedHashMap<>();
        for (Response r : body.memberResponses() == null ? List.<Response>of() : body.memberResponses()) {
            if (r.isDeleted()) {
                continue;
            }
            State.Question question = q.questions().stream().filter(x -> r.idQuestion() != null ? x.id() == r.idQuestion()
                            : r.idOption() != null && r.idOption() / 100 == x.id())
                    .findFirst().orElseThrow(() -> ApiError.badRequest(400, "Unknown question " + r.idQuestion()));
            int index = r.idOption() == null ? -1 : r.idOption() - question.id() * 100 - 1;
            if (index < 0 || index >= question.options().size()) {
                throw ApiError.badRequest(400, "Unknown option " + r.idOption() + " for question " + question.id());
            }
            chosen.computeIfAbsent(question.id(), k -> new ArrayList<>()).add(r.idOption());
        }
        if (chosen.size() != q.questions().size()) {
            throw ApiError.badRequest(400, "Every question needs an answer");
        }
        State.QuestionnaireAnswers a = req.state.questionnaireAnswers.computeIfAbsent(key(m, q), k -> new State.QuestionnaireAnswers());
        if (a.id == 0) {
            a.id = req.state.questionnaireAnswers.size();
        }
        a.completedOn = LocalDateTime.now().withNano(0);
        a.optionsByQuestion = chosen;
        return null;
    }

    static State.Questionnaire find(Request req, int id) throws ApiError {
        return req.state.questionnaires.stream().filter(q -> q.id() == id).findFirst()
                .orElseThrow(() -> ApiError.notFound("questionnaire " + id));
    }
}
