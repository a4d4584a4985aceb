// Part of the stand-in for the fitness centre's REST API: the in-memory state (centre, members, sessions, timetable, workouts, shop, rewards, questionnaire, poll), seeded in code.
package server;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in knows. Handlers run one at a time (the router locks this object), so
 * plain collections are enough; the look-ups that tests also call take the same lock.
 */
public final class State {

    public static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    public static final class Center {
        public int id;
        public String name, address, publicToken, idTgCustom, appKey;
        public boolean requiredMember2FA, imperialMetric, activeBiometricsLOPD, verifyEmailOnSignup;
        /**
         * What the centre enables for its members (the settings' centerPermission, each named as its key
         * there); the seeded centre allows each feature the app offers.
         */
        public boolean canMemberAssignWorkout = true, canMemberCreateDiet = true, canMemberEditWorkout = true,
                activeBtScale = true, activeChat = true, activeDiet = true, activeFacialRecognition = true,
                activeMemberPassword = true, activeOnBoarding = true, activeRewardForMembers = true, activeScaleManual = true,
                activeServiceCredits = true, activeServiceProducts = true, activeShop = true, activeWorkoutIntegration = true,
                visiblePublicProfile = true;
        public String phone, email, web, latitude, longitude, facebook, instagram;
        public String publicLOPDUrl, publicBiometricsLOPDUrl, logo, slogan, primaryColor, buttonTextColor;
        public List<String[]> externalUrls = new ArrayList<>(); // {name, url}
        public List<Object[]> centerSections = new ArrayList<>(); // custom app's centre tab: {id, type, name, order}
        /** The custom app's menu entries ("tabs"): {id, menu (1 primary, 2 secondary), name, order, section type}. */
        public List<Object[]> menu = new ArrayList<>();
        /** The custom app's home ("start") sections, in order, each with its buttons. */
        public List<HomeSection> homeSections = new ArrayList<>();
        /** The custom app's profile sections (health test rows): {id, type, name, order}; and its scale weighing button. */
        public List<Object[]> profileSections = new ArrayList<>();
        public boolean scaleWeighingButton = true;
        /**
         * The custom app's training permissions (memberPermissions): the centre tab's training section opens the
         * member's training list when just one of the two is on, and home's my-training section with both.
         */
        public boolean canCreateTrainingPlan = true, canSelfAssignTrainingPlan = true;
        public boolean activePollMemberProgram = true;
        public int pointsPollMemberNPS = 50, pointsPollMemberActivity = 20, pointsPollMemberServices = 20;
    }

    public static final class Member {
        public int id, centerId;
        public String email, password, name, lastName, mobile, nif, address, photo = "";
        public String passwordMd5; // after a password change (the app sends digests only); password is then null
        public String codeLanguage = "en", birthdate;
        public int idLanguage = 2, gender, height, activityLevel = 1, signupType = 1, workoutSchedule = 1, fitnessGoal = 1;
        public String publicToken, qrToken;
        public boolean defaultProfile, emailVerified = true, totp2FA, temporalPassword;
        /** Base32 TOTP secret once 2FA set-up started; totp2FA turns true when a code confirmed it. */
        public String totpSecret;
        public boolean acceptedLOPD = true, acceptedBiometricLOPD, answeredBiometrics = true;
        /** The member's notices choices (PUT api/members/{id}/notices). */
        public boolean pushNotices, emailNotices;
        /** A member of a corporate programme that lets members invite guests (settings' corporateSetting). */
        public boolean corporateMember;
        /** The member's stored face photo (one of their files), null until set up. */
        public String urlFacialRecognition;
        public boolean wantPreference = true, wantPolls = true, activeOnBoarding, answeredOnBoarding = true;
        public Set<String> deviceIds = new LinkedHashSet<>();
        /** Centre ids of the member's requests for a copy of their data. */
        public List<String> dataDownloadRequests = new ArrayList<>();
        public int points;
        /** Whether the member went through the rewards tutorial and joined the programme. */
        public boolean rewardsTutorialDone = true;
        public Integer workoutId, programId;
        /** Ids of the programs the member marked as favourite. */
        public Set<String> favoritePrograms = new LinkedHashSet<>();
        /** The states the member gave program events (by event id): 2 completed, 3 cancelled. */
        public Map<String, Integer> programEventStates = new LinkedHashMap<>();
        public List<Task> inductionTasks = new ArrayList<>();
        /** People the member invited through the corporate programme. */
        public List<Invited> invited = new ArrayList<>();
        /** Tokens of the guest-invitation links the member asked for. */
        public List<String> invitationTokens = new ArrayList<>();
        /** Pushes sent to the member, newest last. */
        public List<Push> pushes = new ArrayList<>();
        /** Induction task id (1-based) -> the slot booked for it with a trainer. */
        public Map<Integer, TaskBooking> inductionBookings = new LinkedHashMap<>();
        public List<Weighing> weighings = new ArrayList<>();
        /** Health tests staff recorded for the member. */
        public List<BloodPressureReading> bloodPressure = new ArrayList<>();
        public List<CooperRun> cooperRuns = new ArrayList<>();
        public List<Vo2Reading> vo2Readings = new ArrayList<>();
        public List<StrengthTest> strengthTests = new ArrayList<>();
        public List<TestDocument> testDocuments = new ArrayList<>();
        public List<RockportWalk> rockportWalks = new ArrayList<>();
        public List<FlexibilityTest> flexibilityTests = new ArrayList<>();
        public List<BodyMeasurement> measurements = new ArrayList<>();
        /** The member's PAR-Q answers, first to twelfth question (empty: not answered yet). */
        public List<Boolean> parqAnswers = new ArrayList<>();
        public int validatedSessions;
        /** Push tokens the member's devices registered (RegisterTokenData.token). */
        public Set<String> pushTokens = new LinkedHashSet<>();
    }

