package rewards

/** The rewards screen RewardsActivity opens at ("specificNavigation"). */
enum class RewardsNavigation(val key: String) {
    Catalog("catalog"),
}
