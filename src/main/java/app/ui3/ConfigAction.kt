package app.ui3

/** The home's face recognition prompt's choice to set it up now. */
enum class ConfigAction {
    CONFIG_NOW,
}
