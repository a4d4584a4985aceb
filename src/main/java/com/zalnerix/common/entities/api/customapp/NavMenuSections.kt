package com.zalnerix.common.entities.api.customapp

/** "tabs" of the custom app: the navigation menu entries (a JSON array). */
class NavMenuSections : ArrayList<NavMenuSectionsItem>()