    public static final class ChatConversation {
        public String sid, friendlyName;
        public Set<Integer> memberIds = new LinkedHashSet<>();
        public List<ChatMessage> messages = new ArrayList<>();
        /** Staff (ChatStaff.id) in the conversation, and each member's last read message index. */
        public Set<Integer> staffIds = new LinkedHashSet<>();
        public Map<Integer, Long> readIndex = new HashMap<>();
    }

    /** A home section of the custom app: its type (1 diary, 2 training, 3 body composition, 4 diet, 5 rewards, 6 health) and buttons. */
    public record HomeSection(String id, int type, String name, List<HomeButton> buttons, HomeThumbnail thumbnail) {
        public HomeSection(String id, int type, String name, List<HomeButton> buttons) {
            this(id, type, name, buttons, null);
        }
    }

    /** A thumbnail card of a home section: its title, subtitle, image and the home action it runs. */
    public record HomeThumbnail(String id, String cardTitle, String cardSubtitle, String url, int action) {
    }

    /** A home button and the home action (HomeActions id) it runs. */
    public record HomeButton(String id, String text, int action) {
    }

    public record ChatMessage(long index, String sid, String author, String body, String dateCreated, List<ChatMedia> media) {
    }

    public record ChatMedia(String sid, String filename, String contentType, byte[] bytes) {
    }

    public record ChatStaff(int id, int centerId, String name, String lastName, String email, String photo) {
    }

    public record ChatCategory(int id, String name, int type, String color, String imageUrl, List<ChatStaff> staff) {
    }

    /** A video-call room a staff member opened for a member; open until closed. */
    public static final class VideoRoom {
        public String id, expireDate;
        public int memberId;
        public ChatStaff staff;
        public boolean open = true;
    }

    /** A booked video call: its schedule-service id, its group room, the staff member holding it, the members booked, its name, start (UTC) and minutes. */
    public record ScheduledCall(String idScheduleService, String roomId, ChatStaff staff, List<Integer> memberIds,
                                String name, LocalDateTime start, int minutes) {
    }

    /** A person a member invited through the corporate programme, and when (yyyy-MM-ddTHH:mm:ss). */
    public record Invited(String name, String lastName, String creationDate) {
    }

    /** A push sent to a member: when (yyyy-MM-ddTHH:mm:ss, UTC), its id, whether it was read, title and text. */
    public record Push(String dateSent, int idPush, boolean read, String title, String message) {
    }

    /** A booked induction slot: its staff-assignment id, start (yyyy-MM-ddTHH:mm:ss, UTC) and trainer. */
    public record TaskBooking(int idStaffAssignTask, String dateTime, Integer idStaff) {
    }

    public record Task(String name, boolean done) {
    }

    public record Weighing(int id, LocalDateTime date, double weight, double fat, double muscle, double water,
                           double bone, double imc, int metabolicAge, double dailyCalories) {
    }

    /** A blood pressure reading: systolic / diastolic in mmHg, resting heart rate (fcr) in bpm. */
    public record BloodPressureReading(int id, LocalDate date, int systolic, int diastolic, int fcr) {
    }

    /** A Rockport walk test: minutes walked (time), heart rate at the end (fc) and the VO2max it gives. */
    public record RockportWalk(int id, LocalDate date, int time, int fc, double vo2max) {
    }

    /** A sit-and-reach flexibility test: the reach in centimetres. */
    public record FlexibilityTest(int id, LocalDate date, double centimeters) {
    }

    /** A body measurement: the body part's code (1 chest, 2 waist, 3 hip, 4 arm, 5 thigh, 6 calf) and its perimeter in cm. */
    public record BodyMeasurement(int id, LocalDate date, int bodyPart, double perimeter) {
    }

    /** A Cooper test: metres run in 12 minutes. */
    public record CooperRun(int id, LocalDate date, double meters) {
    }

    /** A VO2 max test in ml/kg/min. */
    public record Vo2Reading(int id, LocalDate date, double vo2) {
    }

    /** One strength test: the muscle group tested, the repetitions done and the weight lifted (kg). */
    public record StrengthTest(int id, LocalDate date, int idGroupMuscle, String muscleGroup, int repetitions, double weight) {
    }

    /** A test document a staff member uploaded; type "microfit", "nutritional-analysis" or "tracing". */
    public record TestDocument(int id, String type, LocalDate date, String file, int idStaff, String observation) {
    }

    public record Activity(int id, String name, String description, int minutes, String imageUrl) {
    }

