package app.navigation

import destinations.HomeDestination

/** The home sections HomeActionReceiver opens, by their routes in HomeActivity's nav graph. */
object ChatTab : HomeDestination(HomeDestination.Chat.route)

object ProfileTab : HomeDestination(HomeDestination.Profile.route)

object ShopTab : HomeDestination(HomeDestination.Shop.route)

/** The centre section, where the centre's contact is (the centre preferences' scroll-to-contact flag). */
object ContactTab : HomeDestination(HomeDestination.Center.route)
