// Part of the stand-in for the fitness centre's REST API: the diet (data-protection consent, diet generation, the day's menu, confirming, changing and validating intakes).
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DietRoutes {
    /** Diet consent not accepted yet. */
    static final int LOPD_REQUIRED = 6006;
    /** No diet generated for the member. */
    static final int NO_DIET = 6005;

    private DietRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.put("api/diet/lopd", DietRoutes::acceptLopd);
        r.post("api/diet/generate", DietRoutes::generate);
        r.get("api/diet/menu/{date}", DietRoutes::menu);
        r.put("api/diet/menu/{date}/confirm", DietRoutes::confirm);
        r.put("api/diet/menu/{date}/intake", DietRoutes::change);
        r.post("api/diet/menu/{date}/validate", DietRoutes::validate);
    }

    record GenerateBody(Integer gender, String birthdate, Integer height, Double weight, Integer activityLevel,
                        Integer target, Integer workoutTimeOfDay) {
    }

    record IntakeBody(Integer idIntake, Boolean isValidated) {
    }

    /** The caller accepts the diet's consent: stored, 204. */
    static Object acceptLopd(Request req) throws ApiError {
        req.state.dietLOPD.add(req.member().id);
        return null;
    }

    /**
     * GenerateDiet → ResponseGenerateDiet {idDiet, kcalsObjetive}: daily kcal from the Mifflin-St Jeor formula
     * (gender 0 man, 1 woman) times the activity factor, shifted by the target (as the form lists it: 1 gain weight, 2 lose weight); the
     * intakes are picked from the catalogue to fill it.
     */
    static Object generate(Request req) throws Exception {
        State.Member m = req.member();
        if (!req.state.dietLOPD.contains(m.id)) {
            throw ApiError.badRequest(LOPD_REQUIRED, "Diet consent not accepted");
        }
        GenerateBody b = req.body(GenerateBody.class);
        if (b.weight() == null || b.height() == null || b.birthdate() == null || b.weight() <= 0 || b.height() <= 0) {
            throw ApiError.badRequest(400, "Weight, height and birthdate required");
        }
        int age;
        try {
            // yyyy-MM-dd, or the member's regional format (dd/MM/yyyy) as the diet form sends it.
            LocalDate birthdate = b.birthdate().contains("/")
                    ? LocalDate.parse(b.birthdate(), java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    : LocalDate.parse(b.birthdate());
            age = java.time.Period.between(birthdate, LocalDate.now()).getYears();
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.badRequest(400, "Birthdate must be yyyy-MM-dd or dd/MM/yyyy");
        }
        double bmr = 10 * b.weight() + 6.25 * b.height() - 5 * age + (b.gender() != null && b.gender() == 1 ? -161 : 5);
        int level = b.activityLevel() == null ? 1 : Math.max(1, Math.min(5, b.activityLevel()));
        double[] factors = {1.2, 1.375, 1.55, 1.725, 1.9};
        int target = b.target() == null ? 0 : b.target();
        int kcals = (int) Math.round(bmr * factors[level - 1]) + (target == 1 ? 300 : target == 2 ? -400 : 0);
        State.DietPlan plan = new State.DietPlan();
        plan.id = req.state.newId();
        plan.kcalsObjetive = kcals;
        plan.target = target;
        plan.workoutDiet = pick(req.state.dietCatalogue, kcals);
        plan.restDiet = pick(req.state.dietCatalogue, kcals - 200);
        req.state.diets.put(m.id, plan);
        return Json.obj("idDiet", plan.id, "kcalsObjetive", kcals);
    }

    /** Four intakes (breakfast, lunch, snack, dinner shares) nearest to the shares of kcals. */
    private static List<State.DietIntake> pick(List<State.DietIntake> catalogue, int kcals) {
        double[] shares = {0.25, 0.4, 0.1, 0.25};
        List<State.DietIntake> out = new ArrayList<>();
        for (double share : shares) {
            State.DietIntake best = null;
            for (State.DietIntake i : catalogue) {
                if (!out.contains(i) && (best == null || Math.abs(i.kcals() - kcals * share) < Math.abs(best.kcals() - kcals * share))) {
                    best = i;
                }
            }
            out.add(best);
        }
        return out;
    }

    private static State.DietPlan plan(Request req) throws ApiError {
        State.Member m = req.member();
        if (!req.state.dietLOPD.contains(m.id)) {
            throw ApiError.badRequest(LOPD_REQUIRED, "Diet consent not accepted");
        }
        State.DietPlan plan = req.state.diets.get(m.id);
        if (plan == null) {
            throw ApiError.badRequest(NO_DIET, "No diet generated");
        }
        return plan;
    }

    private static String date(Request req) throws ApiError {
        try {
            return LocalDate.parse(req.param("date")).toString();
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.badRequest(400, "Date must be yyyy-MM-dd");
        }
    }

    /** MenuDietDay of the date: both diets with the intakes validated that day. */
    static Object menu(Request req) throws ApiError {
        State.DietPlan plan = plan(req);
        String date = date(req);
        Set<Integer> done = plan.validated.getOrDefault(date, Set.of());
        return Json.obj("date", date,
                "restDiet", diet(plan, plan.restDiet, plan.kcalsObjetive - 200, done),
                "workoutDiet", diet(plan, plan.workoutDiet, plan.kcalsObjetive, done),
                "observation", null);
    }

    private static Map<String, Object> diet(State.DietPlan plan, List<State.DietIntake> intakes, int objective, Set<Integer> done) {
        List<Object> list = new ArrayList<>();
        double completed = 0, fats = 0, hydrates = 0, proteins = 0;
        for (State.DietIntake i : intakes) {
            boolean validated = done.contains(i.id());
            if (validated) {
                completed += i.kcals();
            }
            fats += i.fats();
            hydrates += i.hydratos();
            proteins += i.proteins();
            list.add(intake(i, validated));
        }
        double grams = Math.max(1, fats + hydrates + proteins);
        return Json.obj("fatPercentage", Math.round(fats * 100 / grams * 10) / 10.0,
                "hydratesPercentage", Math.round(hydrates * 100 / grams * 10) / 10.0,
                "id", plan.id, "intakes", list, "kcalsCompleted", completed, "kcalsObjetive", (double) objective,
                "proteinPercentage", Math.round(proteins * 100 / grams * 10) / 10.0);
    }

    static Map<String, Object> intake(State.DietIntake i, boolean validated) {
        return Json.obj("fats", i.fats(), "hydratos", i.hydratos(), "idIntake", i.id(), "isValidated", validated,
                "kcals", i.kcals(), "making", i.making(), "name", i.name(), "proteins", i.proteins(),
                "observation", i.observation());
    }

    /** Confirms every intake of the date's workout and rest menus: 204. */
    static Object confirm(Request req) throws ApiError {
        State.DietPlan plan = plan(req);
        Set<Integer> done = plan.validated.computeIfAbsent(date(req), d -> new HashSet<>());
        plan.workoutDiet.forEach(i -> done.add(i.id()));
        plan.restDiet.forEach(i -> done.add(i.id()));
        return null;
    }

    /** ChangeIntake {idIntake}: the intake is swapped for the catalogue's nearest in kcal not in the plan → the new Intake. */
    static Object change(Request req) throws Exception {
        State.DietPlan plan = plan(req);
        date(req);
        IntakeBody b = req.body(IntakeBody.class);
        for (List<State.DietIntake> diet : List.of(plan.workoutDiet, plan.restDiet)) {
            for (int n = 0; n < diet.size(); n++) {
                State.DietIntake old = diet.get(n);
                if (b.idIntake() != null && old.id() == b.idIntake()) {
                    State.DietIntake best = null;
                    for (State.DietIntake i : req.state.dietCatalogue) {
                        if (!diet.contains(i) && (best == null || Math.abs(i.kcals() - old.kcals()) < Math.abs(best.kcals() - old.kcals()))) {
                            best = i;
                        }
                    }
                    if (best == null) {
                        throw ApiError.notFound("Alternative intake");
                    }
                    diet.set(n, best);
                    return intake(best, false);
                }
            }
        }
        throw ApiError.notFound("Intake");
    }

    /** ValidateIntake {idIntake, isValidated}: marks (or unmarks) one intake of the date: 204. */
    static Object validate(Request req) throws Exception {
        State.DietPlan plan = plan(req);
        String date = date(req);
        IntakeBody b = req.body(IntakeBody.class);
        boolean known = b.idIntake() != null && (plan.workoutDiet.stream().anyMatch(i -> i.id() == b.idIntake())
                || plan.restDiet.stream().anyMatch(i -> i.id() == b.idIntake()));
        if (!known) {
            throw ApiError.notFound("Intake");
        }
        Set<Integer> done = plan.validated.computeIfAbsent(date, d -> new HashSet<>());
        if (b.isValidated() == null || b.isValidated()) {
            done.add(b.idIntake());
        } else {
            done.remove(b.idIntake());
        }
        return null;
    }

    /** Catalogue; Ana (1001) accepted the consent and has a diet, Luis (1002) has neither. */
    static void seed(State s) {
        s.dietCatalogue.add(new State.DietIntake(101, "Oat porridge with banana", "Cook the oats in milk, add the sliced banana.", 420, 9, 68, 15, null));
        s.dietCatalogue.add(new State.DietIntake(102, "Scrambled eggs on toast", "Scramble two eggs, serve on wholemeal toast.", 380, 18, 30, 22, null));
        s.dietCatalogue.add(new State.DietIntake(103, "Chicken rice bowl", "Grill the chicken, serve on rice with vegetables.", 680, 14, 85, 45, null));
        s.dietCatalogue.add(new State.DietIntake(104, "Lentil stew", "Simmer lentils with carrot, onion and paprika.", 620, 10, 90, 35, null));
        s.dietCatalogue.add(new State.DietIntake(105, "Greek yoghurt with nuts", "Top the yoghurt with a handful of walnuts.", 210, 12, 10, 14, null));
        s.dietCatalogue.add(new State.DietIntake(106, "Apple and almonds", "Slice the apple, serve with a handful of almonds.", 190, 9, 22, 5, null));
        s.dietCatalogue.add(new State.DietIntake(107, "Baked salmon with potatoes", "Bake the salmon and potatoes for 20 minutes.", 560, 22, 45, 38, "Fresh fish"));
        s.dietCatalogue.add(new State.DietIntake(108, "Vegetable omelette", "Beat three eggs with spinach and peppers.", 450, 28, 10, 30, null));
        State.DietPlan plan = new State.DietPlan();
        plan.id = 900;
        plan.kcalsObjetive = 2000;
        plan.target = 2;
        plan.workoutDiet = new ArrayList<>(List.of(s.dietCatalogue.get(0), s.dietCatalogue.get(2), s.dietCatalogue.get(4), s.dietCatalogue.get(6)));
        plan.restDiet = new ArrayList<>(List.of(s.dietCatalogue.get(1), s.dietCatalogue.get(3), s.dietCatalogue.get(5), s.dietCatalogue.get(7)));
        s.dietLOPD.add(1001);
        s.diets.put(1001, plan);
    }
}