    public static final class Slot {
        public int id, activityId, capacity;
        public LocalDateTime start;
        public String room, staff;
        public Set<Integer> bookedBy = new LinkedHashSet<>();
        /** Ids of the members' guests booked into the slot; each takes a place. */
        public Set<Integer> guestsBooked = new LinkedHashSet<>();
    }

    /** A guest a member can book into a class (GuestData). */
    public record Guest(int id, String name, String lastName) {
    }

    public record Exercise(int id, String name, String muscleGroup, int series, int repetitions, String videoUrl) {
    }

    public record Workout(int id, String name, String goal, int idGoal, int totalSessions, List<Integer> exerciseIds,
                          String imageUrl) {
    }

    public record Program(String id, String name, int totalEvents, String imageUrl) {
    }

    public record Product(int id, String name, String description, double price, int stock) {
    }

    public record Reward(int id, String name, int points) {
    }

    /** A category of the centre's services (personal training, physiotherapy ...). */
    public record ServiceCategory(int id, String name, String color) {
    }

    /** One of the centre's bookable services, in its category; credits it costs, and whether the member's fee covers it. */
    public record CentreService(String id, int categoryId, String name, String description, boolean premium, int credits, boolean inFee) {
    }

    /** A time of a service with a professional: inDays from today, start "HH:mm", length in minutes. */
    public record ServiceSlot(String id, String serviceId, String staffId, String staffName, String room, int inDays, String start, int minutes) {
    }

    /** A shop category; parentId 0 for a top-level one. */
    public record ShopCategory(int id, String name, String description, int parentId) {
    }

    public record Question(int id, String text, List<String> options) {
    }

    public record Questionnaire(int id, String title, List<Question> questions) {
    }

    public static final class QuestionnaireAnswers {
        public int id;
        public LocalDateTime completedOn;
        public Map<Integer, List<Integer>> optionsByQuestion = new LinkedHashMap<>();
    }

    public static final class Poll {
        public int id;
        public String question;
        public List<String> options = new ArrayList<>();
        public Map<Integer, Integer> votes = new HashMap<>(); // member id -> option index
        /** The app's poll type (32 a class the member attended, 35 the centre); the class polls name their class. */
        public int type;
        public String className, room, staff, start, end;
    }

    public record Ad(String id, int section, int type, String ctaText, String photoUrl, String url) {
    }

