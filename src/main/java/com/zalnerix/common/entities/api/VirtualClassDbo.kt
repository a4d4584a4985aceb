package com.zalnerix.common.entities.api

/** The centre's virtual classes, as the API returns them. */
class VirtualClassDbo : ArrayList<VirtualClassDboItem>()
