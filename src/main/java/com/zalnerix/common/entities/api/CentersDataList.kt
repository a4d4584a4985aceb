package com.zalnerix.common.entities.api

/** The centres of the app's custom app (api/centers). */
class CentersDataList : ArrayList<CentersData>()
