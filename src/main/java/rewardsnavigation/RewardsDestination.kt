package rewardsnavigation

/** The rewards screens a caller can open RewardsActivity at ("specificNavigation"). */
enum class RewardsDestination(val route: String) {
    main("main")
}
