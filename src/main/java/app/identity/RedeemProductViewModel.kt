package app.identity

/**
 * The redeem-product screen's view model (RewardRedeemLambda, CommonUi.RedeemProductContent) is the
 * rewards view model, which claims a product and holds the answer (redeemed).
 */
typealias RedeemProductViewModel = rewards.RewardsViewModel
