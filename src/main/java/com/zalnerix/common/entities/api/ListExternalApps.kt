package com.zalnerix.common.entities.api

/** "autoLoginSettings": the external apps the member can be signed in to (a JSON array). */
class ListExternalApps : ArrayList<ExternalApp>()
