// Part of the stand-in for the fitness centre's REST API: the member's induction questionnaire (the form shown after the first login, its answers stored).
package server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InductionRoutes {
    private InductionRoutes() {
    }

    /** The induction questionnaire: its questions are single choice, option i (from 0) of question q has id q * 100 + i + 1. */
    static final State.Questionnaire INDUCTION = new State.Questionnaire(50, "Welcome", List.of(
            new State.Question(51, "Have you trained in a gym before?", List.of("Never", "Some time ago", "Yes, regularly")),
            new State.Question(52, "What would you like to work on first?", List.of("Strength", "Endurance", "Mobility"))));

    static void register(StandInServer.Router r) {
        r.get("api/members/{id}/induction/form", InductionRoutes::form);
        r.post("api/members/{id}/induction/answers", InductionRoutes::sendAnswers);
    }

    static List<Map<String, Object>> translation(String title, String description) {
        return List.of(Json.obj("title", title, "description", description));
    }

    /** Form: one block of the induction's questions; titles come in each element's first translation. */
    static Object form(Request req) throws ApiError {
        req.member("id");
        State.Questionnaire q = INDUCTION;
        List<Object> questions = new ArrayList<>();
        for (int i = 0; i < q.questions().size(); i++) {
            State.Question question = q.questions().get(i);
            List<Object> options = new ArrayList<>();
            for (int o = 0; o < question.options().size(); o++) {
                int id = QuestionnaireRoutes.optionId(question, o);
                options.add(Json.obj("id", id, "idOption", id, "idQuestion", question.id(), "order", o + 1,
                        "translations", translation(question.options().get(o), null), "canBeMentioned", false));
            }
            questions.add(Json.obj("id", question.id(), "idQuestion", question.id(), "idBlock", q.id(), "order", i + 1,
                    "type", QuestionnaireRoutes.SINGLE_CHOICE, "translations", translation(question.text(), null), "options", options));
        }
        Map<String, Object> block = Json.obj("id", q.id(), "idBlock", q.id(), "idQuestionnaire", q.id(), "order", 1,
                "translations", translation(q.title(), "Tell us about you"), "questions", questions);
        return Json.obj("id", q.id(), "idStaff", 0, "translations", translation(q.title(), null), "name", q.title(), "blocks", List.of(block));
    }

    /** Stores the member's induction answers (one known option per question, every question answered); the onboarding counts as answered. */
    static Object sendAnswers(Request req) throws Exception {
        State.Member m = req.member("id");
        QuestionnaireRoutes.AnswersBody body = req.body(QuestionnaireRoutes.AnswersBody.class);
        Map<Integer, List<Integer>> chosen = new LinkedHashMap<>();
        for (QuestionnaireRoutes.Response r : body.memberResponses() == null ? List.<QuestionnaireRoutes.Response>of() : body.memberResponses()) {
            State.Question question = INDUCTION.questions().stream().filter(x -> r.idQuestion() != null ? x.id() == r.idQuestion()
                            : r.idOption() != null && r.idOption() / 100 == x.id())
                    .findFirst().orElseThrow(() -> ApiError.badRequest(400, "Unknown question " + r.idQuestion()));
            int index = r.idOption() == null ? -1 : r.idOption() - question.id() * 100 - 1;
            if (index < 0 || index >= question.options().size()) {
                throw ApiError.badRequest(400, "Unknown option " + r.idOption() + " for question " + question.id());
            }
            chosen.computeIfAbsent(question.id(), k -> new ArrayList<>()).add(r.idOption());
        }
        if (chosen.size() != INDUCTION.questions().size()) {
            throw ApiError.badRequest(400, "Every question needs an answer");
        }
        State.QuestionnaireAnswers a = req.state.questionnaireAnswers.computeIfAbsent(QuestionnaireRoutes.key(m, INDUCTION), k -> new State.QuestionnaireAnswers());
        a.id = INDUCTION.id();
        a.completedOn = LocalDateTime.now().withNano(0);
        a.optionsByQuestion = chosen;
        m.answeredOnBoarding = true;
        return null;
    }
}
