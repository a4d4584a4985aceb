package app.navigation2

import android.app.Activity
import androidx.navigation.NavController

/**
 * The navigation of a screen of MainActivity's graph (TermsConditionsFragment keeps it once its view is
 * created): the terms' handler (ResultActionListener kind 28) goes on by its navController.
 */
class ScreenNavigator(val navController: NavController, @Suppress("UNUSED_PARAMETER") activity: Activity?)
