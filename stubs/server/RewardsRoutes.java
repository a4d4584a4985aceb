// Part of the stand-in for the fitness centre's REST API: rewards (the member's points, the rewards to redeem, redeeming one, points history).
package server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class RewardsRoutes {
    /** The member has fewer points than the reward needs. */
    static final int NOT_ENOUGH_POINTS = 7001;
    /** No units of the reward are left. */
    static final int NO_UNITS_LEFT = 7002;
    /** The member's centre has rewards off (the tutorial's activation). */
    static final int REWARDS_OFF = 7003;

    private RewardsRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/rewards/settings", RewardsRoutes::settings);
        r.get("api/rewards/redeem-available", RewardsRoutes::redeemAvailable);
        r.post("api/rewards/{id}/claim", RewardsRoutes::claim);
        r.get("api/rewards/history", RewardsRoutes::history);
        r.post("api/rewards/activate", RewardsRoutes::activate);
    }

    private static Object image(State.Reward reward) {
        return Json.obj("name", reward.name(), "url", "");
    }

    /** RewardsSettings {points, redeem (the caller's requested rewards, newest first), urlAmbassador}. */
    static Object settings(Request req) throws ApiError {
        State.Member m = req.member();
        List<Object> redeem = new ArrayList<>();
        for (int i = req.state.rewardRequests.size() - 1; i >= 0; i--) {
            State.RewardRequest rq = req.state.rewardRequests.get(i);
            if (rq.memberId() != m.id) {
                continue;
            }
            State.Reward reward = reward(req, rq.rewardId());
            redeem.add(Json.obj(
                    "actionType", 1,
                    "actionTypeText", "Requested",
                    "date", rq.date().format(State.ISO),
                    "description", "Collect it at the reception",
                    "idRedeem", rq.id(),
                    "idReward", String.valueOf(reward.id()),
                    "points", reward.points(),
                    "reward", reward.name(),
                    "imageReward", image(reward)));
        }
        return Json.obj("points", m.points, "redeem", redeem,
                "urlAmbassador", "https://riverside-fitness.test/ambassador/" + m.publicToken);
    }

    /** RedeemAvailable: every reward with its units left. */
    static Object redeemAvailable(Request req) throws ApiError {
        req.member();
        List<Object> items = new ArrayList<>();
        for (State.Reward reward : req.state.rewards) {
            items.add(Json.obj(
                    "amoutOfUnits", req.state.rewardUnits.getOrDefault(reward.id(), 0),
                    "description", reward.name() + " for " + reward.points() + " points",
                    "id", String.valueOf(reward.id()),
                    "imageReward", image(reward),
                    "isVisible", true,
                    "mustHiddenWhenZeroUnit", false,
                    "name", reward.name(),
                    "pointsRequired", reward.points(),
                    "typeReceiver", 1));
        }
        return items;
    }

    /** Redeems reward {id}: its points leave the caller's balance, one unit goes, a request is kept → 204. */
    static Object claim(Request req) throws ApiError {
        State.Member m = req.member();
        State.Reward reward = reward(req, req.intParam("id"));
        int units = req.state.rewardUnits.getOrDefault(reward.id(), 0);
        if (units <= 0) {
            throw ApiError.badRequest(NO_UNITS_LEFT, "No units left of " + reward.name());
        }
        if (m.points < reward.points()) {
            throw ApiError.badRequest(NOT_ENOUGH_POINTS, "Not enough points");
        }
        m.points -= reward.points();
        req.state.rewardUnits.put(reward.id(), units - 1);
        LocalDateTime now = LocalDateTime.now();
        req.state.rewardRequests.add(new State.RewardRequest("rq-" + req.state.newId(), m.id, reward.id(), now));
        req.state.pointsMovements.add(new State.PointsMovement(m.id, reward.name(), now, reward.points(), 3));
        return null;
    }

    /** The rewards tutorial's last step: the caller joins the programme (rewardSetting.isTutorialDone) → 204; 400 where the centre has rewards off. */
    static Object activate(Request req) throws ApiError {
        State.Member m = req.member();
        if (!req.state.center(m.centerId).activeRewardForMembers) {
            throw ApiError.badRequest(REWARDS_OFF, "The centre has no rewards for its members");
        }
        m.rewardsTutorialDone = true;
        return null;
    }

    /** RewardsHistory: the caller's points movements, newest first. */
    static Object history(Request req) throws ApiError {
        State.Member m = req.member();
        List<Object> items = new ArrayList<>();
        for (int i = req.state.pointsMovements.size() - 1; i >= 0; i--) {
            State.PointsMovement pm = req.state.pointsMovements.get(i);
            if (pm.memberId() == m.id) {
                items.add(Json.obj("reason", pm.reason(), "dateAction", pm.date().format(State.ISO),
                        "observation", null, "staffAction", null, "points", pm.points(), "type", pm.type()));
            }
        }
        return items;
    }

    private static State.Reward reward(Request req, int id) throws ApiError {
        return req.state.rewards.stream().filter(r -> r.id() == id).findFirst()
                .orElseThrow(() -> ApiError.notFound("Reward"));
    }
}
