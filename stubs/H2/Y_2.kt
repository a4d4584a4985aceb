// Bridge: shrunk name of androidx.navigation.Navigator (the navigators handed to rememberNavController).
package H2

typealias Y_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