    public final List<Center> centers = new ArrayList<>();
    public final List<Member> members = new ArrayList<>();
    /** Session token -> member id. */
    public final Map<String, Integer> sessions = new HashMap<>();
    /** Temporal token (login of a member with 2FA, before the code) -> member id. */
    public final Map<String, Integer> temporalTokens = new HashMap<>();
    /** E-mail -> the verification code last sent to it. */
    public final Map<String, String> verificationCodes = new HashMap<>();
    /** Magic-link value -> e-mail (one use each; kept in issue order). */
    public final Map<String, String> magicLinks = new LinkedHashMap<>();
    public final Map<Integer, Activity> activities = new LinkedHashMap<>();
    public final List<Slot> slots = new ArrayList<>();
    /** Sports a member can log on the calendar besides the centre's activities (id -> name). */
    public final Map<Integer, String> sports = new LinkedHashMap<>();
    /** Groups of activities the timetable can be filtered by (id -> name). */
    public final Map<Integer, String> activityGroups = new LinkedHashMap<>();
    /** Member id -> ids of the activities the member marked as favourite. */
    public final Map<Integer, Set<Integer>> favoriteActivities = new HashMap<>();
    /** Member id -> the guests the member can book classes for. */
    public final Map<Integer, List<Guest>> guests = new HashMap<>();
    /** Icebreaker profile (IcebreakerDto as JSON) of each member who saved one. */
    public final Map<Integer, Map<String, Object>> icebreakers = new HashMap<>();
    public final Map<Integer, Exercise> exercises = new LinkedHashMap<>();
    /** Objective type of an exercise by its id (5 strength, 6 cardio, 7 mobility); strength when not listed. */
    public final Map<Integer, Integer> exerciseTypes = new HashMap<>();
    public final Map<Integer, Workout> workouts = new LinkedHashMap<>();
    /**
     * The series a member recorded for one exercise of a workout ("member:workout:detail" ->
     * EditSerieData as JSON: observation, memberWorkoutDetails, idExecutionsExercise).
     */
    public final Map<String, Map<String, Object>> series = new HashMap<>();
    /**
     * A workout as a member saved it in the workout editor ("member:workout" -> EditableWorkoutDto
     * as JSON: id, name, description, canEdit, assignedTrainingPlan, entities).
     */
    public final Map<String, Map<String, Object>> editableWorkouts = new HashMap<>();
    /** Member id -> ids of the exercises the member linked to a gym machine by scanning its QR. */
    public final Map<Integer, Set<Integer>> machineExercises = new HashMap<>();
    /** Workouts a member created (workout id -> member id); the others are the centre's templates. */
    public final Map<Integer, Integer> workoutOwners = new LinkedHashMap<>();
    /** The number of series of each exercise of a workout a member created (workout id -> one per exercise, in order). */
    public final Map<Integer, List<Integer>> workoutSeries = new HashMap<>();
    /** Self-training routines the members took (member id -> workout id). */
    public final Map<Integer, Integer> assignedRoutines = new HashMap<>();
    /** Routine sessions members validated (idMember, idWorkoutHeader, numberSession, dateCompleted), the calendar's session logs. */
    public final List<Map<String, Object>> sessionLogs = new ArrayList<>();
    /** Activities and sports logged on members' calendars, by log id. */
    public final Map<Integer, Map<String, Object>> calendarLogs = new LinkedHashMap<>();
    /** The exercises of a member's session of a workout ("member:workout" -> exercise ids), once the member changed them. */
    public final Map<String, List<Integer>> sessionExercises = new HashMap<>();
    /** Exercises a member cancelled in a session of a workout ("member:workout:exercise" -> cancellation reason). */
    public final Map<String, Integer> cancelledExercises = new HashMap<>();
    /** Exercises a member validated in their workout ("member:workout:exercise"). */
    public final java.util.Set<String> validatedExercises = new java.util.HashSet<>();
    /** Series a member saved for an exercise of their plan, by exercise detail id. */
    public final Map<Integer, List<Object>> exerciseSeries = new HashMap<>();
    public final Map<String, Program> programs = new LinkedHashMap<>();
    public final List<Product> products = new ArrayList<>();
    public final List<ShopCategory> shopCategories = new ArrayList<>();
    public final List<ServiceCategory> serviceCategories = new ArrayList<>();
    public final List<CentreService> services = new ArrayList<>();
    public final List<ServiceSlot> serviceSlots = new ArrayList<>();
    /** Service time id -> ids of the members who booked it. */
    public final Map<String, java.util.Set<Integer>> serviceBookings = new HashMap<>();
    /** Product id -> the id of the shop category it is listed in. */
    public final Map<Integer, Integer> productCategories = new HashMap<>();
    /** Ids of the shop's highlighted products. */
    public final Set<Integer> highlightedProducts = new LinkedHashSet<>();
    public final List<Reward> rewards = new ArrayList<>();
    public final List<Questionnaire> questionnaires = new ArrayList<>();
    public final List<Poll> polls = new ArrayList<>();
    /** "memberId/questionnaireId" -> the member's answers to that questionnaire (option ids per question id). */
    public final Map<String, QuestionnaireAnswers> questionnaireAnswers = new LinkedHashMap<>();
    public final List<Ad> ads = new ArrayList<>();
    /** Member id -> the dynamic access code its QR shows now (QrRoutes). */
    public final Map<Integer, String> dynamicQrCodes = new HashMap<>();
    /** Access devices (turnstiles, doors) by hash id, and the accesses they let through: "memberId@device". */
    public final Set<String> accessDevices = new LinkedHashSet<>(List.of("turnstile-main-entrance", "door-spa"));
    public final List<String> accessLog = new ArrayList<>();
    /** Units left of each reward (RewardsRoutes), the rewards members requested, and their points movements. */
    public final Map<Integer, Integer> rewardUnits = new HashMap<>();
    public final List<RewardRequest> rewardRequests = new ArrayList<>();
    public final List<PointsMovement> pointsMovements = new ArrayList<>();

    public record RewardRequest(String id, int memberId, int rewardId, LocalDateTime date) {
    }

    public record PointsMovement(int memberId, String reason, LocalDateTime date, int points, int type) {
    }
    /** A diet intake (meal); the same object may appear in a member's plan or in the catalogue of alternatives. */
    public record DietIntake(int id, String name, String making, int kcals, double fats, double hydratos, double proteins,
                             String observation) {
    }
    /** A member's generated diet: the intakes of a workout day and of a rest day, with the kcal target. */
    public static final class DietPlan {
        public int id, kcalsObjetive, target;
        public List<DietIntake> workoutDiet = new ArrayList<>(), restDiet = new ArrayList<>();
        /** "yyyy-MM-dd" -> ids of the intakes validated that day. */
        public Map<String, Set<Integer>> validated = new HashMap<>();
    }
    /** Members who accepted the diet's data-protection consent. */
    public final Set<Integer> dietLOPD = new LinkedHashSet<>();
    public final Map<Integer, DietPlan> diets = new HashMap<>();
    /** Intakes the diet generator and intake changes choose from. */
    public final List<DietIntake> dietCatalogue = new ArrayList<>();
    /** Chat token (issued by api/chat/auth) -> member id. */
    public final Map<String, Integer> chatTokens = new HashMap<>();
    /** Files members uploaded (api/files/base64), by path "files/<member id>/<name>". */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Chat conversations by sid. */
    public final Map<String, ChatConversation> conversations = new LinkedHashMap<>();
    /** Professional categories a member can start a chat in, each with its staff. */
    public final List<ChatCategory> chatCategories = new ArrayList<>();
    /** Files sent in chat messages, by media sid. */
    public final Map<String, ChatMedia> chatMedia = new HashMap<>();
    /** Video-call rooms by id; video tokens (issued per room) -> room id. */
    public final Map<String, VideoRoom> videoRooms = new LinkedHashMap<>();
    public final Map<String, String> videoTokens = new HashMap<>();
    /** Booked (group) video calls by schedule-service id (none seeded: a test books one). */
    public final Map<String, ScheduledCall> scheduledCalls = new LinkedHashMap<>();
    private int nextId = 5000;

