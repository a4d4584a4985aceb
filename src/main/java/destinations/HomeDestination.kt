package destinations

/** The home screen's navigation destinations, each with its route in the Compose nav graph (the receiver's tabs in app.navigation too). */
abstract class HomeDestination(val route: String) {
    object Home : HomeDestination("home")
    object Center : HomeDestination("center")
    object Profile : HomeDestination("profile")
    object Chat : HomeDestination("chat")
    object Shop : HomeDestination("shop")
    object QrCode : HomeDestination("qr_code")
    object Notifications : HomeDestination("notifications")
    object MyActivity : HomeDestination("my_activity")
    object MyTraining : HomeDestination("my_training")
}
