package app.navigation

import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection

/** A menu entry as the home's menu shows it: the section it opens and its name. */
data class NavCustomMenuItemUi(val section: NavCustomMenuSection, val name: String)
