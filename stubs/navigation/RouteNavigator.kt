// Bridge: invented name for androidx.navigation.Navigator, the element type of rememberNavController's navigators.
package navigation

typealias RouteNavigator = androidx.navigation.Navigator<*>