    // ---- look-ups and changes used by the routes ----

    public int newId() {
        return nextId++;
    }

    public static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static String randomCode() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    /**
     * The day of a date as the app sends it: yyyy-MM-dd, or yyyy-MM-dd'T'HH:mm:ss (the sign-up's birthday step);
     * null for anything else.
     */
    public static LocalDate day(String sent) {
        if (sent == null || !sent.matches("\\d{4}-\\d{2}-\\d{2}(T\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?)?")) {
            return null;
        }
        try {
            return LocalDate.parse(sent.substring(0, 10));
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    public Center center(int id) {
        return centers.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    public Center centerByPublicToken(String token) {
        return token == null ? null : centers.stream().filter(c -> c.publicToken.equals(token)).findFirst().orElse(null);
    }

    /** Centres of the custom app named by X-idtgcustom; all centres when it is absent or unknown. */
    public List<Center> centersFor(String idTgCustom) {
        List<Center> found = centers.stream().filter(c -> c.idTgCustom.equals(idTgCustom)).toList();
        return found.isEmpty() ? centers : found;
    }

    public synchronized Member member(int id) {
        return members.stream().filter(m -> m.id == id).findFirst().orElse(null);
    }

    public synchronized List<Member> membersByEmail(String email) {
        return members.stream().filter(m -> m.email.equalsIgnoreCase(email.trim())).toList();
    }

    public synchronized Member memberForToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : member(id);
    }

    /** Opens a session for the member and returns its new token. */
    public String openSession(Member member) {
        String token = randomToken();
        sessions.put(token, member.id);
        return token;
    }

    public void closeSession(String token) {
        sessions.remove(token);
    }

    /** Issues (and "sends") a fresh e-mail verification code. */
    public String issueVerificationCode(String email) {
        String code = randomCode();
        verificationCodes.put(email.toLowerCase(), code);
        System.out.println("[stand-in] verification code for " + email + ": " + code);
        return code;
    }

    /** The code last sent to the e-mail (for tests; the app's user reads it from the mail). */
    public synchronized String verificationCode(String email) {
        return verificationCodes.get(email.toLowerCase());
    }

    /** Issues (and "sends") a one-use magic-link value for the e-mail. */
    public String issueMagicLink(String email) {
        String value = randomToken();
        magicLinks.put(value, email.toLowerCase());
        System.out.println("[stand-in] magic link for " + email + ": " + value);
        return value;
    }

    /** The magic-link value last issued to the e-mail, or null (for tests). */
    public String magicLink(String email) {
        String found = null;
        for (Map.Entry<String, String> e : magicLinks.entrySet()) {
            if (e.getValue().equalsIgnoreCase(email)) {
                found = e.getKey();
            }
        }
        return found;
    }

    /** The code an authenticator app would show now for the member's 2FA secret (for tests). */
    public String totpCode(int memberId) {
        return TwoFactorRoutes.currentCode(member(memberId));
    }

    // ---- seed ----

    static State seeded() {
        State s = new State();
        LocalDate today = LocalDate.now();

        Center c = new Center();
        c.id = 1;
        c.name = "Riverside Fitness Centre";
        c.address = "12 River Street, Springfield";
        c.publicToken = "centre-1-public-token";
        c.idTgCustom = "3010";
        c.appKey = "riverside-app-key";
        c.verifyEmailOnSignup = true;
        c.phone = "+34 910 000 000";
        c.email = "hello@riverside-fitness.test";
        c.web = "https://riverside-fitness.test";
        c.latitude = "40.4168";
        c.longitude = "-3.7038";
        c.instagram = "https://instagram.test/riversidefitness";
        c.publicLOPDUrl = "https://riverside-fitness.test/privacy";
        c.publicBiometricsLOPDUrl = "https://riverside-fitness.test/biometrics";
        c.logo = "https://riverside-fitness.test/logo.png";
        c.slogan = "Move more, every day";
        c.primaryColor = "#1E88E5";
        c.buttonTextColor = "#FFFFFF";
        c.externalUrls.add(new String[]{"Timetable (PDF)", "https://riverside-fitness.test/timetable.pdf"});
        c.centerSections.add(new Object[]{"center-booking", 1, "Book a class", 1});
        c.centerSections.add(new Object[]{"center-questionnaires", 7, "Questionnaires", 2});
        c.centerSections.add(new Object[]{"center-notifications", 4, "Notifications", 3});
        c.centerSections.add(new Object[]{"center-training", 2, "Training", 4});
        c.centerSections.add(new Object[]{"center-services", 10, "Services", 5});
        c.centerSections.add(new Object[]{"center-rewards", 5, "Rewards", 6});
        c.centerSections.add(new Object[]{"center-diet", 6, "Diet", 7});
        String[] primary = {"Home", "Centre", "QR", "Profile", "Chat", "My activity"};
        int[] primaryTypes = {1, 2, 6, 3, 4, 9};
        for (int i = 0; i < primary.length; i++) {
            c.menu.add(new Object[]{"tab-" + primaryTypes[i], 1, primary[i], i + 1, primaryTypes[i]});
        }
        String[] secondary = {"Shop", "Settings", "Notifications", "My training", "Wallet"};
        int[] secondaryTypes = {8, 11, 7, 10, 5};
        for (int i = 0; i < secondary.length; i++) {
            c.menu.add(new Object[]{"tab-" + secondaryTypes[i], 2, secondary[i], i + 1, secondaryTypes[i]});
        }
        c.homeSections.add(new HomeSection("home-diary", 1, "My bookings", List.of(new HomeButton("btn-services", "Book a service", 1),
                new HomeButton("btn-activities", "Book a class", 2)), new HomeThumbnail("thumb-classes", "Classes this week", "Spinning, yoga and HIIT", "", 2)));
        c.homeSections.add(new HomeSection("home-training", 2, "My training", List.of(new HomeButton("btn-routines", "Choose a routine", 3),
                new HomeButton("btn-create-workout", "Create a workout", 14))));
        c.homeSections.add(new HomeSection("home-weight", 3, "Body composition", List.of(new HomeButton("btn-weight", "Add weight", 5),
                new HomeButton("btn-scale", "Weigh on the scale", 4), new HomeButton("btn-weight-history", "Weight history", 15))));
        c.homeSections.add(new HomeSection("home-rewards", 5, "Rewards", List.of(new HomeButton("btn-rewards", "My rewards", 8),
                new HomeButton("btn-invite", "Invite a friend", 7)),
                new HomeThumbnail("thumb-rewards", "Join our rewards", "Earn points as you train", "", 8)));
        String[] tests = {"Blood pressure", "Strength", "Cooper test", "Flexibility", "Rockport walk", "Measurements", "Follow-up",
                "PAR-Q", "Microfit battery", "Nutritional analysis", "VO2 max", "Weighing history"};
        int[] testTypes = {7, 2, 1, 3, 4, 5, 6, 8, 9, 10, 11, -1};
        for (int i = 0; i < tests.length; i++) {
            c.profileSections.add(new Object[]{"profile-" + testTypes[i], testTypes[i], tests[i], i + 1});
        }
        s.centers.add(c);

        Member ana = member(1001, c, "ana@example.com", "Train1234", "Ana", "Garc\u00eda", 1, "1990-04-12", 168);
        ana.defaultProfile = true;
        ana.urlFacialRecognition = "files/1001/face.jpg"; // she set up face recognition (her face photo, a JPEG's markers)
        s.files.put(ana.urlFacialRecognition, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ana.points = 420;
        ana.workoutId = 1;
        ana.invited.add(new Invited("Marta", "L\u00f3pez", today.minusDays(10) + "T12:00:00"));
        ana.pushes.add(new Push(today.minusDays(3) + "T08:30:00", 1, true, "Welcome", "Your induction is ready to book."));
        ana.pushes.add(new Push(today.minusDays(1) + "T18:00:00", 2, false, "New routine", "Your trainer assigned you a routine."));
        ana.programId = null;
        ana.validatedSessions = 3;
        ana.inductionTasks.addAll(List.of(new Task("Meet your trainer", true), new Task("Body composition check", true),
                new Task("First group class", false), new Task("First workout plan", false), new Task("Nutrition talk", false)));
        ana.weighings.add(new Weighing(1, today.minusDays(30).atTime(9, 15), 64.8, 26.1, 44.0, 52.3, 2.4, 23.0, 31, 1830));
        ana.weighings.add(new Weighing(2, today.minusDays(2).atTime(9, 5), 63.9, 25.2, 44.6, 53.0, 2.4, 22.6, 30, 1850));
        ana.bloodPressure.add(new BloodPressureReading(1, today.minusDays(60), 128, 84, 68));
        ana.bloodPressure.add(new BloodPressureReading(2, today.minusDays(10), 118, 76, 62));
        ana.cooperRuns.add(new CooperRun(1, today.minusDays(45), 2150));
        ana.cooperRuns.add(new CooperRun(2, today.minusDays(5), 2380));
        ana.vo2Readings.add(new Vo2Reading(1, today.minusDays(45), 36.5));
        ana.vo2Readings.add(new Vo2Reading(2, today.minusDays(5), 39.2));
        ana.rockportWalks.add(new RockportWalk(1, today.minusDays(40), 15, 132, 38.1));
        ana.rockportWalks.add(new RockportWalk(2, today.minusDays(8), 14, 126, 40.4));
        ana.flexibilityTests.add(new FlexibilityTest(1, today.minusDays(40), 18.5));
        ana.flexibilityTests.add(new FlexibilityTest(2, today.minusDays(8), 21.0));
        ana.measurements.add(new BodyMeasurement(1, today.minusDays(30), 2, 74.0));
        ana.measurements.add(new BodyMeasurement(2, today.minusDays(2), 2, 72.5));
        ana.measurements.add(new BodyMeasurement(3, today.minusDays(30), 3, 98.0));
        ana.measurements.add(new BodyMeasurement(4, today.minusDays(2), 3, 97.0));
        ana.parqAnswers.addAll(List.of(false, false, false, false, false, false, true, false, false, false, false, false));
        ana.strengthTests.add(new StrengthTest(1, today.minusDays(60), 1, "Chest", 10, 40));
        ana.strengthTests.add(new StrengthTest(2, today.minusDays(20), 1, "Chest", 12, 42.5));
        ana.strengthTests.add(new StrengthTest(3, today.minusDays(60), 2, "Legs", 10, 70));
        ana.strengthTests.add(new StrengthTest(4, today.minusDays(20), 2, "Legs", 8, 80));
        ana.testDocuments.add(new TestDocument(1, "microfit", today.minusDays(40), "microfit-2026.pdf", 7, "Good baseline"));
        ana.testDocuments.add(new TestDocument(2, "tracing", today.minusDays(20), "tracing-1.pdf", 7, "Progress on track"));
        ana.testDocuments.add(new TestDocument(3, "microfit", today.minusDays(3), "microfit-2026-2.pdf", 7, "Aerobic capacity up"));
        ana.testDocuments.add(new TestDocument(4, "nutritional-analysis", today.minusDays(12), "nutrition-2026.pdf", 7, "More protein at breakfast"));
        s.members.add(ana);

        Member luis = member(1002, c, "luis@example.com", "Lift5678", "Luis", "Mart\u00edn", 0, "1985-09-30", 181);
        luis.points = 150;
        luis.workoutId = 2;
        luis.programId = 1;
        luis.rewardsTutorialDone = false;
        s.members.add(luis);

        // A second member profile on the same e-mail (family account): logging in offers both.
        Member sofia = member(1003, c, "luis@example.com", "Lift5678", "Sof\u00eda", "Mart\u00edn", 1, "2008-01-20", 162);
        s.members.add(sofia);

        s.activities.put(1, new Activity(1, "Yoga", "Breathing, balance and stretching", 60, null));
        s.activities.put(2, new Activity(2, "Spinning", "Indoor cycling to music", 45, null));
        s.activities.put(3, new Activity(3, "Pilates", "Core strength and posture", 50, null));
        s.activities.put(4, new Activity(4, "HIIT", "High-intensity intervals", 30, null));
        s.sports.put(1, "Running");
        s.sports.put(2, "Swimming");
        s.activityGroups.put(1, "Mind and body");
        s.activityGroups.put(2, "Cardio");
        s.favoriteActivities.put(1001, new LinkedHashSet<>(List.of(1)));
        s.guests.put(1001, List.of(new Guest(501, "Pablo", "Ruiz")));
        s.icebreakers.put(1001, new LinkedHashMap<>(Map.of("publicName", "AnaRuns", "instagram", "@ana.runs", "tiktok", "",
                "isVisiblePublicProfile", true, "avatar", Map.of("name", "ana.png", "url", ""))));
        int slotId = 100;
        for (int day = 0; day < 7; day++) {
            LocalDate d = today.plusDays(day);
            s.slots.add(slot(slotId++, 1, d.atTime(9, 0), "Studio 1", "Marta", 12));
            s.slots.add(slot(slotId++, 2, d.atTime(18, 30), "Cycle room", "Jorge", 20));
            s.slots.add(slot(slotId++, day % 2 == 0 ? 3 : 4, d.atTime(20, 0), "Studio 2", "Elena", day % 2 == 0 ? 10 : 2));
        }
        s.slots.get(4).bookedBy.add(1001); // Ana: Spinning tomorrow
        s.slots.get(6).bookedBy.add(1001); // Ana: Yoga in two days
        s.slots.get(5).bookedBy.addAll(List.of(1002, 1003)); // HIIT tomorrow (2 places): full

        s.exercises.put(1, new Exercise(1, "Squat", "Legs", 3, 12, null));
        s.exercises.put(2, new Exercise(2, "Push-up", "Chest", 3, 10, null));
        s.exercises.put(3, new Exercise(3, "Plank", "Core", 3, 1, null));
        s.exercises.put(4, new Exercise(4, "Lunge", "Legs", 3, 10, null));
        s.exercises.put(5, new Exercise(5, "Seated row", "Back", 4, 10, null));
        s.exercises.put(6, new Exercise(6, "Shoulder press", "Shoulders", 3, 10, null));
        s.exerciseTypes.put(3, 7); // Plank: mobility
        s.workouts.put(1, new Workout(1, "Full body for beginners", "Get fit", 1, 12, List.of(1, 2, 3, 4), null));
        s.workouts.put(2, new Workout(2, "Upper body strength", "Gain muscle", 2, 16, List.of(2, 5, 6, 3), null));
        s.programs.put("1", new Program("1", "8-week fat loss", 24, null));

        s.products.add(new Product(1, "Protein bar", "Chocolate, 20 g protein", 2.5, 40));
        s.products.add(new Product(2, "Water bottle", "750 ml, steel", 12.0, 15));
        s.products.add(new Product(3, "Gym towel", "Microfibre", 9.9, 8));
        s.products.add(new Product(4, "10-session pass", "Any group class", 60.0, 1000));
        s.serviceCategories.add(new ServiceCategory(1, "Personal training", "#1E88E5"));
        s.serviceCategories.add(new ServiceCategory(2, "Physiotherapy", "#43A047"));
        s.services.add(new CentreService("11", 1, "One-to-one session", "An hour with a personal trainer", true, 2, false));
        s.services.add(new CentreService("12", 1, "Fitness assessment", "Body composition and goals", false, 0, true));
        s.services.add(new CentreService("21", 2, "Sports massage", "45 minutes of massage", true, 3, false));
        s.serviceSlots.add(new ServiceSlot("121", "12", "s1", "Jorge", "Assessment room", 1, "10:00", 60));
        s.serviceSlots.add(new ServiceSlot("122", "12", "s2", "Marta", "Assessment room", 2, "17:30", 60));
        s.shopCategories.add(new ShopCategory(1, "Nutrition", "Snacks and supplements", 0));
        s.shopCategories.add(new ShopCategory(11, "Snacks", "Bars and bites", 1));
        s.shopCategories.add(new ShopCategory(2, "Equipment", "For your training", 0));
        s.shopCategories.add(new ShopCategory(21, "Bottles", "Keep hydrated", 2));
        s.shopCategories.add(new ShopCategory(22, "Towels", "Dry off", 2));
        s.shopCategories.add(new ShopCategory(3, "Passes", "Class passes", 0));
        s.productCategories.put(1, 11);
        s.productCategories.put(2, 21);
        s.productCategories.put(3, 22);
        s.productCategories.put(4, 3);
        s.highlightedProducts.add(1);
        s.highlightedProducts.add(4);

        s.rewards.add(new Reward(1, "Free smoothie", 100));
        s.rewards.add(new Reward(2, "Guest pass", 250));
        s.rewards.add(new Reward(3, "Centre T-shirt", 400));
        s.rewardUnits.put(1, 20);
        s.rewardUnits.put(2, 5);
        s.rewardUnits.put(3, 2);

        s.questionnaires.add(new Questionnaire(1, "Health questionnaire", List.of(
                new Question(1, "Do you have any heart condition?", List.of("Yes", "No")),
                new Question(2, "How many days a week do you exercise?", List.of("0", "1-2", "3-4", "5+")),
                new Question(3, "What is your main goal?", List.of("Lose weight", "Gain muscle", "Feel better")))));

        Poll poll = new Poll();
        poll.id = 1;
        poll.question = "How was your last class?";
        poll.options.addAll(List.of("Great", "Good", "Could be better"));
        poll.type = 32;
        poll.className = "Spinning";
        poll.room = "Room 2";
        poll.staff = "Marta";
        poll.start = "2026-01-12T18:00:00Z";
        poll.end = "2026-01-12T19:00:00Z";
        s.polls.add(poll);
        Poll centre = new Poll();
        centre.id = 2;
        centre.question = "How would you rate your centre?";
        centre.options.addAll(List.of("1", "2", "3", "4", "5"));
        centre.type = 35;
        s.polls.add(centre);

        s.ads.add(new Ad("ad-1", 1, 1, "Book now", "https://riverside-fitness.test/ads/summer.png", "https://riverside-fitness.test/summer"));
        s.ads.add(new Ad("ad-2", 1, 1, "See the shop", "https://riverside-fitness.test/ads/shop.png", "https://riverside-fitness.test/shop"));
        DietRoutes.seed(s);

        ChatConversation chat = new ChatConversation(); // Ana and Luis, no messages yet
        chat.sid = "CH1001-1002";
        chat.friendlyName = "Ana Garc\u00eda - Luis Mart\u00edn";
        chat.memberIds.addAll(List.of(1001, 1002));
        s.conversations.put(chat.sid, chat);
        s.chatCategories.add(new ChatCategory(1, "Personal trainers", 1, "#E53935", "https://riverside-fitness.test/chat/trainers.png",
                List.of(new ChatStaff(9001, 1, "Marta", "Ruiz", "marta@riverside-fitness.test", ""))));
        s.chatCategories.add(new ChatCategory(2, "Nutritionists", 2, "#43A047", null, List.of())); // no staff yet
        VideoRoom room = new VideoRoom(); // Marta is calling Ana
        room.id = "RM1001-9001";
        room.memberId = 1001;
        room.staff = s.chatCategories.get(0).staff().get(0);
        room.expireDate = java.time.Instant.now().plus(1, java.time.temporal.ChronoUnit.HOURS).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        s.videoRooms.put(room.id, room);
        return s;
    }

    private static Member member(int id, Center c, String email, String password, String name, String lastName,
                                 int gender, String birthdate, int height) {
        Member m = new Member();
        m.id = id;
        m.centerId = c.id;
        m.email = email;
        m.password = password;
        m.name = name;
        m.lastName = lastName;
        m.gender = gender;
        m.birthdate = birthdate;
        m.height = height;
        m.mobile = "+34 600 000 " + (id % 1000);
        m.publicToken = "member-" + id + "-public-token";
        m.qrToken = "QR-" + id;
        return m;
    }

    private static Slot slot(int id, int activityId, LocalDateTime start, String room, String staff, int capacity) {
        Slot slot = new Slot();
        slot.id = id;
        slot.activityId = activityId;
        slot.start = start;
        slot.room = room;
        slot.staff = staff;
        slot.capacity = capacity;
        return slot;
    }
}
