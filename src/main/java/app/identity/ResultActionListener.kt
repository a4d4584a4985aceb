package app.identity

/**
 * The rewards home section's view model (HomeRewardsSection's rewardsSection) is the rewards view
 * model, which loads the member's points (uiState) and holds the settings repository.
 */
typealias ResultActionListener = rewards.RewardsViewModel
