// Part of the stand-in for the fitness centre's REST API: settings (device identity -> SettingsData, personal settings, password change, the member's own switches and biometric-data consent, the people invited through the corporate programme), custom-app configuration, status.
package server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.Period;
import java.util.List;
import java.util.Map;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    record DeviceIdentity(String deviceId, String deviceModel) {
    }

    record BasculeConfig(String birthdate, int height, int gender, int activityLevel) {
    }

    record CheckPropertyPermission(int idEntity, boolean propertyValue, String propertyName) {
    }

    record ChangePasswordParameters(String accessToken, String idCentro, String passNew, String passOld) {
    }

    record ParamsBiometryLOPD(boolean isAceptedBiometricLOPD) {
    }

    static void register(StandInServer.Router r) {
        r.post("api/devices/identity", SettingsRoutes::deviceIdentity);
        r.put("api/members/{id}/personal-settings", SettingsRoutes::updatePersonalSettings);
        r.get("api/members/{id}/corporate/invited", SettingsRoutes::invited);
        r.post("api/members/{id}/corporate/invitation", SettingsRoutes::invitation);
        r.get("api/members/{id}/personal-data", SettingsRoutes::personalData);
        r.get("api/customapp", SettingsRoutes::customApp);
        r.get("api/status", req -> null);
        r.post("api/members/password", SettingsRoutes::changePassword);
        r.put("api/members/{id}/property-permission", SettingsRoutes::updatePropertyPermission);
        r.put("api/members/{id}/biometric-lopd", SettingsRoutes::updateBiometricLopd);
        r.put("api/members/{id}/notices", SettingsRoutes::updateNotices);
        r.delete("api/members/{id}", SettingsRoutes::deleteAccount);
        r.put("api/members/{id}/facial-recognition", SettingsRoutes::updateFacialRecognition);
        r.post("api/members/data-download", SettingsRoutes::dataDownload);
    }

    /**
     * Records the device and answers the member's SettingsData. A member who has not verified the
     * e-mail yet gets 400 {"errors":[{"code":5317,...}]}, which sends the app to e-mail verification.
     */
    static Object deviceIdentity(Request req) throws Exception {
        State.Member m = req.member();
        DeviceIdentity identity = req.body(DeviceIdentity.class);
        if (identity.deviceId() != null && !identity.deviceId().isBlank()) {
            m.deviceIds.add(identity.deviceId());
        }
        if (!m.emailVerified) {
            throw ApiError.badRequest(ApiError.EMAIL_NOT_VERIFIED, "Verify your e-mail to continue");
        }
        return settings(req.state, m);
    }

    /** Stores birthdate (yyyy-MM-dd), height, gender and activity level; 204. */
    static Object updatePersonalSettings(Request req) throws Exception {
        State.Member m = req.member("id");
        BasculeConfig b = req.body(BasculeConfig.class);
        LocalDate birthdate = State.day(b.birthdate());
        if (birthdate == null || b.height() <= 0) {
            throw ApiError.badRequest(400, "Birthdate (yyyy-MM-dd) and height are required");
        }
        m.birthdate = birthdate.toString();
        m.height = b.height();
        m.gender = b.gender();
        m.activityLevel = b.activityLevel();
        return null;
    }

    /**
     * The member asks for a copy of their data at the centre given by the centerId query
     * parameter (400 without one); the request is kept for the member, 204.
     */
    static Object dataDownload(Request req) throws Exception {
        State.Member m = req.member();
        String centerId = req.query("centerId");
        if (centerId == null || centerId.isBlank()) {
            throw ApiError.badRequest(400, "centerId required");
        }
        m.dataDownloadRequests.add(centerId);
        return null;
    }

    /** MD5 of the text as 32 hex digits, the form in which the app sends passwords to change. */
    static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Changes the caller's password. The app sends MD5 digests only: passOld must be the digest of
     * the current password (400 1001 otherwise), passNew becomes the one the next login checks.
     */
    static Object changePassword(Request req) throws Exception {
        State.Member m = req.member();
        ChangePasswordParameters p = req.body(ChangePasswordParameters.class);
        String current = m.password != null ? md5(m.password) : m.passwordMd5;
        if (p.passOld() == null || !p.passOld().equals(current)) {
            throw ApiError.badRequest(ApiError.WRONG_CREDENTIALS, "Incorrect password");
        }
        if (p.passNew() == null || !p.passNew().matches("[0-9a-f]{32}")) {
            throw ApiError.badRequest(400, "A new password is required");
        }
        m.password = null;
        m.passwordMd5 = p.passNew();
        return Json.obj("d", Json.obj());
    }

    /**
     * Sets one of the member's own switches (memberPermission); isActiveOnBoarding is the
     * assistant. 400 for a property the member cannot set; 204.
     */
    static Object updatePropertyPermission(Request req) throws Exception {
        State.Member m = req.member("id");
        CheckPropertyPermission p = req.body(CheckPropertyPermission.class);
        if (p.idEntity() != m.id || !"isActiveOnBoarding".equals(p.propertyName())) {
            throw ApiError.badRequest(400, "Unknown property");
        }
        m.activeOnBoarding = p.propertyValue();
        return null;
    }

    record FacialRecognition(String value) {
    }

    /** Sets the member's face photo to one of their uploaded files (404 otherwise); 204. */
    static Object updateFacialRecognition(Request req) throws Exception {
        State.Member m = req.member("id");
        FacialRecognition body = req.body(FacialRecognition.class);
        if (body.value() == null || !body.value().startsWith("files/" + m.id + "/") || !req.state.files.containsKey(body.value())) {
            throw ApiError.notFound("file");
        }
        m.urlFacialRecognition = body.value();
        return null;
    }

    /** Deletes the caller's account: the member and their sessions are gone (a new login fails); 204. */
    static Object deleteAccount(Request req) throws Exception {
        State.Member m = req.member("id");
        req.state.members.remove(m);
        req.state.sessions.values().removeIf(id -> id == m.id);
        return null;
    }

    record NotificationNotices(Boolean pushNotices, Boolean emailNotices) {
    }

    /** Stores whether the member wants push and e-mail notices (both required, else 400); 204. */
    static Object updateNotices(Request req) throws Exception {
        State.Member m = req.member("id");
        NotificationNotices n = req.body(NotificationNotices.class);
        if (n.pushNotices() == null || n.emailNotices() == null) {
            throw ApiError.badRequest(400, "pushNotices and emailNotices are required");
        }
        m.pushNotices = n.pushNotices();
        m.emailNotices = n.emailNotices();
        return null;
    }

    /** The member's answer to the processing of biometric data (memberPreference.terms); 204. */
    static Object updateBiometricLopd(Request req) throws Exception {
        State.Member m = req.member("id");
        m.acceptedBiometricLOPD = req.body(ParamsBiometryLOPD.class).isAceptedBiometricLOPD();
        m.answeredBiometrics = true;
        return null;
    }

    /** CustomAppDto of the caller's centre (session, X-idcenter or X-idtgcustom). */
    static Object customApp(Request req) throws ApiError {
        State.Center c;
        try {
            c = CenterRoutes.callerCenter(req);
        } catch (ApiError e) {
            c = req.state.centersFor(req.header("X-idtgcustom")).get(0);
        }
        String appId = "app-" + c.idTgCustom;
        return Json.obj(
                "appearance", Json.obj("primaryColor", c.primaryColor, "buttonTextColor", c.buttonTextColor),
                "center", Json.obj("id", "center-" + c.id, "idAppCustomization", appId, "name", "Centre",
                        "logo", c.logo, "slogan", c.slogan, "sections", c.centerSections.stream()
                                .map(x -> Json.obj("id", x[0], "type", x[1], "name", x[2], "order", x[3], "isActive", true)).toList()),
                "profile", Json.obj("highlightText", "Your progress", "id", "profile-" + c.id, "idAppCustomization", appId,
                        "isActiveManualWeighinButton", true, "isActiveScaleWeighinButton", c.scaleWeighingButton,
                        "manualWeighinButtonText", "Add weight", "name", "Profile",
                        "scaleWeighinButtonText", "Weigh in", "sections", c.profileSections.stream()
                                .map(x -> Json.obj("id", x[0], "type", x[1], "name", x[2], "order", x[3], "isActive", true)).toList()),
                "start", Json.obj("name", "Home", "slogan", c.slogan, "quickAccessMenu", 1, "sections", homeSections(c)),
                "chat", Json.obj("name", "Chat", "conversationListText", "Conversations", "staffListText", "Staff"),
                "memberPermissions", Json.obj(
                        "canCreateDiet", true,
                        "canEditAssignedTrainingPlan", true,
                        "canScaleManual", true,
                        "canSelfAssignTrainingPlan", c.canSelfAssignTrainingPlan,
                        "canCreateTrainingPlan", c.canCreateTrainingPlan,
                        "canValidatedEventsInProgramRandomly", false,
                        "isActiveQrReader", true,
                        "isActiveVerificationEmailOnSignup", c.verifyEmailOnSignup,
                        "isRequiredMember2FA", c.requiredMember2FA),
                "tabs", c.menu.stream().map(x -> Json.obj("id", x[0], "menu", x[1], "name", x[2], "order", x[3], "type", x[4],
                        "isActive", true, "isVisible", true)).toList(),
                "qrs", List.of(Json.obj("id", "qr-access", "type", 1, "name", "Access", "title", "Access QR",
                        "description", "Show this code at the entrance", "order", 1, "isActive", true, "isVisible", true),
                        Json.obj("id", "qr-own", "type", 2, "name", "Member", "title", "Member QR",
                        "description", "Your member code", "order", 2, "isActive", true, "isVisible", true)));
    }

    /** The centre's home sections in order, each with its home buttons (element type 1, with their action ids) and its thumbnail card (type 2). */
    private static List<Object> homeSections(State.Center c) {
        List<Object> sections = new java.util.ArrayList<>();
        for (State.HomeSection section : c.homeSections) {
            List<Object> buttons = new java.util.ArrayList<>();
            for (State.HomeButton b : section.buttons()) {
                buttons.add(Json.obj("id", b.id(), "type", 1, "order", buttons.size() + 1, "text", b.text(), "action", b.action()));
            }
            State.HomeThumbnail t = section.thumbnail();
            if (t != null) {
                buttons.add(Json.obj("id", t.id(), "type", 2, "order", buttons.size() + 1, "cardTitle", t.cardTitle(),
                        "cardSubtitle", t.cardSubtitle(), "url", t.url(), "action", t.action()));
            }
            sections.add(Json.obj("id", section.id(), "type", section.type(), "name", section.name(), "order", sections.size() + 1,
                    "isActive", true, "isVisible", true, "elements", buttons));
        }
        return sections;
    }

    /** SettingsData of the member. */
    static Map<String, Object> settings(State state, State.Member m) {
        State.Center c = state.center(m.centerId);
        int age = m.birthdate == null ? 0 : Period.between(LocalDate.parse(m.birthdate), LocalDate.now()).getYears();
        return Json.obj(
                "personalData", Json.obj(
                        "gender", m.gender,
                        "height", (double) m.height,
                        "age", age,
                        "birthdate", m.birthdate == null ? "" : m.birthdate,
                        "activityLevel", m.activityLevel,
                        "token", m.qrToken,
                        "urlQRCode", "",
                        "id", m.id,
                        "name", m.name,
                        "lastName", m.lastName,
                        "email", m.email,
                        "language", m.idLanguage,
                        "photo", m.photo,
                        "workoutSchedule", m.workoutSchedule,
                        "fitnessGoal", m.fitnessGoal,
                        "signupType", m.signupType,
                        "urlFacialRecognition", m.urlFacialRecognition),
                "language", Json.obj("id", m.idLanguage, "languageName", LanguageRoutes.name(m.idLanguage), "codeLanguage", m.codeLanguage),
                "regionalConfiguration", regionalConfiguration(),
                "memberPermission", Json.obj(
                        "isTemporalPassword", m.temporalPassword,
                        "isEnabledTOTP2FA", m.totp2FA,
                        "isActiveOnBoarding", m.activeOnBoarding,
                        "isAnsweredOnBoarding", m.answeredOnBoarding,
                        "isActiveScale", true,
                        "canCreateTrainingPlan", true,
                        "canSelfAssignTrainingPlan", true,
                        "canEditAssignedTrainingPlan", true,
                        "wantPolls", m.wantPolls,
                        "canBook", true),
                "centerSettingAndPermission", Json.obj(
                        "centerPermission", Json.obj(
                                "canMemberAssignWorkout", c.canMemberAssignWorkout,
                                "canMemberCreateDiet", c.canMemberCreateDiet,
                                "canMemberEditWorkout", c.canMemberEditWorkout,
                                "isActiveBtScale", c.activeBtScale,
                                "isActiveChat", c.activeChat,
                                "isActiveDiet", c.activeDiet,
                                "isActiveFacialRecognition", c.activeFacialRecognition,
                                "isActiveMemberPassword", c.activeMemberPassword,
                                "isActiveOnBoarding", c.activeOnBoarding,
                                "isActiveRewardForMembers", c.activeRewardForMembers,
                                "isActiveScaleManual", c.activeScaleManual,
                                "isActiveServiceCredits", c.activeServiceCredits,
                                "isActiveServiceProducts", c.activeServiceProducts,
                                "isActiveShop", c.activeShop,
                                "isActiveWorkoutIntegration", c.activeWorkoutIntegration,
                                "isVisiblePublicProfile", c.visiblePublicProfile),
                        "centerSetting", Json.obj(
                                "bookingType", 1,
                                "bookingTypeSecondary", 0,
                                "jsonVirtualSection", "",
                                "imageHomeAppUrl", "",
                                "publicLOPDUrl", c.publicLOPDUrl,
                                "mustShowTrainingSection", true,
                                "isActiveMemberExternalQr", false,
                                "isActiveBiometricLOPD", c.activeBiometricsLOPD,
                                "publicBiometricLOPDUrl", c.publicBiometricsLOPDUrl),
                        "center", CenterRoutes.centerData(c, m.defaultProfile)),
                "bookingSetting", Map.of(),
                "autoLoginSettings", List.of(),
                "homeSetting", Json.obj("urlJsonVirtualSection", "", "urlImageHomeApp", ""),
                "memberPreference", Json.obj(
                        "notifications", Json.obj("wantPreference", m.wantPreference, "hasPushNotificationPending", false),
                        "terms", Json.obj("isAcceptedLOPD", m.acceptedLOPD, "isAceptedBiometricLOPD", m.acceptedBiometricLOPD,
                                "isAnsweredBiometrics", m.answeredBiometrics),
                        "isSetupPublicProfile", false),
                "timeZone", Json.obj("zone", "(UTC+01:00) Madrid", "zoneIana", "Europe/Madrid"),
                "currency", Json.obj("code", "EUR", "symbol", "\u20ac"),
                "country", Json.obj("code", "ES", "name", "Spain"),
                "rewardSetting", Json.obj("isActiveTutorial", true, "isTutorialDone", m.rewardsTutorialDone, "isActiveAmbassador", true,
                        "isActivePollMemberProgram", c.activePollMemberProgram, "pointsPollMemberNPS", c.pointsPollMemberNPS,
                        "pointsPollMemberActivity", c.pointsPollMemberActivity, "pointsPollMemberServices", c.pointsPollMemberServices),
                "corporateSetting", m.corporateMember
                        ? Json.obj("isModuleActive", true, "canInviteGuests", true, "isCorporateMember", true) : Map.of());
    }

    /** RegionalConfigurationDataSettings: metric units, day/month/year dates, weeks from Monday. */
    static Map<String, Object> regionalConfiguration() {
        return Json.obj(
                "id", 1, "description", "Metric (Europe)",
                "centimeters", 1.0, "centimetersText", "cm", "centimetersLargeText", "centimetres",
                "meters", 1.0, "metersText", "m", "metersTextLarge", "metres",
                "metersAlternative", 1.0, "metersTextAlternative", "m", "metersTextLargeAlternative", "metres",
                "kilometers", 1.0, "kilometersText", "km", "kilometersTextLarge", "kilometres",
                "grams", 1.0, "gramsText", "g",
                "kilograms", 1.0, "kilogramsText", "kg", "texto_Largo_kg", "kilograms",
                "date", "dd/MM/yyyy", "idDate", 1, "codeLanguage", "en", "firstWeekDay", 1, "codeCountry", "ES",
                "metros2", 1.0, "texto_Metros2", "m\u00b2", "texto_Largo_Metros2", "square metres",
                "fecha2", "dd/MM", "showMeridian", false,
                "distance", 1.0, "distanceText", "km");
    }

    /** UserInvitedCorporateData list: the people the member invited through the corporate programme. */
    static Object invited(Request req) throws ApiError {
        State.Member m = req.member("id");
        List<Object> people = new java.util.ArrayList<>();
        for (State.Invited i : m.invited) {
            people.add(Json.obj("name", i.name(), "lastName", i.lastName(), "creationDate", i.creationDate(), "photoUrl", null));
        }
        return people;
    }

    /** A corporate member's new guest-invitation link (a token kept with the member); 403 for other members. */
    static Object invitation(Request req) throws ApiError {
        State.Member m = req.member("id");
        if (!m.corporateMember) {
            throw new ApiError(403, 403, "Not a corporate member");
        }
        String token = java.util.UUID.randomUUID().toString();
        m.invitationTokens.add(token);
        return req.baseUrl() + "corporate/invitations/" + token;
    }

    /** PersonalData of the member: birthdate as yyyy-MM-ddT00:00:00, height and the last weighing's weight. */
    static Object personalData(Request req) throws ApiError {
        State.Member m = req.member("id");
        double weight = m.weighings.isEmpty() ? 0 : m.weighings.get(m.weighings.size() - 1).weight();
        return Json.obj("birthdate", m.birthdate == null ? "" : m.birthdate + "T00:00:00", "email", m.email, "gender", m.gender,
                "id", m.id, "lastName", m.lastName, "measurements", Json.obj("height", (double) m.height, "weight", weight),
                "name", m.name);
    }
}
